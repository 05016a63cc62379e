/*
 * Request body pairing a token string with one log entry. setDefault builds a fresh Log and calls
 * its own setDefault, so nested defaults are set in one step.
 */
package com.lansadex.core.model.central.request;

import com.lansadex.core.model.appserver.dataConsole.log.Log;

public class LogRequest {
    private String token;
    private Log log;

    /**
     * Replaces any held log with a new one; the token becomes an empty string.
     */
    public void setDefault() {
        this.token = "";
        this.log = new Log();
        this.log.setDefault();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Log getLog() {
        return log;
    }

    public void setLog(Log log) {
        this.log = log;
    }
}
