/*
 * Fetches configuration fields from a remote endpoint. get serializes the request map to JSON with
 * Gson, posts it to the stored URL under API_GET_FIELDS, and parses the reply text into a
 * Response.
 */
package com.lansadex.core.abstarctsClass;

import com.google.gson.Gson;
import com.lansadex.core.abstracts.ConfigAPI;
import com.lansadex.core.model.central.response.Response;
import com.lansadex.core.utils.CoreConstant;
import com.lansadex.core.utils.HttpsPostExample;

import java.util.Map;

public class ConfigAPIService extends ConfigAPI
{
    String URL;
    LoggerAPIService loggerAPIService;
    public ConfigAPIService(String URL,LoggerAPIService loggerAPIService)
    {
        this.URL=URL;
        this.loggerAPIService=loggerAPIService;
    }
    @Override
    public Response get(Map<String, Object> request) throws Exception {
        // Any failure in the call or the parse is printed and swallowed, so get returns null
        // instead of throwing, and callers must check for it.
        Response response=null;
        try
        {
            StringBuilder resultBuilder = HttpsPostExample.callHttpsRequest(URL, CoreConstant.API_GET_FIELDS,"",new Gson().toJson(request));
            response=new Gson().fromJson(resultBuilder.toString(),Response.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return response;
    }
}
