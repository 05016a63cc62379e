/*
 * Holds per-dimension settings for a filter: range and date-boundary labels, a category cap,
 * several flags, a nested sort order and unites object, and display formats. Each instance creates
 * its own SortBy and Unites, so edits made through getSort() or getUnites() affect only that
 * configuration.
 */
package com.lansadex.core.model.appserver.uiBuilder.query.indexQuery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterConfiguration {

    private String id = "";
    /**
     * The four range and date-boundary labels default to "" rather than null, so an unset label
     * reads as an empty string.
     */
    private String aboveMaxRange = "";
    private boolean generateMissingIntervals = false;
    /**
     * Stored as a double, so a JSON integer such as 100 binds as 100.0; nothing here rounds it or
     * rejects zero or negative values.
     */
    private double maxCategory = 100.0;
    private String afterEndDateCategory = "";
    private boolean index = true;
    /**
     * Defaults to a SortBy whose type is "count" and whose reverse flag is false.
     */
    private SortBy sort = new SortBy();
    private String belowMinRange = "";
    /**
     * The two bit flags are independent booleans, both false by default; nothing here stops both
     * from being true at once.
     */
    private boolean mostSignificantBit = false;
    private Unites unites = new Unites();
    private String dateFormat = "";
    private boolean leastSignificantBit = false;
    private String beforeStartDateCategory = "";
    /**
     * Read as a java.text.DecimalFormat pattern, this keeps at least two and at most three
     * fraction digits: 2 renders as "2.00" and 3.14159 as "3.142".
     */
    private String decimalFormat = "0.00#";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAboveMaxRange() {
        return aboveMaxRange;
    }

    public void setAboveMaxRange(String aboveMaxRange) {
        this.aboveMaxRange = aboveMaxRange;
    }

    public boolean isGenerateMissingIntervals() {
        return generateMissingIntervals;
    }

    public void setGenerateMissingIntervals(boolean generateMissingIntervals) {
        this.generateMissingIntervals = generateMissingIntervals;
    }

    public double getMaxCategory() {
        return maxCategory;
    }

    public void setMaxCategory(double maxCategory) {
        this.maxCategory = maxCategory;
    }

    public String getAfterEndDateCategory() {
        return afterEndDateCategory;
    }

    public void setAfterEndDateCategory(String afterEndDateCategory) {
        this.afterEndDateCategory = afterEndDateCategory;
    }

    public boolean isIndex() {
        return index;
    }

    public void setIndex(boolean index) {
        this.index = index;
    }

    public SortBy getSort() {
        return sort;
    }

    public void setSort(SortBy sort) {
        this.sort = sort;
    }

    public String getBelowMinRange() {
        return belowMinRange;
    }

    public void setBelowMinRange(String belowMinRange) {
        this.belowMinRange = belowMinRange;
    }

    public boolean isMostSignificantBit() {
        return mostSignificantBit;
    }

    public void setMostSignificantBit(boolean mostSignificantBit) {
        this.mostSignificantBit = mostSignificantBit;
    }

    public Unites getUnites() {
        return unites;
    }

    public void setUnites(Unites unites) {
        this.unites = unites;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public boolean isLeastSignificantBit() {
        return leastSignificantBit;
    }

    public void setLeastSignificantBit(boolean leastSignificantBit) {
        this.leastSignificantBit = leastSignificantBit;
    }

    public String getBeforeStartDateCategory() {
        return beforeStartDateCategory;
    }

    public void setBeforeStartDateCategory(String beforeStartDateCategory) {
        this.beforeStartDateCategory = beforeStartDateCategory;
    }

    public String getDecimalFormat() {
        return decimalFormat;
    }

    public void setDecimalFormat(String decimalFormat) {
        this.decimalFormat = decimalFormat;
    }
}
