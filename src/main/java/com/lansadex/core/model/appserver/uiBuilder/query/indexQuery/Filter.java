/*
 * Defines one filter with its dimension configurations and aggregations, an index flag, a status
 * flag, a refinement policy and a path separator. Every field has a non-null default, so an empty
 * JSON object reads into a filter with no dimensions or aggregations, refinement policy
 * "exclusive" and separator "/".
 */
package com.lansadex.core.model.appserver.uiBuilder.query.indexQuery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Filter {

    private String id = "";
    /**
     * A new filter starts with index true and filterStatus false.
     */
    private boolean index = true;
    private String name = "";
    private String type = "";
    private String creationMode = "";
    /**
     * Collections.emptyList() is immutable and shared, so adding to the list returned by
     * getDimensions() or getAggregations() on a default instance throws
     * UnsupportedOperationException; put a mutable list in through the setter first.
     */
    private List<FilterConfiguration> dimensions = Collections.emptyList();
    private boolean filterStatus = false;
    private List<FilterAggregation> aggregations = Collections.emptyList();
    /**
     * Policy and separator are plain strings with no validation, so "" or null is accepted as is.
     */
    private String refinementPolicy = "exclusive";
    private String separator = "/";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIndex() {
        return index;
    }

    public void setIndex(boolean index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreationMode() {
        return creationMode;
    }

    public void setCreationMode(String creationMode) {
        this.creationMode = creationMode;
    }

    public List<FilterConfiguration> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<FilterConfiguration> dimensions) {
        this.dimensions = dimensions;
    }

    public boolean isFilterStatus() {
        return filterStatus;
    }

    public void setFilterStatus(boolean filterStatus) {
        this.filterStatus = filterStatus;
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

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }
}
