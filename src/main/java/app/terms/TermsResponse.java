/*
 * Models a list of terms-and-conditions entries that Gson fills from a termsAndConditions JSON
 * array and that can be sent through Android Parcels. Each entry holds a type and a description.
 * Reading from a Parcel must follow the same order as writing: the list for the response, then
 * type before description for each entry. Getters exist only for the list and for each
 * description.
 */
package app.terms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TermsResponse implements Parcelable {

  /**
   * Rebuilds instances from a Parcel through the protected constructor; Android looks up this
   * static field by name.
   */
  public static final Parcelable.Creator<TermsResponse> CREATOR = new Parcelable.Creator<TermsResponse>() {
    @Override
    public TermsResponse createFromParcel(Parcel source) {
      return new TermsResponse(source);
    }

    @Override
    public TermsResponse[] newArray(int size) {
      return new TermsResponse[size];
    }
  };
  @SerializedName("termsAndConditions")
  @Expose
  private List<Term> termsAndConditions = null;

  protected TermsResponse(Parcel in) {
    // readList fills a list that already exists, so one is created first; Term's class loader lets
    // each element be rebuilt as a Term.
    this.termsAndConditions = new ArrayList<>();
    in.readList(this.termsAndConditions, Term.class.getClassLoader());
  }

  public List<Term> getTermsAndConditions() {
    return termsAndConditions;
  }

  @Override
  public int describeContents() {
    // Nothing written here is a file descriptor, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(this.termsAndConditions);
  }

  public TermsResponse() {}

  public static class Term implements Parcelable {

    public static final Parcelable.Creator<Term> CREATOR = new Parcelable.Creator<Term>() {
      @Override
      public Term createFromParcel(Parcel source) {
        return new Term(source);
      }

      @Override
      public Term[] newArray(int size) {
        return new Term[size];
      }
    };
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("description")
    @Expose
    private String description;

    protected Term(Parcel in) {
      // Must read in the same order as writeToParcel writes: type, then description. readValue
      // also restores null values written by writeValue.
      this.type = (String) in.readValue(String.class.getClassLoader());
      this.description = (String) in.readValue(String.class.getClassLoader());
    }

    public String getDescription() {
      return description;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.type);
      dest.writeValue(this.description);
    }

    public Term() {}
  }
}
