/*
 * Base binding type for the row_pages layout. It exposes the tvItem text view as a public field,
 * holds the bindable Field and declares that field's setter. Static inflate and bind overloads
 * without a component delegate to the deprecated ones using DataBindingUtil's default component.
 * Those inflate or bind against the row_pages layout.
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

import com.bravenix.R;
import com.bravenix.data.model.Field;
import com.bravenix.service.custom.SpaxiTextView;

public abstract class RowPagesBinding extends ViewDataBinding {
  @NonNull
  public final SpaxiTextView tvItem;
  @Bindable
  protected Field mField;

  /**
   * _localFieldCount is the number of observable slots the implementation will register; the
   * implementation passes 0.
   */
  protected RowPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaxiTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setField(@Nullable Field Field);

  @Nullable
  public Field getField() {
    // Returns whatever setField last stored, or null before the first call.
    return mField;
  }

  @NonNull
  public static RowPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPagesBinding>inflateInternal(inflater, R.layout.row_pages, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static RowPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPagesBinding>inflateInternal(inflater, R.layout.row_pages, null, false, component);
  }
  @NonNull
  @Deprecated
  public static RowPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_pages.
    return (RowPagesBinding)bind(component, view, R.layout.row_pages);
  }
}
