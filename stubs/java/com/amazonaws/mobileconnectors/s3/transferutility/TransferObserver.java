/* Stand-in for the AWS Android SDK (not served here); see com.amazonaws.ClientConfiguration. */
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    private final int id;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
