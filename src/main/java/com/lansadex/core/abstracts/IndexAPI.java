package com.lansadex.core.abstracts;

import com.lansadex.core.model.index.Document;

/**
 * Abstract base class for Managing indexing operations.
 * Implementations should handle document insertion and closing the index.
 */
public abstract class IndexAPI {

    /**
     * Connectors pass each extracted document here while a scan runs.
     */
    public abstract void addDocument(Document document) throws Exception;
    public abstract void close() throws Exception;

}
