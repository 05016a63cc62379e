/*
 * Names the supported aggregations, single-value ones and RUNNING_ variants; declaration order
 * fixes each ordinal().
 */
package com.lansadex.core.model.appserver.uiBuilder.query.indexQuery;

public enum AggregationType {
    SUM,
    AVG,
    COUNT,
    COUNT_DISTINCT,
    MIN,
    MAX,
    MEDIAN,
    STDDEV,
    VARIANCE,
    RUNNING_SUM,
    RUNNING_MIN,
    RUNNING_MAX,
    RUNNING_COUNT,
    RUNNING_AVG,
    RUNNING_DELTA
}
