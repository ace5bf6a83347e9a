/*
 * Holds one list row's position and whether that row is checked; only the checked flag can be read
 * or changed after construction.
 */
package com.obtevik.module_uncompress_pqh.bean;

/**
 * Checked state of one list row (FilesAdapter, HomeAdapter).
 */
public class CheckBean {
    private int position;
    private boolean checked;

    public CheckBean(int position, boolean checked) {
        this.position = position;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
