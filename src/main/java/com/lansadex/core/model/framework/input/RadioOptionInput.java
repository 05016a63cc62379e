/*
 * Label and value strings for one choice in a RadioInput's options list; both are null until set.
 */
package com.lansadex.core.model.framework.input;

/**
 * One option of a radio input.
 */
public class RadioOptionInput {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
