package com.lansadex.core.interfaces.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Metadata annotation for plugin processors.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface ProcessorDetail {
    /**
     * @return The name of the processor.
     */
    String name();

    /**
     * @return A description of the processor's functionality.
     */
    String description();

    /**
     * @return The version of the processor plugin.
     */
    String version();
}
