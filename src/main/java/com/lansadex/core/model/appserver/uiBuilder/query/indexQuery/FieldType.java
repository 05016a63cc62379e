package com.lansadex.core.model.appserver.uiBuilder.query.indexQuery;

/**
 * Jackson maps these by constant name, so renaming one changes the text accepted in JSON.
 */
public enum FieldType {

    /**
     * string, text fields
     */
    STRING,

    /**
     * integer
     */
    INTEGER,

    /**
     * long numbers
     */
    LONG,

    /**
     * float
     */
    FLOAT,

    /**
     * double
     */
    DOUBLE,

    /**
     * date
     */
    DATE,

    /**
     * date and time
     */
    DATETIME,

    /**
     * Timestamp
     */
    TIMESTAMP,

    /**
     * time only
     */
    TIME,

    /**
     * boolean fields
     */
    BOOLEAN

}
