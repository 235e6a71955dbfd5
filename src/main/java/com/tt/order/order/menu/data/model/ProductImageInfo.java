/*
 * Gson-mapped image entry with a path and a boxed isDefault flag. getIsDefault returns null when
 * the JSON lacks the key, so a caller that unboxes it needs a null check first.
 */
package com.tt.order.order.menu.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductImageInfo {

    @SerializedName("imgPath")
    @Expose
    private String imgPath;

    @SerializedName("isDefault")
    @Expose
    private Boolean isDefault;

    public ProductImageInfo() {
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

}
