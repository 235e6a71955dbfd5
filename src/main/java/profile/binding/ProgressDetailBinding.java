/*
 * Holds typed, final references to the views of a progress detail layout. These are a title and
 * subtitle, a CircularProgressBar, an icon, five LinearLayout sections, a RelativeLayout header,
 * seven RelativeLayout items and sixteen numbered label TextViews. A subclass collects and casts
 * the views, then passes them to the protected constructor. The constructor first hands the
 * binding component, root and observed-field count to ViewDataBinding, then stores each view. The
 * fields are public and final, so callers read and update the views directly; this class never
 * writes to them after construction.
 */
package profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ProgressDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    /**
     * Typed as the library's CircularProgressBar rather than a platform widget. The layout must
     * use that class at this spot, or the subclass's cast throws ClassCastException.
     */
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout sectionA;
    @NonNull
    public final LinearLayout sectionB;
    @NonNull
    public final LinearLayout sectionC;
    @NonNull
    public final LinearLayout sectionD;
    @NonNull
    public final LinearLayout sectionE;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout itemLayout1;
    @NonNull
    public final RelativeLayout itemLayout2;
    @NonNull
    public final RelativeLayout itemLayout3;
    @NonNull
    public final RelativeLayout itemLayout4;
    @NonNull
    public final RelativeLayout itemLayout5;
    @NonNull
    public final RelativeLayout itemLayout6;
    @NonNull
    public final RelativeLayout itemLayout7;
    /**
     * The numbers in labelText1 to labelText16 fix only the parameter order. They do not match the
     * slot numbers the subclass reads from; labelText1, for example, comes from slot 24.
     */
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final TextView labelText4;
    @NonNull
    public final TextView labelText5;
    @NonNull
    public final TextView labelText6;
    @NonNull
    public final TextView labelText7;
    @NonNull
    public final TextView labelText8;
    @NonNull
    public final TextView labelText9;
    @NonNull
    public final TextView labelText10;
    @NonNull
    public final TextView labelText11;
    @NonNull
    public final TextView labelText12;
    @NonNull
    public final TextView labelText13;
    @NonNull
    public final TextView labelText14;
    @NonNull
    public final TextView labelText15;
    @NonNull
    public final TextView labelText16;

    /**
     * Thirty-three views follow the three ViewDataBinding arguments and are matched to fields by
     * position. If parameters of the same type are reordered here, the code still compiles but
     * swaps views between fields unless every caller changes too.
     */
    protected ProgressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, CircularProgressBar progressBar, ImageView icon
            , LinearLayout sectionA, LinearLayout sectionB, LinearLayout sectionC
            , LinearLayout sectionD, LinearLayout sectionE, RelativeLayout headerLayout
            , TextView subtitleText, RelativeLayout itemLayout1, RelativeLayout itemLayout2
            , RelativeLayout itemLayout3, RelativeLayout itemLayout4, RelativeLayout itemLayout5
            , RelativeLayout itemLayout6, RelativeLayout itemLayout7, TextView labelText1
            , TextView labelText2, TextView labelText3, TextView labelText4, TextView labelText5
            , TextView labelText6, TextView labelText7, TextView labelText8, TextView labelText9
            , TextView labelText10, TextView labelText11, TextView labelText12, TextView labelText13
            , TextView labelText14, TextView labelText15, TextView labelText16) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.icon = icon;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout4 = itemLayout4;
        this.itemLayout5 = itemLayout5;
        this.itemLayout6 = itemLayout6;
        this.itemLayout7 = itemLayout7;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
        this.labelText15 = labelText15;
        this.labelText16 = labelText16;
    }

}
