/*
 * Groups two optional attributes of a cart line, colour and storage size, each mapped by Gson from
 * its own JSON key. Either one stays null when the server omits its key, so callers must check
 * both before reading them.
 */
package com.dravedor.el_bait.Network.Models.MyCart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsListInMyCartAttributesModel  implements Serializable {
    @SerializedName("color")
    private ItemsListInMyCartColorsInAttributesModel color;
    @SerializedName("storage_size")
    private ItemsListInMyCartStorageInAttributesModel storage_size;

    public ItemsListInMyCartAttributesModel() {
    }

    public ItemsListInMyCartColorsInAttributesModel getColor() {
        return color;
    }

    public void setColor(ItemsListInMyCartColorsInAttributesModel color) {
        this.color = color;
    }

    public ItemsListInMyCartStorageInAttributesModel getStorage_size() {
        return storage_size;
    }

    public void setStorage_size(ItemsListInMyCartStorageInAttributesModel storage_size) {
        this.storage_size = storage_size;
    }
}
