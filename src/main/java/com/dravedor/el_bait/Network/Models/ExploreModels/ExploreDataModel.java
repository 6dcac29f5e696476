/*
 * Top-level payload of the explore response. Gson maps the categories, deals, best_sellers,
 * electronics and fashion keys into five lists, each with its own element model. A list is null,
 * not empty, when its key is absent from the JSON. Screens that read a list need a null check
 * before iterating it or calling size.
 */
package com.dravedor.el_bait.Network.Models.ExploreModels;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.Network.Models.ListCategoryDataArrayModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreDataModel implements Serializable {
    /**
     * categories reuses ListCategoryDataArrayModel from the parent package instead of an
     * explore-specific type.
     */
    @SerializedName("categories")
    private ArrayList<ListCategoryDataArrayModel> categories;
    @SerializedName("deals")
    private ArrayList<ExploreDealsArrayModel> deals;
    /**
     * The best_sellers, electronics and fashion elements carry the same set of keys, but each is
     * parsed into its own class with its own image and review types.
     */
    @SerializedName("best_sellers")
    private ArrayList<ExploreBestSellersArrayModel> best_sellers;
    @SerializedName("electronics")
    private ArrayList<ExploreElectronicsArrayModel> electronics;
    @SerializedName("fashion")
    private ArrayList<ExploreFashionArrayModel> fashion;

    public ArrayList<ListCategoryDataArrayModel> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<ListCategoryDataArrayModel> categories) {
        this.categories = categories;
    }

    public ArrayList<ExploreDealsArrayModel> getDeals() {
        return deals;
    }

    public void setDeals(ArrayList<ExploreDealsArrayModel> deals) {
        this.deals = deals;
    }

    public ArrayList<ExploreBestSellersArrayModel> getBest_sellers() {
        return best_sellers;
    }

    public void setBest_sellers(ArrayList<ExploreBestSellersArrayModel> best_sellers) {
        this.best_sellers = best_sellers;
    }

    public ArrayList<ExploreElectronicsArrayModel> getElectronics() {
        return electronics;
    }

    public void setElectronics(ArrayList<ExploreElectronicsArrayModel> electronics) {
        this.electronics = electronics;
    }

    public ArrayList<ExploreFashionArrayModel> getFashion() {
        return fashion;
    }

    public void setFashion(ArrayList<ExploreFashionArrayModel> fashion) {
        this.fashion = fashion;
    }
}
