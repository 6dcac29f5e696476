package com.dravedor.el_bait.GeneralAppListener;

public interface OpenSignOutPopup {
    /**
     * Opens the popup of that name: "LogOut", "CheckAccount" or "ChangeCountry".
     */
    public void didOpenPopupLoaded(String popupName);
}
