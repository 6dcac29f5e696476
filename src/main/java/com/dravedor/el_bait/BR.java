/*
 * Data-binding id _all, fixed at 0, meaning every property has changed.
 */
package com.dravedor.el_bait;

public class BR {
    public static final int _all = 0;
}
