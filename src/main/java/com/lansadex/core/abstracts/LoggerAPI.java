package com.lansadex.core.abstracts;

/**
 * Abstract base class for Managing log in stream.
 */
public abstract class LoggerAPI {

    /**
     * Records one entry: calling method, level, message and extra data, all as strings.
     */
    public abstract void setLog(String method,String level,String message,String additionalData) throws Exception;
}
