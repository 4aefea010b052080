/*
 * Map fragment that wraps the map's own view in a MapWrapperLayout, so touch events on the map can
 * be observed through a drag listener.
 */
package com.bravenix.service.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class SpaxiMap extends SupportMapFragment {
    private View originalView;
    private MapWrapperLayout mapWrapperLayout;

    @Override
    public View getView() {
        // Returns the inner map view, not the wrapper that onCreateView handed to the framework;
        // it is null before onCreateView runs.
        return originalView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        originalView = super.onCreateView(inflater, container, savedInstanceState);
        mapWrapperLayout = new MapWrapperLayout(getActivity());
        mapWrapperLayout.addView(originalView);
        return mapWrapperLayout;
    }

    /**
     * Call only after onCreateView, because mapWrapperLayout is null until then.
     */
    public void setOnDragListener(MapWrapperLayout.OnDragListener onDragListener) {
        mapWrapperLayout.setOnDragListener(onDragListener);
    }
}
