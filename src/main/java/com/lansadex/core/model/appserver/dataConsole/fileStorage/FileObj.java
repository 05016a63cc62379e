/*
 * Jackson reads any JSON object into this fieldless type, ignoring all its properties.
 */
package com.lansadex.core.model.appserver.dataConsole.fileStorage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FileObj {
}
