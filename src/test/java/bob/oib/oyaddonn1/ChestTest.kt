/*
 * Drives the chest activity under Robolectric through several steps: switching between home and
 * list icons, listing rows from the shared items database, opening an item in closely, and
 * deleting items. The helpers idle the main looper first so that posted work has run. shown()
 * gives the visibility of four icons plus the list's child count, which is null while no list
 * exists. Each step builds on the state left by the one before.
 */
package bob.oib.oyaddonn1

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChestTest {
    @Test
    fun walksTheJobs() {
        val controller = Robolectric.buildActivity(chest::class.java).setup()
        val activity = controller.get()
        fun tap(id: Int) = activity.findViewById<View>(id).performClick()
        fun rows(): RecyclerView? {
            shadowOf(Looper.getMainLooper()).idle()
            // Forces a 480 by 800 layout so the RecyclerView creates child views that childCount
            // can count.
            return activity.findViewById<RecyclerView>(R.id.item_list)?.apply { layout(0, 0, 480, 800) }
        }
        fun shown() = listOf(
            R.id.home_icon, R.id.list_icon, R.id.list_selected_icon, R.id.profile_icon
        ).map { activity.findViewById<View>(it).isShown } + rows()?.childCount

        // Records the home-screen observer count, which is compared later while the list is
        // showing.
        val observers = { (activity.lifecycle as LifecycleRegistry).observerCount }
        val homeObservers = observers()
        assertEquals(listOf(true, true, false, false, null), shown())
        tap(R.id.list_icon)
        assertEquals(listOf(false, false, true, true, 0), shown())
        tap(R.id.list_selected_icon)
        assertEquals(listOf(true, true, false, false, null), shown())

        val store = ItemRepository.getInstance(activity)
        // Inserts four rows named a to d, which get ids 1 to 4. The list is opened afterwards so
        // that it reads them.
        for (name in "abcd") store.writableDatabase.execSQL("INSERT INTO items (name) VALUES (?)", arrayOf(name))
        tap(R.id.list_icon)
        assertEquals(listOf(4, homeObservers), listOf(rows()!!.childCount, observers()))
        rows()!!.getChildAt(0).performClick()
        // Launches closely with the Intent started by the row click, then checks that the first
        // row carries item a.
        val item = Robolectric.buildActivity(closely::class.java, shadowOf(activity).nextStartedActivity).setup()
        assertEquals("a", (item.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)

        rows()!!.getChildAt(0).findViewById<View>(R.id.delete).performClick()
        // Deleting the first row removes it from view and deletes id 1 from the table.
        assertEquals(listOf(3, 0), listOf(rows()!!.childCount, store.itemDao().countById(1)))
        // Removes b and c from the database while the activity is paused. After resume only d is
        // shown, so the list has to reload on resume.
        controller.pause()
        store.itemDao().deleteItem(Item(2, "b"))
        store.itemDao().deleteItem(Item(3, "c"))
        controller.resume()
        assertEquals("d", rows()!!.getChildAt(0).findViewById<TextView>(R.id.name).text)
        assertEquals(1, rows()!!.childCount)
    }
}
