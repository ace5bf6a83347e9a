/*
 * Stand-in for the AWS Android SDK (com.amazonaws:aws-android-sdk-s3, not served here): the members
 * com.ll.module_baishanyun_ll.upload.BSUpload calls.
 */
package com.amazonaws;

/** The protocol used when an endpoint names none. */
public class ClientConfiguration {
    private Protocol protocol = Protocol.HTTPS;

    public Protocol getProtocol() {
        return protocol;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }
}
