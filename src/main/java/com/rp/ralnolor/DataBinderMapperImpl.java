/*
 * Builds binding objects for the module's two layouts. getDataBinder first turns a layout resource
 * id into a small local index through layoutIds. It then checks the root view's tag against the
 * expected tag string before constructing the binding. getLayoutId does the reverse lookup, from
 * tag to resource id, through LayoutIdMap. Layouts outside these two give null or 0.
 */
package com.rp.ralnolor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

import app.ralnolor.binding.ContactFormBindingImpl;
import app.ralnolor.binding.NavHostBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the write-to-us module's layouts (the contact form and its nav host) to their binding
 * classes, keyed by the "layout/<name>_0" tag on each layout's root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and 0 means the
   * layout is not one of these.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.ralno_lor_screen, 1);
    layoutIds.put(R.layout.ralno_lor_activity, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The single dependency is the library's base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.ralno_lor_activity gives 2 and so NavHostBindingImpl, while any other
    // layout id gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root cannot be matched to a layout variant, so it is rejected rather than
        // bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/ralno_lor_screen_0".equals(tag)) {
            return new ContactFormBindingImpl(bindingComponent, view);
          }
          // A tagged view whose tag names another layout fails here, and the message includes the
          // tag it carried.
          throw new IllegalArgumentException("The tag for ralno_lor_screen is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/ralno_lor_activity_0".equals(tag)) {
            return new NavHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ralno_lor_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Both layouts have a single root, so no multi-root binding is made here.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The variable ids are shared app-wide in com.danbro.app.BR.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives the same 0 as a tag that is not in the map.
      return 0;
    }
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map sits in a nested class so that it is built only when getLayoutId first uses it,
   * following the JVM's lazy class initialisation.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(2);
    static {
      ids.put("layout/ralno_lor_screen_0", R.layout.ralno_lor_screen);
      ids.put("layout/ralno_lor_activity_0", R.layout.ralno_lor_activity);
    }
  }
}
