/*
 * Bean for a select field; unlike RadioInput, the choice sits in value, so WarehouseConnection
 * reads it with getValue() after casting the map entry. Options are SelectOptionInput pairs, and
 * value is not checked against them.
 */
package com.lansadex.core.model.framework.input;

import java.util.List;

/**
 * A select entry of config.json: its options, and the value chosen in value.json.
 */
public class SelectInput {
    private String type;
    private String name;
    private String value;
    private List<SelectOptionInput> options;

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

    public List<SelectOptionInput> getOptions() {
        return options;
    }

    public void setOptions(List<SelectOptionInput> options) {
        this.options = options;
    }
}
