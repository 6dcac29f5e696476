/*
 * Top-level product record decoded by Gson from a product details response, tying together the
 * models beside it: an image gallery, the main image in four sizes, nested variant records,
 * specifications, reviews with their star breakdown, tags and variation filters. Each field maps
 * one JSON key through @SerializedName, and the class only stores and returns what was decoded,
 * without validating or deriving any value. Serializable lets a whole product, with its nested
 * lists and objects, be written with Java serialization, which succeeds only if each non-null
 * nested object is serializable too.
 */
package com.dravedor.el_bait.Network.Models.ProductDetails;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.Network.Models.ProductDetails.Variations.FiltersForVariationModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductDetailsDataModel implements Serializable {

    /**
     * The id is kept as a String, so any numeric comparison or ordering must parse it first.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    /**
     * Both prices are raw strings as sent, and nothing here parses them, so any formatting or
     * discount arithmetic falls to the caller after parsing.
     */
    @SerializedName("final_price")
    private String final_price;

    @SerializedName("original_price")
    private String original_price;

    @SerializedName("short_description")
    private String short_description;

    @SerializedName("description")
    private String description;

    @SerializedName("images")
    private ArrayList<ProductDetailsImagesArrayModel> images;

    @SerializedName("base_image")
    private ProductDetailsBaseImages base_image;

    /**
     * Each entry uses the same JSON keys as this class except filters and seller, and can itself
     * hold further variants.
     */
    @SerializedName("variants")
    private ArrayList<VariantsInProductDetailsArrayList> variants;

    /**
     * A missing in_stock key decodes as false, the primitive default, so absent data reads as out
     * of stock.
     */
    @SerializedName("in_stock")
    private boolean in_stock;

    @SerializedName("specifications")
    private ArrayList<ProductDetailsSpecificationArrayModel> specifications;

    @SerializedName("reviews")
    private ProductDetailsReviewsModel reviews;

    /**
     * Like in_stock, is_saved falls back to false when the key is absent.
     */
    @SerializedName("is_saved")
    private boolean is_saved;

    /**
     * Timestamps are left as the strings the server sent, with no parsing or time zone handling.
     */
    @SerializedName("created_at")
    private String created_at;

    @SerializedName("updated_at")
    private String updated_at;


    @SerializedName("tags")
    private ArrayList<ProductDetailsTagsArrayModel> tags;

    @SerializedName("filters")
    private FiltersForVariationModel filters;

    /**
     * The seller arrives as a plain string here, not as a nested object.
     */
    @SerializedName("seller")
    private String seller;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Collection getters return the stored list itself, so adding to or removing from the result
     * changes this model; a missing key yields null rather than an empty list.
     */
    public ArrayList<ProductDetailsImagesArrayModel> getImages() {
        return images;
    }

    public void setImages(ArrayList<ProductDetailsImagesArrayModel> images) {
        this.images = images;
    }

    public ProductDetailsBaseImages getBase_image() {
        return base_image;
    }

    public void setBase_image(ProductDetailsBaseImages base_image) {
        this.base_image = base_image;
    }

    public ArrayList<VariantsInProductDetailsArrayList> getVariants() {
        return variants;
    }

    public void setVariants(ArrayList<VariantsInProductDetailsArrayList> variants) {
        this.variants = variants;
    }

    public boolean isIn_stock() {
        return in_stock;
    }

    public void setIn_stock(boolean in_stock) {
        this.in_stock = in_stock;
    }

    public ArrayList<ProductDetailsSpecificationArrayModel> getSpecifications() {
        return specifications;
    }

    public void setSpecifications(ArrayList<ProductDetailsSpecificationArrayModel> specifications) {
        this.specifications = specifications;
    }

    public ProductDetailsReviewsModel getReviews() {
        return reviews;
    }

    public void setReviews(ProductDetailsReviewsModel reviews) {
        this.reviews = reviews;
    }

    public boolean isIs_saved() {
        return is_saved;
    }

    public void setIs_saved(boolean is_saved) {
        this.is_saved = is_saved;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public ArrayList<ProductDetailsTagsArrayModel> getTags() {
        return tags;
    }

    public void setTags(ArrayList<ProductDetailsTagsArrayModel> tags) {
        this.tags = tags;
    }

    public FiltersForVariationModel getFilters() {
        return filters;
    }

    public void setFilters(FiltersForVariationModel filters) {
        this.filters = filters;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }
}
