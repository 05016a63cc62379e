package com.lansadex.example;

import com.lansadex.core.interfaces.common.Configuration;
import com.lansadex.core.interfaces.common.InputField;
import com.lansadex.core.model.framework.input.NumberInput;
import com.lansadex.core.model.framework.input.TextInput;

import java.util.HashMap;
import java.util.List;

/**
 * The plugin's form. Each field names its entry in config.json; its value comes from value.json.
 */
public class WarehouseConfig implements Configuration {

    @InputField(name = "host", group = "warehouse", type = "text", isConditional = false)
    private TextInput host;

    @InputField(name = "port", group = "warehouse", type = "number", isConditional = false)
    private NumberInput port;

    // A conditional select: the fields of the chosen mode come with it
    @InputField(name = "mode", group = "warehouse", type = "select", isConditional = true)
    private HashMap<String, Object> mode;

    // A list: one map of inputs per row
    @InputField(name = "tables", group = "warehouse", type = "List", isConditional = false)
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

    public HashMap<String, Object> getMode() {
        return mode;
    }

    public void setMode(HashMap<String, Object> mode) {
        this.mode = mode;
    }

    public List<Object> getTables() {
        return tables;
    }

    public void setTables(List<Object> tables) {
        this.tables = tables;
    }
}
