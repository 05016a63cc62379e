/*
 * Bean for a radio field: selected holds the chosen option as a string and options lists
 * RadioOptionInput label and value pairs. Nothing here checks that selected equals any option's
 * value, and both fields stay null until set.
 */
package com.lansadex.core.model.framework.input;

import java.util.List;

/**
 * A radio entry of config.json: its options, and the option selected in value.json.
 */
public class RadioInput {
    private String type;
    private String name;
    private String selected;
    private List<RadioOptionInput> options;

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

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public List<RadioOptionInput> getOptions() {
        return options;
    }

    public void setOptions(List<RadioOptionInput> options) {
        this.options = options;
    }
}
