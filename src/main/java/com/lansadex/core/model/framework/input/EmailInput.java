package com.lansadex.core.model.framework.input;

/**
 * An email entry of config.json with its value from value.json.
 */
public class EmailInput extends TextInput {
}
