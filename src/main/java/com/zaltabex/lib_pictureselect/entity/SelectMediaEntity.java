package com.zaltabex.lib_pictureselect.entity;

/**
 * One picked item, as a file the caller can read.
 */
public class SelectMediaEntity {
    private final String targetPath;

    public SelectMediaEntity(String targetPath) {
        this.targetPath = targetPath;
    }

    public String getTargetPath() {
        return targetPath;
    }
}
