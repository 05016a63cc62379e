package com.lansadex.core.interfaces.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for defining dynamic input fields for plugin configuration.
 * Applied to fields, methods, or classes to generate UI inputs in a front-end system.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD,  ElementType.FIELD })
public @interface InputField {

    /**
     * @return The display name of the input field in the front-end.
     */
    String name();

    /**
     * @return The grouping category of the input field.
     */
    String group();

    /**
     * @return The type of the field.
     */
    String type();

    /**
     * @return Indicates whether the field input is conditional.
     */
    boolean isConditional();
}
