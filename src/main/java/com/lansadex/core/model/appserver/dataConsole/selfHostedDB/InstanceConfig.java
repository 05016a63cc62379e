/*
 * Holds the storage, checkpoint, write-ahead-log and cache tuning for one self-hosted database
 * instance, plus the port and path it uses. The constructor fills every field with a default, and
 * most numeric defaults match the notes beside the fields. The setters overwrite fields one at a
 * time without checks. Byte sizes are longs, so values beyond the int range fit.
 */
package com.lansadex.core.model.appserver.dataConsole.selfHostedDB;

import com.lansadex.core.utils.CoreConstant;

public class InstanceConfig {
    private String instanceId;
    private String name;
    private String type;
    private int pageSize; //default 4096
    private long checkpointFrequency; //60000
    private int checkpointThreads; //4
    /**
     * 134217728 is 128 × 1024 × 1024, the 128 MB in the note.
     */
    private long walSegmentSize; //134217728(128mb)
    /**
     * 1342177280 is ten 128 MB segments, which is 1.25 × 1024 MB.
     */
    private long maxWalArchiveSize; //1342177280(1.25gb)
    private boolean walCompactionEnabled; //true
    private int walCompactionLevel; //1
    private int concurrencyLevel; //1024
    /**
     * 50331648 is 48 × 1048576; the initial and maximum sizes start equal.
     */
    private long systemCacheInitialSize; //50331648(48mb)
    private long systemCacheMaxSize; //50331648(48mb)
    /**
     * The constructor sets this to 57500.
     */
    private int ignitePort;
    /**
     * Starts as CoreConstant.DATABASE_HOSTED_PATH, read when the object is built.
     */
    private String ignitePath;

    public InstanceConfig(){
        this.instanceId = "";
        this.name = "";
        this.type = "";
        this.pageSize = 4096;
        this.checkpointFrequency = 60000;
        this.checkpointThreads = 4;
        this.walSegmentSize = 134217728;
        // These defaults are int literals widened to long; a default of 2147483648 or more would
        // need an L suffix to compile.
        this.maxWalArchiveSize = 1342177280;
        this.walCompactionEnabled = true;
        this.walCompactionLevel = 1;
        this.concurrencyLevel = 1024;
        this.systemCacheInitialSize = 50331648;
        this.systemCacheMaxSize = 50331648;
        this.ignitePort = 57500;
        this.ignitePath = CoreConstant.DATABASE_HOSTED_PATH;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getCheckpointFrequency() {
        return checkpointFrequency;
    }

    public void setCheckpointFrequency(long checkpointFrequency) {
        this.checkpointFrequency = checkpointFrequency;
    }

    public int getCheckpointThreads() {
        return checkpointThreads;
    }

    public void setCheckpointThreads(int checkpointThreads) {
        this.checkpointThreads = checkpointThreads;
    }

    public long getWalSegmentSize() {
        return walSegmentSize;
    }

    public void setWalSegmentSize(long walSegmentSize) {
        this.walSegmentSize = walSegmentSize;
    }

    public long getMaxWalArchiveSize() {
        return maxWalArchiveSize;
    }

    public void setMaxWalArchiveSize(long maxWalArchiveSize) {
        this.maxWalArchiveSize = maxWalArchiveSize;
    }

    public boolean isWalCompactionEnabled() {
        return walCompactionEnabled;
    }

    public void setWalCompactionEnabled(boolean walCompactionEnabled) {
        this.walCompactionEnabled = walCompactionEnabled;
    }

    public int getWalCompactionLevel() {
        return walCompactionLevel;
    }

    public void setWalCompactionLevel(int walCompactionLevel) {
        this.walCompactionLevel = walCompactionLevel;
    }

    public int getConcurrencyLevel() {
        return concurrencyLevel;
    }

    public void setConcurrencyLevel(int concurrencyLevel) {
        this.concurrencyLevel = concurrencyLevel;
    }

    public long getSystemCacheInitialSize() {
        return systemCacheInitialSize;
    }

    public void setSystemCacheInitialSize(long systemCacheInitialSize) {
        this.systemCacheInitialSize = systemCacheInitialSize;
    }

    public long getSystemCacheMaxSize() {
        return systemCacheMaxSize;
    }

    public void setSystemCacheMaxSize(long systemCacheMaxSize) {
        this.systemCacheMaxSize = systemCacheMaxSize;
    }

    public int getIgnitePort() {
        return ignitePort;
    }

    /**
     * Stores any int without checking the 0–65535 TCP port range.
     */
    public void setIgnitePort(int ignitePort) {
        this.ignitePort = ignitePort;
    }

    public String getIgnitePath() {
        return ignitePath;
    }

    public void setIgnitePath(String ignitePath) {
        this.ignitePath = ignitePath;
    }
}
