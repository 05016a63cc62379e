package com.lansadex.core.interfaces.framework;

import com.lansadex.core.abstracts.IndexAPI;

/**
 * Interface for data connectors.
 * Implementations should handle data extraction and aborting a scan.
 */
public interface Connector {

    /**
     * Extract data and add to action index.
     *
     * @param action the action to add data to
     * @throws Exception if extraction fails
     */
    void scan(IndexAPI action) throws Exception;
    /**
     * Stops an ongoing scan; like scan, it may throw any Exception.
     */
    void abort() throws Exception;

}
