package com.lansadex.core.client;

import com.lansadex.core.utils.CoreConstant;
import com.lansadex.core.utils.HttpsPostExample;

/**
 * One request to a platform server. server is SERVER_CENTRAL, SERVER_APP or an origin URL.
 */
public class CoreAPIClient {

    private final String server;
    private final String API;
    private final String token;
    private final String requestBody;

    public CoreAPIClient(String server, String API, String token, String requestBody) {
        this.server = server;
        this.API = API;
        this.token = token;
        this.requestBody = requestBody;
    }

    /**
     * The server's URL is read when the request is sent, so it follows setDevEnvironment.
     */
    public StringBuilder execute() throws Exception {
        String url = server;
        if (CoreConstant.SERVER_CENTRAL.equals(server)) {
            url = CoreConstant.CENTRAL_SERVER_URL;
        } else if (CoreConstant.SERVER_APP.equals(server)) {
            url = CoreConstant.APP_SERVER_URL;
        }
        return HttpsPostExample.callHttpsRequest(url, API, token, requestBody);
    }
}
