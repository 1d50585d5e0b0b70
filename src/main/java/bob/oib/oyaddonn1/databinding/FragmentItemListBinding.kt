/*
 * Wraps the fragment_item_list layout, whose root must be a RecyclerView. itemList is the same
 * object as root. When attachToParent is true, inflate returns the parent, so the parent must then
 * be the RecyclerView.
 */
package bob.oib.oyaddonn1.databinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bob.oib.oyaddonn1.R

class FragmentItemListBinding(val root: RecyclerView) {
    val itemList = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentItemListBinding(inflater.inflate(R.layout.fragment_item_list, parent, attachToParent) as RecyclerView)
    }
}
