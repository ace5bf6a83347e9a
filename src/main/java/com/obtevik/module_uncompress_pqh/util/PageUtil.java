/*
 * Two process-wide mutable static ints, page and type, both starting at 1.
 */
package com.obtevik.module_uncompress_pqh.util;

public class PageUtil {
    public static int page = 1;
    public static int type = 1;
}
