package com.lansadex.example;

import com.lansadex.core.model.framework.common.PluginDetails;
import com.lansadex.core.utils.CoreUtilities;
import com.lansadex.core.utils.JSONUtility;

import java.io.File;

/**
 * Does the platform's part for the plugin folder given as the argument: scans its classes, loads
 * its config.json and value.json, and runs it.
 */
public class RunPlugin {

    public static void main(String[] args) {
        File folder = new File(args.length > 0 ? args[0] : ".");
        PluginDetails pluginDetails = CoreUtilities.getPluginDetailByFolder(folder);
        JSONUtility jsonUtility = CoreUtilities.getJsonUtility(folder.getPath());
        CoreUtilities.executePlugin(pluginDetails, jsonUtility, folder);
    }
}
