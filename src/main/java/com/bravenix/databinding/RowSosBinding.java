/*
 * Declares the typed binding for the row_sos layout. It exposes the remove image as a public field
 * and holds two bindable variables: a Contact and an ObservableBoolean that controls whether
 * editing is allowed. Static factories inflate the layout or bind an existing view, and a subclass
 * implements both setters.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bravenix.data.model.Contact;

    public abstract class RowSosBinding extends ViewDataBinding {
        /**
         * Set once by the constructor from the inflated layout, so callers reach the remove image
         * through this field instead of looking it up by id.
         */
        @NonNull
    public final android.widget.ImageView imgRemove;
      // variables
          @Bindable
          protected Contact mContact;
          /**
           * Because it is an ObservableBoolean, a subclass can react to changes in its value and
           * not only to a new object being passed through the setter.
           */
          @Bindable
          protected ObservableBoolean mIsToAllowEdit;

      protected RowSosBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView imgRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRemove = imgRemove;
      }
        public abstract void setContact(@Nullable com.bravenix.data.model.Contact Contact);
        /**
         * Abstract like setContact, so the subclass can pair storing the value with its own rebind
         * handling.
         */
        public abstract void setIsToAllowEdit(@Nullable androidx.databinding.ObservableBoolean IsToAllowEdit);

    @Nullable
        public com.bravenix.data.model.Contact getContact() {
            return mContact;
        }

    @Nullable
        public androidx.databinding.ObservableBoolean getIsToAllowEdit() {
            // Returns the last object passed to setIsToAllowEdit, or null if none has been set.
            return mIsToAllowEdit;
        }
        @NonNull
    public static RowSosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
                    // Uses DataBindingUtil's default component, which may be null.
                    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
                }
@NonNull
@Deprecated
                public static RowSosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                    // The row is added to root only when attachToRoot is true; root otherwise just
                    // supplies layout parameters.
                    return (RowSosBinding)ViewDataBinding
                        .inflateInternal(inflater, com.bravenix.R.layout.row_sos, root, attachToRoot, bindingComponent);
                }
@NonNull
                    public static RowSosBinding inflate(@NonNull android.view.LayoutInflater inflater) {
                        return inflate(inflater, DataBindingUtil.getDefaultComponent());
                    }
                @NonNull
                @Deprecated
                        public static RowSosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
                            // Passes a null root and false, so the row comes back detached and
                            // without parent layout parameters.
                            return (RowSosBinding)ViewDataBinding
                                .inflateInternal(inflater, com.bravenix.R.layout.row_sos, null, false, bindingComponent);
                        }
                        public static RowSosBinding bind(@NonNull android.view.View view) {
                    return bind(view, DataBindingUtil.getDefaultComponent());
                }
                    @Deprecated
                        public static RowSosBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
                            // Wraps a view already inflated from row_sos instead of inflating a
                            // new one.
                            return (RowSosBinding)ViewDataBinding.bind(bindingComponent, view, com.bravenix.R.layout.row_sos);
                        }
                    }
