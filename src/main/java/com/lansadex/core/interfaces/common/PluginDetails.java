package com.lansadex.core.interfaces.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for defining the metadata of a plugin.
 * This metadata includes the plugin's name, description, and version.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE }) // Can be applied to classes, interfaces, enums, or annotation types
public @interface PluginDetails {

    /**
     * @return The name of the plugin.
     */
    String name();

    /**
     * @return A brief description of the plugin.
     */
    String description();

    /**
     * @return The version of the plugin.
     */
    String version();
}
