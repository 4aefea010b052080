/*
 * Declares the typed binding for a contact search row. It holds one bindable Contact and provides
 * static factories that inflate row_search_contact or bind an existing view, casting the result to
 * this type. The implementation class supplies setContact and pushes the contact's name, number
 * and selection into the row.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravenix.data.model.Contact;

    public abstract class RowSearchContactBinding extends ViewDataBinding {
      // variables
          @Bindable
          protected Contact mContact;

      protected RowSearchContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
      }
        /**
         * Abstract so the implementation can pair storing the contact with raising a dirty flag
         * and requesting a rebind.
         */
        public abstract void setContact(@Nullable com.bravenix.data.model.Contact Contact);

    @Nullable
        public com.bravenix.data.model.Contact getContact() {
            // Returns the last contact passed to setContact, or null if none has been set.
            return mContact;
        }
        @NonNull
    public static RowSearchContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
                    // Uses DataBindingUtil's default component, which may be null.
                    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
                }
@NonNull
@Deprecated
                public static RowSearchContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                    // The row is added to root only when attachToRoot is true; root otherwise just
                    // provides layout parameters.
                    return (RowSearchContactBinding)ViewDataBinding
                        .inflateInternal(inflater, com.bravenix.R.layout.row_search_contact, root, attachToRoot, bindingComponent);
                }
@NonNull
                    public static RowSearchContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
                        return inflate(inflater, DataBindingUtil.getDefaultComponent());
                    }
                @NonNull
                @Deprecated
                        public static RowSearchContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
                            // Passes a null root and false, so the row comes back detached and
                            // without parent layout parameters.
                            return (RowSearchContactBinding)ViewDataBinding
                                .inflateInternal(inflater, com.bravenix.R.layout.row_search_contact, null, false, bindingComponent);
                        }
                        public static RowSearchContactBinding bind(@NonNull android.view.View view) {
                    return bind(view, DataBindingUtil.getDefaultComponent());
                }
                    @Deprecated
                        public static RowSearchContactBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
                            // Wraps a view already inflated from row_search_contact rather than
                            // inflating a new one.
                            return (RowSearchContactBinding)ViewDataBinding.bind(bindingComponent, view, com.bravenix.R.layout.row_search_contact);
                        }
                    }
