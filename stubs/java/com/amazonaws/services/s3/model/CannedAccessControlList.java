/* Stand-in for the AWS Android SDK (not served here); see com.amazonaws.ClientConfiguration. */
package com.amazonaws.services.s3.model;

/** Sent as the x-amz-acl header. */
public enum CannedAccessControlList {
    Private("private"), PublicRead("public-read");

    private final String header;

    CannedAccessControlList(String header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return header;
    }
}
