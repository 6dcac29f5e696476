package com.dravedor.el_bait.GeneralAppListener;

public interface OpenSignOutPopup {
    /**
     * Passes the message text to show in the opened popup.
     */
    public void didOpenPopupLoaded(String messege);
}
