/*
 * Shows a fixed list of Item records as RecyclerView rows inflated from R.layout.item, with each
 * name in R.id.name. A tap on a row and a tap on its R.id.delete view both go to the
 * ItemClickListener. The adapter never changes its own list, so the listener must remove rows.
 */
package bob.oib.oyaddonn1

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    interface ItemClickListener {
        fun openItem(item: Item)
        fun onItemDeleted(position: Int, holder: ItemViewHolder, item: Item)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.name).text = item.name
        holder.itemView.setOnClickListener { listener.openItem(item) }
        holder.itemView.findViewById<View>(R.id.delete).setOnClickListener {
            // Reads adapterPosition when the click happens rather than the bound position, because
            // the row may have moved since binding; it is RecyclerView.NO_POSITION if the holder
            // is no longer bound.
            listener.onItemDeleted(holder.adapterPosition, holder, item)
        }
    }
}
