/*
 * This is the request body for a profile update. A caller fills it through the setters, and Gson
 * writes each @Expose field under its SerializedName key. The class has no getters and is only
 * written out. Fields left unset stay null, and whether they appear in the JSON depends on the
 * Gson instance's null handling.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the profile update call, under the same names the profile view returns.
 */
public class UpdateProfileRequest {

    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("imagePath")
    private String imagePath;
    /**
     * Sent as plain text; no format is enforced here.
     */
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * The Java name mobile is written under the key mobileNo.
     */
    @Expose
    @SerializedName("mobileNo")
    private String mobile;
    /**
     * Integer rather than int, so an unset id stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("nationalityOid")
    private Integer nationalityId;
    @Expose
    @SerializedName("countryOid")
    private Integer countryId;
    @Expose
    @SerializedName("cityOid")
    private Integer cityId;
    @Expose
    @SerializedName("address")
    private String address;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationalityId(Integer nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
