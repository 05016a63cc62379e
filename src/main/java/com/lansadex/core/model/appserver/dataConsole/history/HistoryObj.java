/*
 * Records one saved version of a configuration: which config and user it belongs to, the config
 * text, a version id and when it was saved. Jackson can read it from JSON through the no-argument
 * constructor and the setters, and skips unknown properties. The four-argument constructor creates
 * a new entry with a random UUID key and the current time. The no-argument constructor leaves
 * every field null until setDefault or the setters fill them.
 */
package com.lansadex.core.model.appserver.dataConsole.history;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.sql.Timestamp;
import java.util.UUID;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HistoryObj {
    private String historyObjId; //primary key
    private String configId;
    private String userId;
    private String config;
    private String versionId;
    private String updatedAt;

    public void setDefault(){
        this.historyObjId = "";
        this.configId = "";
        this.userId = "";
        // config defaults to "{}", the text of an empty JSON object, while every other field
        // becomes an empty string.
        this.config = "{}";
        this.versionId = "";
        this.updatedAt = "";
    }

    public HistoryObj(){

    }

    public HistoryObj(String configId, String userId, String config, String versionId){
        this.historyObjId = UUID.randomUUID().toString();
        this.configId = configId;
        this.userId = userId;
        this.config = config;
        this.versionId = versionId;
        // Stored as text in Timestamp.toString form, in the JVM's default time zone and with a
        // fractional-seconds part.
        this.updatedAt = new Timestamp(System.currentTimeMillis()).toString();
    }

    public String getHistoryObjId() {
        return historyObjId;
    }

    public void setHistoryObjId(String historyObjId) {
        this.historyObjId = historyObjId;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
