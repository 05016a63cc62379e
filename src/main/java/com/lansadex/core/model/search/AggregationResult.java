/*
 * Result of one aggregation: a value plus an optional list of running values, both public fields
 * that also have getters and setters. Null fields are left out when Jackson writes JSON.
 */
package com.lansadex.core.model.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AggregationResult {
    public Object value;
    public List<Object> runningValues;


    public AggregationResult(Object value, List<Object> runningValues) {
        this.value = value;
        this.runningValues = runningValues;
    }

    /**
     * Leaves runningValues null, so this result serializes with value alone.
     */
    public AggregationResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public List<Object> getRunningValues() {
        return runningValues;
    }

    public void setRunningValues(List<Object> runningValues) {
        this.runningValues = runningValues;
    }
}
