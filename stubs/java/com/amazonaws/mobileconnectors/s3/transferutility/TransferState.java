/* Stand-in for the AWS Android SDK (not served here); see com.amazonaws.ClientConfiguration. */
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING, IN_PROGRESS, COMPLETED, CANCELED, FAILED
}
