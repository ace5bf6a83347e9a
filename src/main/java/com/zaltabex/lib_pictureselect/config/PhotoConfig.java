package com.zaltabex.lib_pictureselect.config;

public class PhotoConfig {
    /**
     * What the picker offers: PHOTO picks images.
     */
    public enum Mode {
        PHOTO
    }
}
