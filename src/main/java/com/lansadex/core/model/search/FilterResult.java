/*
 * Node in a tree of filter results: each holds counts, a url, per-field AggregationResult entries
 * and child nodes.
 */
package com.lansadex.core.model.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterResult {
    public Object dim;
    public Object label;
    public String url;
    public int value;
    public int count;
    public int childCount;

    public Map<String, AggregationResult> aggregations;
    public List<FilterResult> children;

    /**
     * Starts with empty aggregations and children, an empty url and childCount 0.
     */
    public FilterResult(Object dim, Object label, int value, int count) {
        this.aggregations = new HashMap<>();
        this.children = new ArrayList<>();

        this.dim = dim;
        this.label = label;
        this.value = value;
        this.count = count;
        this.url = "";
    }

    /**
     * Map put: a second result for the same field name replaces the first.
     */
    public void addAggregation(String fieldName, AggregationResult result) {
        this.aggregations.put(fieldName, result);
    }
}
