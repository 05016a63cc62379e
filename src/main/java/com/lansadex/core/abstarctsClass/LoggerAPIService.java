package com.lansadex.core.abstarctsClass;

import com.lansadex.core.abstracts.LoggerAPI;
import com.lansadex.core.model.appserver.dataConsole.log.Log;

/**
 * Holds the endpoint URL and log stream name; every Log that setLog builds is tagged with that
 * stream name.
 */
public class LoggerAPIService extends LoggerAPI {
    private String URL;
    private String logStreamName;

    public LoggerAPIService(String URL, String logStreamName) {
        this.URL = URL;
        this.logStreamName=logStreamName;
    }

    @Override
    public void setLog(String method,String level, String message, String additionalData) throws Exception
    {
        Log log=new Log(method,level,message,additionalData);
        log.setLogStreamName(this.logStreamName);
    }
}
