/*
 * A single SQLiteOpenHelper for the process, over items.db at version 1. It creates the items
 * table on first open and hands out ItemDao objects built on its writable database.
 */
package bob.oib.oyaddonn1

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class ItemRepository private constructor(context: Context) :
    SQLiteOpenHelper(context, "items.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // INTEGER PRIMARY KEY aliases rowid, so inserts that omit id get 1, 2, 3 in a fresh table.
        db.execSQL("CREATE TABLE items (id INTEGER PRIMARY KEY, name TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun itemDao() = ItemDao(writableDatabase)

    companion object {
        private var instance: ItemRepository? = null

        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // retained.
        fun getInstance(context: Context) =
            instance ?: ItemRepository(context.applicationContext).also { instance = it }
    }
}
