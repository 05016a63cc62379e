/*
 * Groups run-time options for a query: whether query parameters can be read, a free-text run
 * behavior, a timeout, and periodic re-running with its interval. Defaults allow parameter access
 * and leave periodic runs off.
 */
package com.lansadex.core.model.appserver.uiBuilder.query.indexQuery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Common {

    private boolean accessQueryParams = true;
    private String runBehavior = "";
    /**
     * Both long values default to 0 and get no unit or range check here; runPeriodicallyInterval
     * is stored independently of runPeriodically, so setting one never changes the other.
     */
    private long timeoutAfter = 0;
    private boolean runPeriodically = false;
    private long runPeriodicallyInterval = 0;

    public boolean isAccessQueryParams() {
        return accessQueryParams;
    }

    public void setAccessQueryParams(boolean accessQueryParams) {
        this.accessQueryParams = accessQueryParams;
    }

    public String getRunBehavior() {
        return runBehavior;
    }

    public void setRunBehavior(String runBehavior) {
        this.runBehavior = runBehavior;
    }

    public long getTimeoutAfter() {
        return timeoutAfter;
    }

    public void setTimeoutAfter(long timeoutAfter) {
        this.timeoutAfter = timeoutAfter;
    }

    public boolean isRunPeriodically() {
        return runPeriodically;
    }

    public void setRunPeriodically(boolean runPeriodically) {
        this.runPeriodically = runPeriodically;
    }

    public long getRunPeriodicallyInterval() {
        return runPeriodicallyInterval;
    }

    public void setRunPeriodicallyInterval(long runPeriodicallyInterval) {
        this.runPeriodicallyInterval = runPeriodicallyInterval;
    }
}
