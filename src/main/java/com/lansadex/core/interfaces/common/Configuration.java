package com.lansadex.core.interfaces.common;

/**
 * Front-end configuration for setting up input fields and meta-data in plugins.
 */
public interface Configuration {
}
