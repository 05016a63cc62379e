/*
 * Bean for one checkbox field; value is a primitive boolean, so a box that is never set reads as
 * false, and its getter is isValue, not getValue.
 */
package com.lansadex.core.model.framework.input;

/**
 * A checkbox entry of config.json; value is whether it is checked.
 */
public class CheckboxInput {
    private String type;
    private String name;
    private boolean value;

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

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
