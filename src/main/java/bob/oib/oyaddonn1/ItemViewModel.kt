/*
 * Holds the current item list in LiveData, and loadItems replaces it; setting value must happen on
 * the main thread.
 */
package bob.oib.oyaddonn1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ItemViewModel : ViewModel() {
    val itemsLiveData = MutableLiveData<List<Item>>()

    fun loadItems(items: List<Item>) {
        itemsLiveData.value = items
    }
}
