/*
 * Lets the data-binding runtime turn an inflated view from one of ten login layouts into its
 * ViewDataBinding subclass. First, INTERNAL_LAYOUT_ID_LOOKUP maps the layout resource id to a
 * small local constant. The switch then picks the binding class, and the view's tag must equal
 * "layout/<name>_0" or the call throws. getLayoutId runs the mapping backwards from a tag, and
 * collectDependencies lists the mappers of other modules. Adding a layout means updating a
 * constant, both lookup tables and a switch case together.
 */
package com.rp.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.login.databinding.ActivityLoginBindingImpl;
import app.login.databinding.DobLayoutBindingImpl;
import app.login.databinding.DualButtonBindingImpl;
import app.login.databinding.FormBindingImpl;
import app.login.databinding.FormDetailBindingImpl;
import app.login.databinding.FormSearchBindingImpl;
import app.login.databinding.FragmentEnterPasswordBindingImpl;
import app.login.databinding.ImagesToolbarBindingImpl;
import app.login.databinding.OtpVerifyBindingImpl;
import app.login.databinding.RegisterFormBindingImpl;
import com.danbro.app.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_DOBLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTENTERPASSWORD = 2;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTLOGIN = 4;

  private static final int LAYOUT_FRAGMENTSETPASSSWORD = 5;

  private static final int LAYOUT_FRAGMENTSIGNINMAIN = 6;

  private static final int LAYOUT_LAYOUTPASSWORD = 7;

  private static final int LAYOUT_LAYOUTTOOLBAR = 8;

  private static final int LAYOUT_OTP5VIEWLAYOUT = 9;

  private static final int LAYOUT_OTPVIEWLAYOUT = 10;

  /**
   * Initial capacity 10 matches the ten layouts put below; the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dob_layout, LAYOUT_DOBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_password, LAYOUT_FRAGMENTENTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_passsword, LAYOUT_FRAGMENTSETPASSSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_main, LAYOUT_FRAGMENTSIGNINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password, LAYOUT_LAYOUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_5_view_layout, LAYOUT_OTP5VIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_view_layout, LAYOUT_OTPVIEWLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 equals the number of mappers added below. The first entry is the androidx
    // base-adapters mapper, and the rest belong to other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rp.core.DataBinderMapperImpl());
    result.add(new com.rp.home.DataBinderMapperImpl());
    result.add(new com.tt.order.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.dob_layout maps to 1, so a view tagged "layout/dob_layout_0" yields a
    // DobLayoutBindingImpl. An id not in the table maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be checked, so this throws a RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOBLAYOUT: {
          // Each case accepts exactly one tag string. Any other tag on a known layout throws
          // IllegalArgumentException, and the message includes the tag received.
          if ("layout/dob_layout_0".equals(tag)) {
            return new DobLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dob_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPASSWORD: {
          if ("layout/fragment_enter_password_0".equals(tag)) {
            return new FragmentEnterPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new OtpVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSSWORD: {
          if ("layout/fragment_set_passsword_0".equals(tag)) {
            return new RegisterFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_passsword is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNINMAIN: {
          if ("layout/fragment_sign_in_main_0".equals(tag)) {
            return new DualButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSWORD: {
          if ("layout/layout_password_0".equals(tag)) {
            return new FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new ImagesToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_OTP5VIEWLAYOUT: {
          if ("layout/otp_5_view_layout_0".equals(tag)) {
            return new FormSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for otp_5_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPVIEWLAYOUT: {
          if ("layout/otp_view_layout_0".equals(tag)) {
            return new FormDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for otp_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, because every listed id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view is tagged, this overload
      // still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The variable ids are shared app-wide in com.danbro.app.BR; this module names none.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is turned into 0 instead of being unboxed and throwing a
    // NullPointerException.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class, so the Java runtime builds tagToLayoutId the first time getLayoutId
   * touches it, not when the outer class loads.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(10);
    static {
      // Keys are the same tag strings that getDataBinder compares against, and the values are the
      // same ids as in INTERNAL_LAYOUT_ID_LOOKUP; the three must stay in step.
      tagToLayoutId.put("layout/dob_layout_0", R.layout.dob_layout);
      tagToLayoutId.put("layout/fragment_enter_password_0", R.layout.fragment_enter_password);
      tagToLayoutId.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_set_passsword_0", R.layout.fragment_set_passsword);
      tagToLayoutId.put("layout/fragment_sign_in_main_0", R.layout.fragment_sign_in_main);
      tagToLayoutId.put("layout/layout_password_0", R.layout.layout_password);
      tagToLayoutId.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      tagToLayoutId.put("layout/otp_5_view_layout_0", R.layout.otp_5_view_layout);
      tagToLayoutId.put("layout/otp_view_layout_0", R.layout.otp_view_layout);
    }
  }
}
