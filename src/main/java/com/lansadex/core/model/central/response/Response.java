package com.lansadex.core.model.central.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A platform server's reply: a status word, SUCCESS when the call worked, and its data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Response {
    private String status;
    private Object data;

    public Response() {
    }

    public String getStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }
}
