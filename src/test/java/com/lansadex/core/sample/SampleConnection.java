package com.lansadex.core.sample;

import com.lansadex.core.interfaces.common.ConnectionDetail;
import com.lansadex.core.interfaces.framework.Connection;

/**
 * The sample plugin's main class; connect() keeps the config it was built with for the test.
 */
@ConnectionDetail(name = "Sample", description = "Sample connection", version = "2.1")
public class SampleConnection implements Connection {

    public static SampleConfig connected;

    private final SampleConfig config;

    public SampleConnection(SampleConfig config) {
        this.config = config;
    }

    @Override
    public void connect() {
        connected = config;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean isConnected() {
        return connected == config;
    }

    @Override
    public Object getConnection() {
        return null;
    }
}
