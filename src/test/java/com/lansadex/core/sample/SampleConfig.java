/*
 * Declares a plugin form of four annotated inputs in the connection group. PluginToolingTest
 * copies this class into a plugin folder, counts its fields and reads the filled values back after
 * executePlugin.
 */
package com.lansadex.core.sample;

import com.lansadex.core.interfaces.common.Configuration;
import com.lansadex.core.interfaces.common.InputField;
import com.lansadex.core.model.framework.input.NumberInput;
import com.lansadex.core.model.framework.input.TextInput;

import java.util.HashMap;
import java.util.List;

/**
 * The sample plugin's form, as a plugin author writes it.
 */
public class SampleConfig implements Configuration {

    /**
     * The type is given here as a class name and below as short names; getType maps both forms to
     * one short name.
     */
    @InputField(name = "host", group = "connection", type = "TextInput", isConditional = false)
    private TextInput host;

    @InputField(name = "port", group = "connection", type = "number", isConditional = false)
    private NumberInput port;

    /**
     * Because this input is conditional, it is filled as a map that holds the chosen select input
     * and the inputs of its branch.
     */
    @InputField(name = "auth", group = "connection", type = "select", isConditional = true)
    private HashMap<String, Object> auth;

    @InputField(name = "tables", group = "connection", type = "List", isConditional = false)
    private List<Object> tables;

    public TextInput getHost() {
        return host;
    }

    public void setHost(TextInput host) {
        this.host = host;
    }

    public NumberInput getPort() {
        return port;
    }

    public void setPort(NumberInput port) {
        this.port = port;
    }

    public HashMap<String, Object> getAuth() {
        return auth;
    }

    public void setAuth(HashMap<String, Object> auth) {
        this.auth = auth;
    }

    public List<Object> getTables() {
        return tables;
    }

    public void setTables(List<Object> tables) {
        this.tables = tables;
    }
}
