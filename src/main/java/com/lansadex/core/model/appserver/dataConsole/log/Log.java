/*
 * Represents one log entry: a message with a level, the method and server type that produced it,
 * extra JSON text and the stream it belongs to. Every constructor and setDefault draw a new random
 * UUID for logId and take the current time, so two entries built from the same arguments still
 * have different ids. The four-argument constructor passes through to the five-argument one.
 * logStreamName starts empty on every path and can only be set through its setter.
 */
package com.lansadex.core.model.appserver.dataConsole.log;

import java.sql.Timestamp;
import java.util.UUID;

public class Log {
    private String logId; //primary key
    private String logStreamName;
    /**
     * Held as a java.sql.Timestamp filled from System.currentTimeMillis, so the time has
     * millisecond resolution.
     */
    private Timestamp timestamp;
    private String message;
    private String level;       //INFO, ERROR, DEBUG
    private String additionalData;  //jsonObj
    private String method;
    private String serverType;

    /**
     * Leaves serverType null, the same value setDefault assigns explicitly.
     */
    public Log(){
        this.logId = UUID.randomUUID().toString();
        this.logStreamName = "";
        this.timestamp = new Timestamp(System.currentTimeMillis());
        this.message = "";
        this.level = "INFO";
        this.additionalData = "";
        this.method = "";
    }

    public Log(String method, String serverType, String level, String message, String additionalData){
        this.method = method;
        this.logId = UUID.randomUUID().toString();
        this.timestamp = new Timestamp(System.currentTimeMillis());
        this.message = message;
        this.level = level;
        this.additionalData = additionalData;
        this.logStreamName = "";
        this.serverType = serverType;
    }

    /**
     * The same as the five-argument constructor with serverType left null.
     */
    public Log(String method, String level, String message, String additionalData){
        this(method, null, level, message, additionalData);
    }

    /**
     * Resets every field to the values the no-argument constructor gives, with a fresh id and
     * time.
     */
    public void setDefault(){
        // A fresh UUID replaces the old logId, so an entry reset this way no longer matches its
        // earlier key.
        this.logId = UUID.randomUUID().toString();
        this.logStreamName = "";
        this.timestamp = new Timestamp(System.currentTimeMillis());
        this.message = "";
        this.level = "INFO";
        this.additionalData = "";
        this.method = "";
        this.serverType = null;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getLogStreamName() {
        return logStreamName;
    }

    public void setLogStreamName(String logStreamName) {
        this.logStreamName = logStreamName;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the caller's Timestamp reference as is; Timestamp is mutable, so later changes the
     * caller makes to it show up here.
     */
    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }
}
