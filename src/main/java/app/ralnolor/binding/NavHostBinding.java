/*
 * Holds typed references to the nav host layout's bottom navigation bar and fragment container.
 * The layout has no variables, so NavHostBindingImpl only maps these views.
 */
package app.ralnolor.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavHostBinding extends ViewDataBinding {

  @NonNull public final BottomNavigationView bottomNavigation;

  @NonNull public final FragmentContainerView fragmentContainer;

  protected NavHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer) {
    // Each view is assigned once and stays final and non-null for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
  }

}
