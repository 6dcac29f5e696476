package com.dravedor.el_bait.GeneralAppListener;

import androidx.fragment.app.Fragment;

import com.dravedor.el_bait.Network.Models.ListCategoryAttributesArrayModel;

import java.util.ArrayList;

public interface ChangeFromTabToAnotherListener {
    /**
     * Switches to the tab at TabPosition, passing its fragment and, for a category's product list,
     * the category's id, name and attributes.
     */
    public void didCallingChangingTabs(int TabPosition, Fragment fragment, String categoryId,String categoryName, ArrayList<ListCategoryAttributesArrayModel> listCategoryAttributesArrayModels);
}
