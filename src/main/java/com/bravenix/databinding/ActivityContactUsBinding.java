/*
 * An abstract base for the contact-us layout that keeps final view references and the bound
 * screen. Every static inflate and bind overload resolves R.layout.activity_contact_us through
 * ViewDataBinding, and the mapper supplies the concrete subclass that fills the fields and
 * implements setContactUs.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.custom.SpaxiEditText;
import com.bravenix.service.support.ContactUs;

/**
 * Typed view references for activity_contact_us: the response field and the submit button's
 * parent. The contactUs variable is the screen, whose submitResponse() the button calls.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final SpaxiEditText edtResponse;

  @NonNull
  public final LinearLayout parentSubmitResponse;

  @NonNull
  public final View toolBar;

  /**
   * Null until the subclass's setContactUs runs, and getContactUs returns exactly what was set
   * last.
   */
  @Bindable
  protected ContactUs mContactUs;

  /**
   * Parameter order must match the field order. A subclass fills them positionally from its
   * bindings array.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaxiEditText edtResponse, LinearLayout parentSubmitResponse, View toolBar) {
    // The subclass passes 0 here, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtResponse = edtResponse;
    this.parentSubmitResponse = parentSubmitResponse;
    this.toolBar = toolBar;
  }

  /**
   * The subclass stores the screen, marks bit 0x1 and requests a rebind. No view is recomputed
   * from it.
   */
  public abstract void setContactUs(@Nullable ContactUs contactUs);

  @Nullable
  public ContactUs getContactUs() {
    return mContactUs;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only if attachToRoot is true. The layout id selects the
    // concrete binding.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation supplies no layout params and the view is not attached.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_contact_us.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
