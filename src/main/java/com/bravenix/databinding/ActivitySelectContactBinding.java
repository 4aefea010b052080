/*
 * Declares the select-contact screen binding, which exposes its search field, contact list and
 * tool bar views and has no bound variables. The static inflate and bind methods create or attach
 * it for the activity_select_contact layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenix.R;
import com.bravenix.service.custom.SpaxiEditText;

public abstract class ActivitySelectContactBinding extends ViewDataBinding {
  @NonNull
  public final SpaxiEditText edtSearch;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final View toolBar;

  /**
   * The subclass supplies the three views from the inflated layout; the fields are final and set
   * only here.
   */
  protected ActivitySelectContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpaxiEditText edtSearch, RecyclerView rvContacts, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.rvContacts = rvContacts;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root returns the inflated view without a parent, so the caller must attach it.
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view from
    // activity_select_contact.
    return (ActivitySelectContactBinding)bind(component, view, R.layout.activity_select_contact);
  }
}
