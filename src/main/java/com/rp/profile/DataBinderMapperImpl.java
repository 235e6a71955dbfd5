/*
 * Resolves data-binding layouts of the profile module. Given a layout resource id and the root
 * view's tag, it constructs the matching binding class; given a tag string, it returns the layout
 * id. getDataBinder first turns the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the tag against the one string accepted for that layout.
 * getLayoutId uses the reverse map in LayoutNameToId. Both tables are filled once in static
 * initialisers and only read afterwards, and collectDependencies names the mappers of other
 * modules so layouts outside these tables can be resolved by them.
 */
package com.rp.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import profile.binding.ProgressDetailBindingImpl;
import profile.binding.FragmentHostBindingImpl;
import profile.binding.StatsRowBindingImpl;
import binding.FragmentEditEmailScreenBindingImpl;
import binding.FragmentEditMobileScreenBindingImpl;
import profile.binding.ProfileFormBinding;
import profile.binding.ProfileOtpBinding;
import profile.binding.ProfileFormBindingImpl;
import profile.binding.PersonalProfileBindingImpl;
import profile.binding.ProfileDetailBinding;
import profile.binding.ProfileOtpBinding2;
import profile.binding.FaqProgressBinding;
import profile.binding.ToolbarImagesBinding;
import profile.binding.EditFormBinding;
import profile.binding.ProfileCardBindingImpl;
import profile.binding.ControlBarBindingImpl;

/**
 * Holds no instance state; every method reads only the two static tables, so any instance behaves
 * the same as another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 16 in alphabetical order of layout name. Zero is left unused
     * because SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a
     * layout this module does not own.
     */
    private static final int LAYOUT_ACTIVITYPROFILE = 1;

    private static final int LAYOUT_CARDSHIMMER = 2;

    private static final int LAYOUT_FRAGMENTEDITEMAILSCREEN = 3;

    private static final int LAYOUT_FRAGMENTEDITMOBILESCREEN = 4;

    private static final int LAYOUT_FRAGMENTEDITPROFILESCREEN = 5;

    private static final int LAYOUT_FRAGMENTEMAILOTPSCREEN = 6;

    private static final int LAYOUT_FRAGMENTMOBILEOTPSCREEN = 7;

    private static final int LAYOUT_FRAGMENTPERSONALDETAILSSCREEN = 8;

    private static final int LAYOUT_FRAGMENTPROFILE = 9;

    private static final int LAYOUT_FRAGMENTPROFILEPASSWORD = 10;

    private static final int LAYOUT_ITEMSAVEDCARD = 11;

    private static final int LAYOUT_LAYOUTTOOLBARPROFILE = 12;

    private static final int LAYOUT_OTPVIEWPROFILELAYOUT = 13;

    private static final int LAYOUT_PERSONALSHIMMER = 14;

    private static final int LAYOUT_PROFILESHIMMER = 15;

    private static final int LAYOUT_SHAREREFERRALBOTTOMSHEET = 16;

    /**
     * Keyed by R.layout id and sized for its 16 entries. A layout added to the module needs a
     * constant, an entry here, a switch case and a LayoutNameToId entry. Without the entry here or
     * the case it resolves to null, and without the LayoutNameToId entry getLayoutId gives 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Filled once when the class loads, before any method can read it; nothing writes to it
        // afterwards.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_shimmer, LAYOUT_CARDSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_email_screen, LAYOUT_FRAGMENTEDITEMAILSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_mobile_screen, LAYOUT_FRAGMENTEDITMOBILESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_screen, LAYOUT_FRAGMENTEDITPROFILESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_otp_screen, LAYOUT_FRAGMENTEMAILOTPSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_otp_screen, LAYOUT_FRAGMENTMOBILEOTPSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_details_screen, LAYOUT_FRAGMENTPERSONALDETAILSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_password, LAYOUT_FRAGMENTPROFILEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_card, LAYOUT_ITEMSAVEDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_profile, LAYOUT_LAYOUTTOOLBARPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_view_profile_layout, LAYOUT_OTPVIEWPROFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_shimmer, LAYOUT_PERSONALSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_shimmer, LAYOUT_PROFILESHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_referral_bottom_sheet, LAYOUT_SHAREREFERRALBOTTOMSHEET);
    }

    /**
     * Builds a fresh list of new mapper instances on every call: the base adapters mapper and
     * three module mappers. The capacity of 4 matches the four entries, so the list does not grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.rp.core.DataBinderMapperImpl());
        result.add(new com.rp.ralnolor.DataBinderMapperImpl());
        result.add(new com.tt.order.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root lookup. It returns null for a layout id this module does not own, leaving it to
     * another mapper. For an owned id it demands a tag and throws when the view has none or the
     * tag names another layout. Example: R.layout.fragment_profile maps to 9, and a root tagged
     * layout/fragment_profile_0 yields a ProfileDetailBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked before the switch, so an owned layout whose root has no tag fails
            // with RuntimeException rather than IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, compared with equals, so a tag that is not
            // a String also fails the check.
            switch (localizedLayoutId) {
                // The binding class returned for each layout is fixed by this switch and does not
                // follow the layout's name; card_shimmer, for instance, yields
                // StatsRowBindingImpl.
                case LAYOUT_ACTIVITYPROFILE: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new FragmentHostBindingImpl(component, view);
                    }
                    // Reached when the activity_profile id arrives with a view whose tag names a
                    // different layout; the message includes the tag that was received.
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case LAYOUT_CARDSHIMMER: {
                    if ("layout/card_shimmer_0".equals(tag)) {
                        return new StatsRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_shimmer is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEDITEMAILSCREEN: {
                    if ("layout/fragment_edit_email_screen_0".equals(tag)) {
                        return new FragmentEditEmailScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_email_screen is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEDITMOBILESCREEN: {
                    if ("layout/fragment_edit_mobile_screen_0".equals(tag)) {
                        return new FragmentEditMobileScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_mobile_screen is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEDITPROFILESCREEN: {
                    if ("layout/fragment_edit_profile_screen_0".equals(tag)) {
                        return new ProfileFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_profile_screen is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEMAILOTPSCREEN: {
                    if ("layout/fragment_email_otp_screen_0".equals(tag)) {
                        return new ProfileOtpBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_email_otp_screen is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMOBILEOTPSCREEN: {
                    if ("layout/fragment_mobile_otp_screen_0".equals(tag)) {
                        return new ProfileFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mobile_otp_screen is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPERSONALDETAILSSCREEN: {
                    if ("layout/fragment_personal_details_screen_0".equals(tag)) {
                        return new PersonalProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_details_screen is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new ProfileDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROFILEPASSWORD: {
                    if ("layout/fragment_profile_password_0".equals(tag)) {
                        return new ProfileOtpBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_password is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSAVEDCARD: {
                    if ("layout/item_saved_card_0".equals(tag)) {
                        return new FaqProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_saved_card is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTOOLBARPROFILE: {
                    if ("layout/layout_toolbar_profile_0".equals(tag)) {
                        return new ToolbarImagesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_profile is invalid. Received: " + tag);
                }
                case LAYOUT_OTPVIEWPROFILELAYOUT: {
                    if ("layout/otp_view_profile_layout_0".equals(tag)) {
                        return new EditFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_view_profile_layout is invalid. Received: " + tag);
                }
                case LAYOUT_PERSONALSHIMMER: {
                    if ("layout/personal_shimmer_0".equals(tag)) {
                        return new ProgressDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_shimmer is invalid. Received: " + tag);
                }
                case LAYOUT_PROFILESHIMMER: {
                    if ("layout/profile_shimmer_0".equals(tag)) {
                        return new ProfileCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_shimmer is invalid. Received: " + tag);
                }
                // Last of the 16 cases. The table only ever yields 1 to 16, so the switch has no
                // default, and any other value would fall through to the null below.
                case LAYOUT_SHAREREFERRALBOTTOMSHEET: {
                    if ("layout/share_referral_bottom_sheet_0".equals(tag)) {
                        return new ControlBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_referral_bottom_sheet is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout id missing from the table, because every owned id either
        // returns a binding or throws above.
        return null;
    }

    /**
     * Multi-root variant. After the null or empty guard and the tag check on the first view, the
     * switch has no cases, so the result is null for every layout id, owned or not.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                                 int layoutId) {
        // Returning here keeps views[0] from being read on a null or empty array, which would
        // otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the tags of the remaining views are not
            // checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The variable ids are shared app-wide in com.danbro.app.BR; this module names none.
        return null;
    }

    /**
     * Reverse lookup: a tag such as layout/profile_shimmer_0 gives R.layout.profile_shimmer, while
     * a null or unknown tag gives 0, the same not-found value used elsewhere.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would find nothing here as well. Returning early skips the lookup and,
        // on a first call, the loading of LayoutNameToId.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameToId.TAG_LAYOUT_TO_LAYOUT_ID.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class whose static initialiser runs on first use of TAG_LAYOUT_TO_LAYOUT_ID, so the
     * string table is built only once getLayoutId is called with a non-null tag.
     */
    private static class LayoutNameToId {
        /**
         * Each key is the exact tag string that getDataBinder accepts for the same layout, so this
         * map and the switch must change together.
         */
        static final HashMap<String, Integer> TAG_LAYOUT_TO_LAYOUT_ID = new HashMap<>(16);
        static {
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/activity_profile_0", R.layout.activity_profile);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/card_shimmer_0", R.layout.card_shimmer);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/fragment_edit_email_screen_0", R.layout.fragment_edit_email_screen);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/fragment_edit_mobile_screen_0", R.layout.fragment_edit_mobile_screen);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/fragment_edit_profile_screen_0", R.layout.fragment_edit_profile_screen);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/fragment_email_otp_screen_0", R.layout.fragment_email_otp_screen);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/fragment_mobile_otp_screen_0", R.layout.fragment_mobile_otp_screen);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/fragment_personal_details_screen_0", R.layout.fragment_personal_details_screen);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/fragment_profile_0", R.layout.fragment_profile);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/fragment_profile_password_0", R.layout.fragment_profile_password);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/item_saved_card_0", R.layout.item_saved_card);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/layout_toolbar_profile_0", R.layout.layout_toolbar_profile);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/otp_view_profile_layout_0", R.layout.otp_view_profile_layout);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/personal_shimmer_0", R.layout.personal_shimmer);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/profile_shimmer_0", R.layout.profile_shimmer);
            TAG_LAYOUT_TO_LAYOUT_ID.put("layout/share_referral_bottom_sheet_0", R.layout.share_referral_bottom_sheet);
        }
    }
}
