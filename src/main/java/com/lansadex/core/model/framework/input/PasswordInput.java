package com.lansadex.core.model.framework.input;

/**
 * A password entry of config.json with its value from value.json.
 */
public class PasswordInput extends TextInput {
}
