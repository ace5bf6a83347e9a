package com.leo618.zip;

/**
 * Stand-in for com.leo618:zip's callback (that library is served by no registry); see ZipManager.
 * Every call arrives on the main thread.
 */
public interface IZipCallback {
    void onStart();

    void onProgress(int percentDone);

    void onFinish(boolean success);
}
