package com.lansadex.core.abstarctsClass;

import com.google.gson.Gson;
import com.lansadex.core.abstracts.LoggerAPI;
import com.lansadex.core.model.appserver.dataConsole.log.Log;
import com.lansadex.core.model.central.request.LogRequest;
import com.lansadex.core.utils.CoreConstant;
import com.lansadex.core.utils.HttpsPostExample;

/**
 * Holds the endpoint URL and log stream name; every Log that setLog builds is tagged with that
 * stream name and posted to the URL.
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
        // Posted as a LogRequest under API_LOG; like ConfigAPIService.get, a failure is printed
        // and not rethrown.
        try
        {
            LogRequest logRequest = new LogRequest();
            logRequest.setDefault();
            logRequest.setLog(log);
            HttpsPostExample.callHttpsRequest(URL, CoreConstant.API_LOG, "", new Gson().toJson(logRequest));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
