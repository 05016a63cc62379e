package com.lansadex.core.interfaces.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to define metadata for plugin connection configuration.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE }) // Can be applied to classes, interfaces, enums, or annotation types
public @interface ConnectionDetail {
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
