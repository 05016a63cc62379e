package com.lansadex.core.interfaces.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Metadata annotation for plugin configuration connectors.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface ConnectorDetail {
    /**
     * @return The name of the connector.
     */
    String name();

    // Connection this connector belongs to. Retention is RUNTIME, so the value can be read by
    // reflection on the annotated class.
    String connection();

    /**
     * @return A description of the connector plugin.
     */
    String description();

    /**
     * @return The version of the connector plugin.
     */
    String version();
}
