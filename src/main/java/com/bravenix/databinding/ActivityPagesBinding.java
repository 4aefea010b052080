/*
 * Binding type for the pages layout. Factories inflate or bind activity_pages, and the constructor
 * stores the container LinearLayout, the RecyclerView and the toolbar view that the concrete
 * subclass takes from its bindings array. One bindable ObservableBoolean controls which content is
 * visible, and its setter is left to the subclass.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPagesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityPagesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and handed to inflateInternal unchanged. The non-deprecated
     * overloads always pass the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pages, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pages, null, false, component);
    }

    @Nullable
    @Deprecated
    public static ActivityPagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPagesBinding)bind(component, view, R.layout.activity_pages);
    }

    /**
     * The subclass must pass the views in this order. They are public final fields so callers can
     * reach them without looking them up by id.
     */
    protected ActivityPagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout parentPages
        , androidx.recyclerview.widget.RecyclerView rvPages
        , android.view.View toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.parentPages = parentPages;
        this.rvPages = rvPages;
        this.toolBar = toolBar;
    }

    public ObservableBoolean getIsToShowPages() {
        return mIsToShowPages;
    }

    public abstract void setIsToShowPages(@Nullable ObservableBoolean IsToShowPages);

    /**
     * Holds the ObservableBoolean itself rather than its value, so calling set() on it updates
     * visibility without calling the setter again.
     */
    @Bindable
    protected ObservableBoolean mIsToShowPages;

    @NonNull
    public final android.widget.LinearLayout parentPages;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPages;
    @NonNull
    public final android.view.View toolBar;
}
