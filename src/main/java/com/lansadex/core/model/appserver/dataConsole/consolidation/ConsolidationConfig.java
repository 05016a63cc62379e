/*
 * Plain mutable bean of tuning values for consolidation: a configId plus numeric settings for
 * commits, caching, memory mapping, partitions and background work. Setters store any value with
 * no range check, and getters return it unchanged. It lacks the ignoreUnknown annotation the
 * sibling models carry, so whether unknown JSON keys fail depends on the mapper's own settings.
 */
package com.lansadex.core.model.appserver.dataConsole.consolidation;

public class ConsolidationConfig {

    /**
     * Every numeric field is a primitive, so a setting that is never assigned reads as 0 rather
     * than null; zero and negative values are accepted as they are.
     */
    private int commitInterval;

    /**
     * cacheSize is the only long here, so it can hold values beyond the int range the other
     * settings are limited to.
     */
    private long cacheSize;
    private int initialPathCapacity;
    private int initialStackCapacity;
    private int dbInitThreads;
    private int concurrencyScale;
    private int mmapStartSizeMB;
    private int mmapIncrementMB;
    private int numPartitions;

    /**
     * The expire and refresh minutes are independent ints; nothing here enforces any ordering
     * between them.
     */
    private int cacheExpireMinutes;
    private int cacheRefreshMinutes;

    /**
     * Thread count and queue capacity are stored unchecked; a zero from an unset field is
     * indistinguishable from an explicit zero.
     */
    private int backgroundThreads;
    private int queueCapacity;


    /**
     * configId is the only reference field and starts null until it is set.
     */
    private String configId;


    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public int getCommitInterval() {
        return commitInterval;
    }

    public void setCommitInterval(int commitInterval) {
        this.commitInterval = commitInterval;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public int getInitialPathCapacity() {
        return initialPathCapacity;
    }

    public void setInitialPathCapacity(int initialPathCapacity) {
        this.initialPathCapacity = initialPathCapacity;
    }

    public int getInitialStackCapacity() {
        return initialStackCapacity;
    }

    public void setInitialStackCapacity(int initialStackCapacity) {
        this.initialStackCapacity = initialStackCapacity;
    }

    public int getDbInitThreads() {
        return dbInitThreads;
    }

    public void setDbInitThreads(int dbInitThreads) {
        this.dbInitThreads = dbInitThreads;
    }

    public int getConcurrencyScale() {
        return concurrencyScale;
    }

    public void setConcurrencyScale(int concurrencyScale) {
        this.concurrencyScale = concurrencyScale;
    }

    public int getMmapStartSizeMB() {
        return mmapStartSizeMB;
    }

    public void setMmapStartSizeMB(int mmapStartSizeMB) {
        this.mmapStartSizeMB = mmapStartSizeMB;
    }

    public int getMmapIncrementMB() {
        return mmapIncrementMB;
    }

    public void setMmapIncrementMB(int mmapIncrementMB) {
        this.mmapIncrementMB = mmapIncrementMB;
    }

    public int getNumPartitions() {
        return numPartitions;
    }

    public void setNumPartitions(int numPartitions) {
        this.numPartitions = numPartitions;
    }

    public int getCacheExpireMinutes() {
        return cacheExpireMinutes;
    }

    public void setCacheExpireMinutes(int cacheExpireMinutes) {
        this.cacheExpireMinutes = cacheExpireMinutes;
    }

    public int getCacheRefreshMinutes() {
        return cacheRefreshMinutes;
    }

    public void setCacheRefreshMinutes(int cacheRefreshMinutes) {
        this.cacheRefreshMinutes = cacheRefreshMinutes;
    }

    public int getBackgroundThreads() {
        return backgroundThreads;
    }

    public void setBackgroundThreads(int backgroundThreads) {
        this.backgroundThreads = backgroundThreads;
    }

    public int getQueueCapacity() {
        return queueCapacity;
    }

    public void setQueueCapacity(int queueCapacity) {
        this.queueCapacity = queueCapacity;
    }

    /**
     * toString prints every numeric setting but leaves out configId, so two configs that differ
     * only in id print the same.
     */
    @Override
    public String toString() {
        return "ConsolidationConfig{" +
                "commitInterval=" + commitInterval +
                ", cacheSize=" + cacheSize +
                ", initialPathCapacity=" + initialPathCapacity +
                ", initialStackCapacity=" + initialStackCapacity +
                ", dbInitThreads=" + dbInitThreads +
                ", concurrencyScale=" + concurrencyScale +
                ", mmapStartSizeMB=" + mmapStartSizeMB +
                ", mmapIncrementMB=" + mmapIncrementMB +
                ", numPartitions=" + numPartitions +
                ", cacheExpireMinutes=" + cacheExpireMinutes +
                ", cacheRefreshMinutes=" + cacheRefreshMinutes +
                ", backgroundThreads=" + backgroundThreads +
                ", queueCapacity=" + queueCapacity +
                '}';
    }
}
