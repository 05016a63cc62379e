/*
 * Describes a filter setup with dimension and aggregation lists plus policy and flag settings,
 * bound from JSON with unknown keys ignored. Unlike Filter, no field has an initializer, so absent
 * properties leave the lists and strings null and the booleans false; callers must null-check
 * before iterating.
 */
package com.lansadex.core.model.appserver.uiBuilder.query.indexQuery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamicFilterConfiguration {

    /**
     * Dimensions here are FilterDimension elements, whereas Filter keeps its dimensions as
     * FilterConfiguration, so lists cannot be copied between the two classes as is.
     */
    private List<FilterDimension> dimensions;
    private List<FilterAggregation> aggregations;
    private String refinementPolicy;
    private String implementation;
    private boolean aggregateScores;
    /**
     * This is a boolean, not a separator string like Filter's separator field.
     */
    private boolean dimensionSeparator;

    public List<FilterDimension> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<FilterDimension> dimensions) {
        this.dimensions = dimensions;
    }

    public List<FilterAggregation> getAggregations() {
        return aggregations;
    }

    public void setAggregations(List<FilterAggregation> aggregations) {
        this.aggregations = aggregations;
    }

    public String getRefinementPolicy() {
        return refinementPolicy;
    }

    public void setRefinementPolicy(String refinementPolicy) {
        this.refinementPolicy = refinementPolicy;
    }

    public String getImplementation() {
        return implementation;
    }

    public void setImplementation(String implementation) {
        this.implementation = implementation;
    }

    public boolean isAggregateScores() {
        return aggregateScores;
    }

    public void setAggregateScores(boolean aggregateScores) {
        this.aggregateScores = aggregateScores;
    }

    public boolean isDimensionSeparator() {
        return dimensionSeparator;
    }

    public void setDimensionSeparator(boolean dimensionSeparator) {
        this.dimensionSeparator = dimensionSeparator;
    }
}
