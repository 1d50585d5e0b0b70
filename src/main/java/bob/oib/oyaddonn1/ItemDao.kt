/*
 * Runs SQL on the items table of the given database: it reads every row as an Item, counts the
 * rows with an id, and deletes rows by id.
 */
package bob.oib.oyaddonn1

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

class ItemDao(private val db: SQLiteDatabase) {
    fun getAllItems(): List<Item> {
        val items = ArrayList<Item>()
        db.rawQuery("SELECT id, name FROM items", null).use {
            while (it.moveToNext()) items.add(Item(it.getInt(0), it.getString(1)))
        }
        return items
    }

    /**
     * The id is bound as a string argument, and the result is 0 when no row matches.
     */
    fun countById(id: Int) =
        DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM items WHERE id = ?", arrayOf("$id")).toInt()

    fun deleteItem(item: Item) {
        db.delete("items", "id = ?", arrayOf("${item.id}"))
    }
}
