/* Stand-in for the AWS Android SDK (not served here); see ClientConfiguration. */
package com.amazonaws;

public enum Protocol {
    HTTP("http"), HTTPS("https");

    private final String scheme;

    Protocol(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public String toString() {
        return scheme;
    }
}
