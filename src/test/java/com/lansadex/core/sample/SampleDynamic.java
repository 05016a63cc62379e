package com.lansadex.core.sample;

import com.lansadex.core.interfaces.common.DynamicConfiguration;

import java.util.HashMap;

/**
 * The sample plugin's dynamic configuration; tables() answers from the config it was built with.
 */
public class SampleDynamic implements DynamicConfiguration {

    public static HashMap<String, String> answered;

    private final SampleConfig config;

    public SampleDynamic(SampleConfig config) {
        this.config = config;
    }

    public HashMap<String, String> tables() {
        answered = new HashMap<>();
        answered.put("host", config.getHost().getValue());
        answered.put("tables", String.valueOf(config.getTables().size()));
        return answered;
    }
}
