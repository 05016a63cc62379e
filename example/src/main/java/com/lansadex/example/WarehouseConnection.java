/*
 * Prints the host, port, chosen mode and each table row of a WarehouseConfig on connect() and sets
 * a connected flag; disconnect() only clears that flag, and getConnection() returns null.
 */
package com.lansadex.example;

import com.lansadex.core.interfaces.common.ConnectionDetail;
import com.lansadex.core.interfaces.framework.Connection;
import com.lansadex.core.model.framework.input.NumberInput;
import com.lansadex.core.model.framework.input.SelectInput;
import com.lansadex.core.model.framework.input.TextInput;

import java.util.Map;

@ConnectionDetail(name = "Warehouse", description = "Connects to a data warehouse", version = "1.0")
public class WarehouseConnection implements Connection {

    private final WarehouseConfig config;
    private boolean connected;

    public WarehouseConnection(WarehouseConfig config) {
        this.config = config;
    }

    @Override
    public void connect() {
        System.out.println("Warehouse >>> host: " + config.getHost().getValue() + ", port: " + config.getPort().getValue());
        // The conditional select's map must hold the select under "mode" before connect() runs, or
        // the cast yields null and getValue() throws NullPointerException.
        SelectInput mode = (SelectInput) config.getMode().get("mode");
        System.out.print("Warehouse >>> mode: " + mode.getValue());
        // watermarkColumn is optional in the map, so its part of the line is printed only when
        // that entry exists.
        if (config.getMode().get("watermarkColumn") != null) {
            System.out.print(", watermark column: " + ((TextInput) config.getMode().get("watermarkColumn")).getValue());
        }
        System.out.println();
        for (Object row : config.getTables()) {
            // Each row is a map from field name to its input object, e.g. "name" to a TextInput
            // and "batchSize" to a NumberInput.
            Map<?, ?> table = (Map<?, ?>) row;
            System.out.println("Warehouse >>> table: " + ((TextInput) table.get("name")).getValue()
                    + ", batch size: " + ((NumberInput) table.get("batchSize")).getValue());
        }
        connected = true;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public Object getConnection() {
        return null;
    }
}
