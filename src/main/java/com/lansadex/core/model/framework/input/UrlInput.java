package com.lansadex.core.model.framework.input;

/**
 * A url entry of config.json with its value from value.json.
 */
public class UrlInput extends TextInput {
}
