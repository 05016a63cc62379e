/*
 * Carries the settings for one index build: where the index directory lives, which merge policy
 * and tuning values apply, how commits are triggered, and which codec and open mode to use. The
 * values travel as JSON through Jackson, which ignores unknown properties and maps each getter and
 * setter pair to a property. The class declares no constructor, so a new instance starts with null
 * strings, zero numbers and false flags. setDefault must be called to get the working defaults
 * before the fields are read.
 */
package com.lansadex.core.model.appserver.dataConsole.indexBuild;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IndexBuild {
    private String indexBuildId;
    private String indexBuildName;
    private String dmcId;
    private String directoryType;
    private String directoryPath;
    private String policyType;
    /**
     * setDefault makes this 1; a freshly constructed object holds 0.
     */
    private int slot;

    /**
     * Merge policy tuning. setDefault gives 10 segments merged at once, 10 segments per tier, a
     * 2048 MB (2 GB) cap on merged segments and a reclaim-deletes weight of 2.0.
     */
    private int policyMaxMergeAtOnce;
    private int policySegmentsPerTier;
    private int policyMaxMergedSegmentMB;
    private double policyReclaimDeletesWeight;

    /**
     * Both buffer sizes are whole megabytes held in an int, defaulting to 16 and 64; this class
     * does no conversion to bytes.
     */
    private int indexingBufferSizeMB;
    private int ramBufferSizeMB;
    private boolean useCompoundFile;
    private boolean commitPolicyAutoCommit;


    /**
     * setDefault sets 10000, which is ten seconds.
     */
    private int commitPolicyCommitInterval; // ms

    /**
     * setDefault sets 1; a fresh instance holds 0.
     */
    private int numberOfDocumentOnCommit;
    private int maxBufferedDocs;    // -1 = flush by RAM only
    private int mergeFactor;        // lucene merge factor
    private String openMode;        // CREATE_OR_APPEND

    private boolean enableSoftDeletes;
    private String codec;           // default / compressing

    /**
     * Overwrites every field, including ids and names, so calling it on a populated object wipes
     * earlier values; call it before applying caller settings, not after. Type and mode names such
     * as FSDirectory, TieredMergePolicy and CREATE_OR_APPEND are plain strings, and nothing here
     * checks them against a list.
     */
    public void setDefault(){
        this.indexBuildId = "";
        this.indexBuildName = "";
        this.dmcId = "";
        this.directoryType = "FSDirectory";
        this.directoryPath = "";
        this.policyType = "TieredMergePolicy";
        this.policyMaxMergeAtOnce = 10;
        this.policySegmentsPerTier = 10;
        this.policyMaxMergedSegmentMB = 2048;
        this.policyReclaimDeletesWeight = 2.0;
        this.indexingBufferSizeMB = 16;
        this.ramBufferSizeMB = 64;
        this.useCompoundFile = true;
        this.commitPolicyAutoCommit = true;
        this.commitPolicyCommitInterval = 10000;
        this.numberOfDocumentOnCommit = 1;
        // The -1 set here differs from the 0 a fresh instance holds, so skipping setDefault leaves
        // 0 instead of the flush-by-RAM value.
        this.maxBufferedDocs = -1;
        this.mergeFactor = 10;
        this.openMode = "CREATE_OR_APPEND";
        this.enableSoftDeletes = false;
        this.codec = "default";
        this.slot = 1;
    }



    public String getIndexBuildId() {
        return indexBuildId;
    }

    public void setIndexBuildId(String indexBuildId) {
        this.indexBuildId = indexBuildId;
    }

    public String getIndexBuildName() {
        return indexBuildName;
    }

    public void setIndexBuildName(String indexBuildName) {
        this.indexBuildName = indexBuildName;
    }

    public String getDmcId() {
        return dmcId;
    }

    public void setDmcId(String dmcId) {
        this.dmcId = dmcId;
    }

    public String getDirectoryType() {
        return directoryType;
    }

    public void setDirectoryType(String directoryType) {
        this.directoryType = directoryType;
    }

    public String getDirectoryPath() {
        return directoryPath;
    }

    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public int getPolicyMaxMergeAtOnce() {
        return policyMaxMergeAtOnce;
    }

    public void setPolicyMaxMergeAtOnce(int policyMaxMergeAtOnce) {
        this.policyMaxMergeAtOnce = policyMaxMergeAtOnce;
    }

    public int getPolicySegmentsPerTier() {
        return policySegmentsPerTier;
    }

    public void setPolicySegmentsPerTier(int policySegmentsPerTier) {
        this.policySegmentsPerTier = policySegmentsPerTier;
    }

    public int getPolicyMaxMergedSegmentMB() {
        return policyMaxMergedSegmentMB;
    }

    public void setPolicyMaxMergedSegmentMB(int policyMaxMergedSegmentMB) {
        this.policyMaxMergedSegmentMB = policyMaxMergedSegmentMB;
    }

    /**
     * This is the only floating-point setting, so JSON numbers with a fraction bind here.
     */
    public double getPolicyReclaimDeletesWeight() {
        return policyReclaimDeletesWeight;
    }

    public void setPolicyReclaimDeletesWeight(double policyReclaimDeletesWeight) {
        this.policyReclaimDeletesWeight = policyReclaimDeletesWeight;
    }

    public int getIndexingBufferSizeMB() {
        return indexingBufferSizeMB;
    }

    public void setIndexingBufferSizeMB(int indexingBufferSizeMB) {
        this.indexingBufferSizeMB = indexingBufferSizeMB;
    }

    public int getRamBufferSizeMB() {
        return ramBufferSizeMB;
    }

    public void setRamBufferSizeMB(int ramBufferSizeMB) {
        this.ramBufferSizeMB = ramBufferSizeMB;
    }

    /**
     * Jackson names boolean properties from is-getters by dropping the prefix, so this maps to
     * useCompoundFile. The same holds for commitPolicyAutoCommit and enableSoftDeletes.
     */
    public boolean isUseCompoundFile() {
        return useCompoundFile;
    }

    public void setUseCompoundFile(boolean useCompoundFile) {
        this.useCompoundFile = useCompoundFile;
    }

    public boolean isCommitPolicyAutoCommit() {
        return commitPolicyAutoCommit;
    }

    public void setCommitPolicyAutoCommit(boolean commitPolicyAutoCommit) {
        this.commitPolicyAutoCommit = commitPolicyAutoCommit;
    }

    public int getCommitPolicyCommitInterval() {
        return commitPolicyCommitInterval;
    }

    public void setCommitPolicyCommitInterval(int commitPolicyCommitInterval) {
        this.commitPolicyCommitInterval = commitPolicyCommitInterval;
    }

    public int getMaxBufferedDocs() {
        return maxBufferedDocs;
    }

    public void setMaxBufferedDocs(int maxBufferedDocs) {
        this.maxBufferedDocs = maxBufferedDocs;
    }

    public int getMergeFactor() {
        return mergeFactor;
    }

    public void setMergeFactor(int mergeFactor) {
        this.mergeFactor = mergeFactor;
    }

    public String getOpenMode() {
        return openMode;
    }

    public void setOpenMode(String openMode) {
        this.openMode = openMode;
    }


    public boolean isEnableSoftDeletes() {
        return enableSoftDeletes;
    }

    public void setEnableSoftDeletes(boolean enableSoftDeletes) {
        this.enableSoftDeletes = enableSoftDeletes;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }



    /**
     * Accepts any int; nothing here keeps slot positive.
     */
    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getNumberOfDocumentOnCommit() {
        return numberOfDocumentOnCommit;
    }

    public void setNumberOfDocumentOnCommit(int numberOfDocumentOnCommit) {
        this.numberOfDocumentOnCommit = numberOfDocumentOnCommit;
    }
}
