/* Stand-in for the AWS Android SDK (not served here); see com.amazonaws.ClientConfiguration. */
package com.amazonaws.services.s3;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.LongConsumer;

/**
 * Path-style requests (endpoint/bucket/key) over plain HTTP(S); no request signing. An endpoint without a
 * scheme takes the configuration's protocol.
 */
public class AmazonS3Client {
    private final BasicAWSCredentials credentials;
    private final ClientConfiguration configuration;
    private String endpoint = "s3.amazonaws.com";

    public AmazonS3Client(BasicAWSCredentials credentials, ClientConfiguration configuration) {
        this.credentials = credentials;
        this.configuration = configuration;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    private HttpURLConnection open(String method, String bucket, String key) throws IOException {
        String base = endpoint.contains("://") ? endpoint : configuration.getProtocol() + "://" + endpoint;
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/" + bucket + "/" + key).openConnection();
        c.setRequestMethod(method);
        // Only the access key is sent, as a plain header, and the secret key is never used; the
        // AWS SDK instead signs each request with both keys in an Authorization header.
        c.setRequestProperty("x-amz-access-key", credentials.getAWSAccessKeyId());
        return c;
    }

    private static void check(HttpURLConnection c) throws IOException {
        int code = c.getResponseCode();
        c.disconnect();
        if (code / 100 != 2) throw new IOException("S3 request failed with HTTP " + code);
    }

    /** Sends the file, reporting the bytes sent so far after each chunk. */
    public void putObject(String bucket, String key, File file, ObjectMetadata metadata,
                          CannedAccessControlList acl, LongConsumer progress) throws IOException {
        HttpURLConnection c = open("PUT", bucket, key);
        c.setDoOutput(true);
        c.setFixedLengthStreamingMode(file.length());
        if (metadata.getContentType() != null) c.setRequestProperty("Content-Type", metadata.getContentType());
        c.setRequestProperty("x-amz-acl", acl.toString());
        byte[] buffer = new byte[8192];
        long sent = 0;
        try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (Thread.currentThread().isInterrupted()) throw new IOException("cancelled");
                out.write(buffer, 0, n);
                sent += n;
                progress.accept(sent);
            }
        }
        check(c);
    }

    public void deleteObject(String bucket, String key) {
        try {
            check(open("DELETE", bucket, key));
        } catch (IOException e) {
            // Failures come out as a RuntimeException wrapping the IOException, where the AWS SDK
            // throws its own AmazonServiceException or AmazonClientException.
            throw new RuntimeException(e);
        }
    }
}
