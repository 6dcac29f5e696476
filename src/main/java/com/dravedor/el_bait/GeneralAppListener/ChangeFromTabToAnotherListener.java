package com.dravedor.el_bait.GeneralAppListener;

import androidx.fragment.app.Fragment;

import com.dravedor.el_bait.Network.Models.ListCategoryAttributesArrayModel;

import java.util.ArrayList;

public interface ChangeFromTabToAnotherListener {
    /**
     * Switches to the tab at TabPosition, passing its fragment, header text, image and category
     * attributes.
     */
    public void didCallingChangingTabs(int TabPosition, Fragment fragment, String headerText,String imageUrl, ArrayList<ListCategoryAttributesArrayModel> listCategoryAttributesArrayModels);
}
