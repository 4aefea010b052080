package com.bravenix.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the geocoding web service for a latitude/longitude. Only the country component of the
 * first result is read; latitude and longitude are not part of the reply and are set to the
 * coordinates that were looked up.
 */
public class Address {

    @SerializedName("results")
    private List<Results> results;

    private double latitude;

    private double longitude;

    public List<Results> getResults() {
        return results;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public static class Results {

        @SerializedName("address_components")
        private List<AddressComponents> addressComponents;

        public List<AddressComponents> getAddressComponents() {
            return addressComponents;
        }

        public void setAddressComponents(List<AddressComponents> addressComponents) {
            this.addressComponents = addressComponents;
        }
    }

    public static class AddressComponents {

        @SerializedName("short_name")
        private String shortName;

        @SerializedName("types")
        private List<String> types;

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public List<String> getTypes() {
            return types;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }
    }
}
