package com.lansadex.core.model.framework.input;

/**
 * A text entry of config.json with its value from value.json. The other text-valued inputs share its shape.
 */
public class TextInput {
    private String type;
    private String name;
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
