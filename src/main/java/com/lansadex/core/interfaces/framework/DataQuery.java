/*
 * Contract for plugins that run a query and return an untyped result.
 */
package com.lansadex.core.interfaces.framework;

public interface DataQuery {
    Object executeQuery();

}
