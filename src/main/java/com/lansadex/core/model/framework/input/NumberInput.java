/*
 * Bean for a number field whose value is a boxed Long, so an unset value is null and unboxing it
 * throws; fractional numbers cannot be held.
 */
package com.lansadex.core.model.framework.input;

/**
 * A number entry of config.json with its value from value.json.
 */
public class NumberInput {
    private String type;
    private String name;
    private Long value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }
}
