/*
 * Room entity for a saved place, one row per favorite in the "favorite" table. Every descriptive
 * field is a non-null String, including latitude and longitude, so callers convert coordinates
 * themselves.
 */
package com.bravenix.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * favoriteId defaults to 0, which Room treats as unset and replaces with a generated key on
 * insert.
 */
@Entity(tableName = "favorite")
data class Favorite(
    @PrimaryKey(autoGenerate = true) val favoriteId: Long = 0,
    @ColumnInfo(name = "favoritePlaceId") val placeId: String,
    @ColumnInfo(name = "favoriteTitle") val title: String,
    @ColumnInfo(name = "favoriteDescription") val description: String,
    @ColumnInfo(name = "favoriteLatitude") val latitude: String,
    @ColumnInfo(name = "favoriteLongitude") val longitude: String,
    @ColumnInfo(name = "favoriteCountryCode") val countryCode: String,
    @ColumnInfo(name = "favoriteCountryName") val countryName: String,
    @ColumnInfo(name = "favoriteState") val state: String,
    @ColumnInfo(name = "favoritePostalCode") val postalCode: String,
    @ColumnInfo(name = "favoriteCity") val city: String,
    @ColumnInfo(name = "favoriteType") val type: String
)
