/*
 * Wraps a list of RadioOptionInput values, filled either through the constructor or, after the
 * no-argument constructor, through setOptions.
 */
package com.lansadex.core.model.framework.input;

import java.util.Arrays;
import java.util.List;

public class RadioOptionInputs {
    private List<RadioOptionInput> options;

    public RadioOptionInputs(List<RadioOptionInput> options) {
        this.options = options;
    }

    public RadioOptionInputs() {

    }

    public List<RadioOptionInput> getOptions() {
        return options;
    }

    public void setOptions(List<RadioOptionInput> options) {
        this.options = options;
    }

    /**
     * Needs options set first, since toArray is called on it; each element prints through its own
     * toString.
     */
    @Override
    public String toString() {
        return "RadioOptionInputs{" +
                "options=" + Arrays.toString(options.toArray()) +
                '}';
    }
}
