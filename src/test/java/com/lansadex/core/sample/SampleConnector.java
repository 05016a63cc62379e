package com.lansadex.core.sample;

import com.lansadex.core.abstracts.IndexAPI;
import com.lansadex.core.interfaces.common.ConnectorDetail;
import com.lansadex.core.interfaces.framework.Connector;

/**
 * A connector plugin for the scan, which reads its connection from the annotation.
 */
@ConnectorDetail(name = "SampleConnector", connection = "Sample", description = "Sample connector", version = "1.0")
public class SampleConnector implements Connector {

    @Override
    public void scan(IndexAPI action) {
    }

    @Override
    public void abort() {
    }
}
