// Stand-in for the Places SDK's TypeFilter: limits autocomplete to a kind of place. Parcelable, so
// it travels as an intent extra. The geocode results are filtered by their "types".
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum TypeFilter implements Parcelable {
    /** Towns and cities: results typed locality or administrative_area_level_3. */
    CITIES("locality", "administrative_area_level_3");

    private final String[] resultTypes;

    TypeFilter(String... resultTypes) {
        this.resultTypes = resultTypes;
    }

    /** Stand-in plumbing: whether a geocode result with these types passes the filter. */
    public boolean accepts(java.util.Collection<String> types) {
        for (String type : resultTypes) if (types.contains(type)) return true;
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final Parcelable.Creator<TypeFilter> CREATOR = new Parcelable.Creator<TypeFilter>() {
        @Override
        public TypeFilter createFromParcel(Parcel in) {
            return TypeFilter.valueOf(in.readString());
        }

        @Override
        public TypeFilter[] newArray(int size) {
            return new TypeFilter[size];
        }
    };
}
