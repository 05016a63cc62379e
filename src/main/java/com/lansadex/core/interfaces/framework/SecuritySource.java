package com.lansadex.core.interfaces.framework;

/**
 * Framework for implementing security measures for plugins (e.g., securing API keys, encrypting data).
 */
public interface SecuritySource {
}
