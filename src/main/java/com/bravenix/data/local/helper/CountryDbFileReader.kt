/*
 * Supplies the country list from an SQLite database shipped in the app's assets. Construction
 * copies the asset into place once, when no database file named dbName exists yet. On each call,
 * getCountries opens the file at dbPath read-only, reads every row of the code table sorted by
 * country into Country objects, and closes the file again.
 */
package com.bravenix.data.local.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.bravenix.data.model.Country

import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

class CountryDbFileReader(
    private val context: Context,
    private val dbName: String,
    private val dbPath: String
) : SQLiteOpenHelper(context, dbName, null, 1) {

    private var localDb: SQLiteDatabase? = null

    override fun onCreate(db: SQLiteDatabase?) {

    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    // Copies the bundled country database from assets on first use
    private fun createCountryDbOnSystem() {
        // Only a missing file triggers the copy, so a database already on the device is never
        // replaced by a newer asset.
        val dbFile = context.getDatabasePath(dbName)!!
        if (!dbFile.exists()) {
            // Opening and closing through the helper first lets it create the database file before
            // the asset bytes overwrite it.
            localDb = readableDatabase
            localDb?.close()
            val myInput: InputStream = context.assets.open(dbName)
            val myOutput: OutputStream = FileOutputStream(dbPath)
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the length bytes it actually read.
            while (myInput.read(buffer).also { length = it } > 0) {
                myOutput.write(buffer, 0, length)
            }
            myOutput.flush()
            myOutput.close()
            myInput.close()
        }
    }

    init {
        createCountryDbOnSystem()
        println(dbPath)
    }

    fun getCountries(): ArrayList<Country> {
        synchronized(this) {
            val path = String.format(Locale.ENGLISH, "%s", dbPath)
            localDb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)

            val cursor = localDb!!.rawQuery("select * from code ORDER BY country", null)
            val countries = ArrayList<Country>()
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    countries.add(
                        Country(
                            name = cursor.getString(cursor.getColumnIndex("country")),
                            code = cursor.getString(cursor.getColumnIndex("countryCode")),
                            callingCode = cursor.getString(cursor.getColumnIndex("callingCode"))
                        )
                    )
                    cursor.moveToNext()
                }
                cursor.close()
            }

            localDb!!.close()

            return countries
        }
    }

}
