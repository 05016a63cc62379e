package com.lansadex.core.abstracts;

import com.lansadex.core.model.central.response.Response;

import java.util.Map;

/**
 * Abstract base class for Managing plugin configurations and schema.
 */
public abstract class ConfigAPI {

    /**
     * Looks up configuration for the request map; the shown implementation returns null on
     * failure.
     */
    public abstract Response get(Map<String, Object> request) throws Exception;
}
