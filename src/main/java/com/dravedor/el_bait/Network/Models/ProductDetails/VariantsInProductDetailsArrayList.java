/*
 * One variant of a product, decoded by Gson from an entry of a variants array. It has the same
 * JSON keys and field types as ProductDetailsDataModel except filters and seller, which it lacks.
 * Because its own variants field is a list of this class, variants can nest to any depth, and the
 * nesting ends wherever that key is absent or the list is empty. Like the other models it only
 * stores decoded values and checks none of them.
 */
package com.dravedor.el_bait.Network.Models.ProductDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VariantsInProductDetailsArrayList implements Serializable {

    /**
     * id is a String, so matching a variant against the parent product or a selection needs equals
     * rather than ==.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    /**
     * Prices are kept as raw strings per variant, so a variant's price can differ from the
     * parent's, and nothing here falls back to the parent's price when one is null.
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
     * Code walking this tree recursively must stop on null as well as on an empty list, since a
     * missing key leaves the field null rather than empty.
     */
    @SerializedName("variants")
    private ArrayList<VariantsInProductDetailsArrayList> variants;

    /**
     * Missing in_stock or is_saved keys decode to false because both fields are primitive
     * booleans.
     */
    @SerializedName("in_stock")
    private boolean in_stock;

    @SerializedName("specifications")
    private ArrayList<ProductDetailsSpecificationArrayModel> specifications;

    /**
     * Each variant carries its own reviews object, decoded separately from the parent product's.
     */
    @SerializedName("reviews")
    private ProductDetailsReviewsModel reviews;

    @SerializedName("is_saved")
    private boolean is_saved;

    @SerializedName("created_at")
    private String created_at;

    /**
     * Both timestamps are unparsed strings.
     */
    @SerializedName("updated_at")
    private String updated_at;

    /**
     * Tags belong to this variant alone and are null if the key is absent.
     */
    @SerializedName("tags")
    private ArrayList<ProductDetailsTagsArrayModel> tags;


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

    /**
     * The getter returns the stored list, so edits made through it change this variant's children
     * in place.
     */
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
}
