package com.lansadex.core.interfaces.common;

/**
 * Back-end configuration for runtime user input.
 */
public interface DynamicConfiguration {
}
