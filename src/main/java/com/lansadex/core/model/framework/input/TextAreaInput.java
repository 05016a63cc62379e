package com.lansadex.core.model.framework.input;

/**
 * A textarea entry of config.json with its value from value.json.
 */
public class TextAreaInput extends TextInput {
}
