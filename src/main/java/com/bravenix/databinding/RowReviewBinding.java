/*
 * Declares the typed binding for the review row layout. It holds one bindable variable, a Review,
 * and provides static factories that either inflate row_review or bind an already inflated view,
 * casting the result to this type. RowReviewBindingImpl supplies setReview and copies the Review
 * fields into the views.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravenix.data.model.Review;

    public abstract class RowReviewBinding extends ViewDataBinding {
      // variables
          @Bindable
          protected Review mReview;

      protected RowReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
      }
        /**
         * Abstract so the implementation can raise its dirty flag and request a rebind as well as
         * store the field.
         */
        public abstract void setReview(@Nullable com.bravenix.data.model.Review Review);

    @Nullable
        public com.bravenix.data.model.Review getReview() {
            // Returns the last value passed to setReview, or null before the first call.
            return mReview;
        }
        @NonNull
    public static RowReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
                    // Uses DataBindingUtil's default component, which may be null.
                    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
                }
@NonNull
@Deprecated
                public static RowReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                    // The row is added to root only when attachToRoot is true; root otherwise just
                    // supplies layout parameters.
                    return (RowReviewBinding)ViewDataBinding
                        .inflateInternal(inflater, com.bravenix.R.layout.row_review, root, attachToRoot, bindingComponent);
                }
@NonNull
                    public static RowReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
                        return inflate(inflater, DataBindingUtil.getDefaultComponent());
                    }
                @NonNull
                @Deprecated
                        public static RowReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
                            // Passes a null root and false, so the row comes back detached and
                            // without parent layout parameters.
                            return (RowReviewBinding)ViewDataBinding
                                .inflateInternal(inflater, com.bravenix.R.layout.row_review, null, false, bindingComponent);
                        }
                        public static RowReviewBinding bind(@NonNull android.view.View view) {
                    return bind(view, DataBindingUtil.getDefaultComponent());
                }
                    @Deprecated
                        public static RowReviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
                            // Wraps a view already inflated from row_review instead of inflating a
                            // new one.
                            return (RowReviewBinding)ViewDataBinding.bind(bindingComponent, view, com.bravenix.R.layout.row_review);
                        }
                    }
