package com.lansadex.core.interfaces.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to define metadata for data query plugin.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE }) // Can be applied to classes, interfaces, enums, or annotation types
public @interface DataQueryDetail {
    /**
     * @return The name of the plugin.
     */
    String name();

    // Connection this data query plugin runs against. Only types can carry this annotation, and
    // its values are readable at runtime.
    String connection();

    /**
     * @return A brief description of the plugin.
     */
    String description();

    /**
     * @return The version of the plugin.
     */
    String version();
}
