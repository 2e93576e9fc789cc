package com.tornevo.core.model;

/** The test UIs the app shows itself; a test title naming another UI type opens in the web view. */
public enum TestUiTypes {
    DEFAULT("default");

    private final String value;

    TestUiTypes(String value) { this.value = value; }

    public String getValue() { return value; }
}
