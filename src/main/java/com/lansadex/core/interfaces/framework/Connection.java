package com.lansadex.core.interfaces.framework;

/**
 * Defines the framework for managing connections in plugins.
 */
public interface Connection {

    /**
     * Connects to the specified resource.
     *
     * @throws Exception if the connection fails.
     */
    void connect() throws Exception;

    /**
     * Closes the current connection and releases resources.
     */
    void disconnect();

    /**
     * Checks whether the connection is currently active.
     *
     * @return true if connected, false otherwise.
     */
    boolean isConnected();

    /**
     * Returns the underlying connection object untyped; callers must cast it to the type the
     * plugin uses.
     */
    Object getConnection();
}
