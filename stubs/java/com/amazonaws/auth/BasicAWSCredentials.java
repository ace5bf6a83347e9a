/* Stand-in for the AWS Android SDK (not served here); see com.amazonaws.ClientConfiguration. */
package com.amazonaws.auth;

public class BasicAWSCredentials {
    private final String accessKey;
    private final String secretKey;

    public BasicAWSCredentials(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    public String getAWSAccessKeyId() {
        return accessKey;
    }

    public String getAWSSecretKey() {
        return secretKey;
    }
}
