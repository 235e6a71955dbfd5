/*
 * Carries a FAQ payload, a timestamp and a list of items that each have an id, status, question
 * and answer. Gson fills it from the JSON keys named by the annotations, and it can be passed
 * between Android components as a Parcelable. Each class writes its fields to a Parcel and reads
 * them back in its protected constructor in exactly the same order, so the two sides must change
 * together. The outer object writes its list with writeList, which stores each FaqItem through
 * that item's own writeToParcel and rebuilds it through FaqItem.CREATOR.
 */
package app.faq3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class FaqResponse implements Parcelable
{

    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("faq")
    @Expose
    private List<FaqItem> faq = null;
    public final static Creator<FaqResponse> CREATOR = new Creator<FaqResponse>() {


        @Override
        @SuppressWarnings({
            "unchecked"
        })
        public FaqResponse createFromParcel(Parcel in) {
            return new FaqResponse(in);
        }

        @Override
        public FaqResponse[] newArray(int size) {
            return (new FaqResponse[size]);
        }

    }
    ;

    protected FaqResponse(Parcel in) {
        this.timestamp = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // A fresh list is needed because readList fills the list it is given rather than returning
        // one, so after unparcelling faq is never null.
        this.faq = new ArrayList<FaqItem>();
        in.readList(this.faq, (FaqItem.class.getClassLoader()));
    }

    public FaqResponse() {
    }

    public List<FaqItem> getFaq() {
        return faq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
        dest.writeList(faq);
    }

    public static class FaqItem implements Parcelable
    {

        @SerializedName("faqId")
        @Expose
        private Integer faqId;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("question")
        @Expose
        private String question;
        @SerializedName("answer")
        @Expose
        private String answer;
        public final static Creator<FaqItem> CREATOR = new Creator<FaqItem>() {


            @Override
            @SuppressWarnings({
                "unchecked"
            })
            public FaqItem createFromParcel(Parcel in) {
                return new FaqItem(in);
            }

            @Override
            public FaqItem[] newArray(int size) {
                return (new FaqItem[size]);
            }

        }
        ;

        protected FaqItem(Parcel in) {
            // Field order here must match writeToParcel below: faqId, status, question, answer.
            // Swapping two reads would put one value into the other's field.
            this.faqId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.status = ((String) in.readValue((String.class.getClassLoader())));
            this.question = ((String) in.readValue((String.class.getClassLoader())));
            this.answer = ((String) in.readValue((String.class.getClassLoader())));
        }

        public FaqItem() {
        }

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }

        public String getStatus() {
            return status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(faqId);
            dest.writeValue(status);
            dest.writeValue(question);
            dest.writeValue(answer);
        }

    }


}
