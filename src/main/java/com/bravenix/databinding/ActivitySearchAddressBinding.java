/*
 * Declares the search-address screen binding, which exposes the RecyclerView and tool bar views
 * and holds a SearchAddress variable that the subclass sets. The static inflate and bind methods
 * create or attach the binding for the activity_search_address layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenix.R;
import com.bravenix.service.address.SearchAddress;

public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final View toolBar;

  @Bindable
  protected SearchAddress mSearchAddress;

  protected ActivitySearchAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAddress, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
    this.toolBar = toolBar;
  }

  public abstract void setSearchAddress(@Nullable SearchAddress searchAddress);

  @Nullable
  public SearchAddress getSearchAddress() {
    return mSearchAddress;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself; with true, the inflated view is added to root.
   */
  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation resolves the layout through com.bravenix.R, while the Impl looks up view ids
    // through com.ceo.rider.R, so both must describe the same layout.
    return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the cast assumes the view came from
   * activity_search_address.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchAddressBinding)bind(component, view, R.layout.activity_search_address);
  }
}
