/*
 * Wraps a list of SelectOptionInput values, filled either through the constructor or, after the
 * no-argument constructor, through setOptions.
 */
package com.lansadex.core.model.framework.input;

import java.util.Arrays;
import java.util.List;

public class SelectOptionInputs {
    private List<SelectOptionInput> options;

    public SelectOptionInputs(List<SelectOptionInput> options) {
        this.options = options;
    }

    public SelectOptionInputs() {

    }

    public List<SelectOptionInput> getOptions() {
        return options;
    }

    public void setOptions(List<SelectOptionInput> options) {
        this.options = options;
    }

    /**
     * Needs options set first, since toArray is called on it; each element prints through its own
     * toString.
     */
    @Override
    public String toString() {
        return "SelectOptionInputs{" +
                "options=" + Arrays.toString(options.toArray()) +
                '}';
    }
}
