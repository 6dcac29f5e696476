/*
 * Single-method callback that asks its implementer to show the account check popup.
 */
package com.dravedor.el_bait.GeneralAppListener;

public interface OpenCheckAccountPopup {
    public void didCallCheckAccount();
}
