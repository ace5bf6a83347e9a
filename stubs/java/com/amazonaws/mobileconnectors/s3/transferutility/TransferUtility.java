/* Stand-in for the AWS Android SDK (not served here); see com.amazonaws.ClientConfiguration. */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs each upload on its own thread and reports to the listener from that thread: IN_PROGRESS, progress per
 * chunk, then COMPLETED, or onError and FAILED, or CANCELED after cancel(id).
 */
public class TransferUtility {
    private final AmazonS3Client s3;
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<Integer, Thread> running = new ConcurrentHashMap<>();

    private TransferUtility(AmazonS3Client s3) {
        this.s3 = s3;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private AmazonS3Client s3;

        /**
         * The context is ignored in this stub, while the AWS SDK's builder requires one and throws
         * on build() without it.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3) {
            this.s3 = s3;
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(s3);
        }
    }

    public TransferObserver upload(String bucket, String key, File file, ObjectMetadata metadata,
                                   CannedAccessControlList acl, TransferListener listener) {
        int id = ids.incrementAndGet();
        Thread thread = new Thread(() -> {
            // Listener calls come from this worker thread here, unlike the AWS SDK, which posts
            // them to the main thread.
            listener.onStateChanged(id, TransferState.IN_PROGRESS);
            try {
                long total = file.length();
                s3.putObject(bucket, key, file, metadata, acl, sent -> listener.onProgressChanged(id, sent, total));
                listener.onStateChanged(id, TransferState.COMPLETED);
            } catch (Exception e) {
                if (Thread.currentThread().isInterrupted()) {
                    listener.onStateChanged(id, TransferState.CANCELED);
                } else {
                    listener.onError(id, e);
                    listener.onStateChanged(id, TransferState.FAILED);
                }
            } finally {
                running.remove(id);
            }
        }, "transfer-" + id);
        running.put(id, thread);
        thread.start();
        return new TransferObserver(id);
    }

    public boolean cancel(int id) {
        Thread thread = running.get(id);
        if (thread == null) return false;
        thread.interrupt();
        return true;
    }
}
