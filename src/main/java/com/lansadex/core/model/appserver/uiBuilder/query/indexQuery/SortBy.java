/*
 * Holds sort settings, as used by FilterConfiguration's sort field: a sort type defaulting to
 * "count", a reverse flag that starts false, and optional explicit value and aggregation function
 * strings that start empty.
 */
package com.lansadex.core.model.appserver.uiBuilder.query.indexQuery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SortBy {

    private String type = "count";
    private boolean reverseSort = false;
    private String explicitValue = "";
    /**
     * aggregationFunction is a plain String, so nothing ties it to the AggregationType constants,
     * and an empty value is kept unchanged.
     */
    private String aggregationFunction = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isReverseSort() {
        return reverseSort;
    }

    public void setReverseSort(boolean reverseSort) {
        this.reverseSort = reverseSort;
    }

    public String getExplicitValue() {
        return explicitValue;
    }

    public void setExplicitValue(String explicitValue) {
        this.explicitValue = explicitValue;
    }

    public String getAggregationFunction() {
        return aggregationFunction;
    }

    public void setAggregationFunction(String aggregationFunction) {
        this.aggregationFunction = aggregationFunction;
    }
}
