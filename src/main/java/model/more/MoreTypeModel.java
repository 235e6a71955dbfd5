/*
 * Wraps one string that Gson maps to and from the JSON key moretype; it is set only through the
 * constructor.
 */
package model.more;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreTypeModel {

    @SerializedName("moretype")
    @Expose
    private String MoreType;

    public MoreTypeModel(String moreType){
        MoreType=moreType;
    }

    public String getMoreType() {
        return MoreType;
    }
}
