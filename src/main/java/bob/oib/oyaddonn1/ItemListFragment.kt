/*
 * Shows the stored items in a RecyclerView that can open or delete them. onCreateView reads every
 * item from ItemRepository's DAO, hands the list to ItemViewModel, and the LiveData observer
 * builds an ItemAdapter from what it emits. The fragment keeps its own list, which onResume and
 * onItemDeleted shrink. A deletion updates that list and the adapter first, then deletes the row
 * from the DAO.
 */
package bob.oib.oyaddonn1

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import bob.oib.oyaddonn1.databinding.FragmentItemListBinding

import java.util.ArrayList

class ItemListFragment : Fragment(), ItemAdapter.ItemClickListener {
    private lateinit var viewModel: ItemViewModel
    private lateinit var binding: FragmentItemListBinding
    lateinit var adapter: ItemAdapter

    /**
     * Refilled from the DAO on every onCreateView, then only shrunk by onResume and onItemDeleted.
     */
    private var items: ArrayList<Item> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        items.clear()
        binding = FragmentItemListBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(ItemViewModel::class.java)

        (binding.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With no animator, list updates redraw without animating.
        binding.itemList.itemAnimator = null

        // Reads every stored item from the DAO on the calling thread.
        items = ItemRepository.getInstance(requireContext()).itemDao().getAllItems() as ArrayList<Item>
        observeItems()
        viewModel.loadItems(items)


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Drops every item that is no longer stored.
        for (item in ArrayList(items)) {
            // Only a count of exactly 1 keeps the item, so 0 or any other count removes it.
            if(ItemRepository.getInstance(requireContext()).itemDao().countById(item.id) == 1) {

            }else{
                items.remove(item)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun openItem(item: Item) {
        // SINGLE_TOP with CLEAR_TOP reuses an existing closely activity in the task, finishing the
        // activities above it, instead of stacking a new one.
        val intent = Intent(context, closely::class.java)
        intent.putExtra("item", item)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onItemDeleted(position: Int, holder: ItemAdapter.ItemViewHolder, item: Item) {
        items.remove(item)
        adapter.notifyItemRemoved(position)
        // Rebinds the rows after the removed one so their positions are refreshed.
        adapter.notifyItemRangeChanged(position, items.size)
        ItemRepository.getInstance(requireContext()).itemDao().deleteItem(item)
    }

    private fun observeItems() {
        // Each emission replaces the layout manager and builds a new adapter from the emitted
        // list, tied to the view's lifecycle.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            binding.itemList.layoutManager = LinearLayoutManager(requireContext())
            adapter = ItemAdapter(requireContext(), items, this@ItemListFragment)

            binding.itemList.adapter = adapter
            binding.itemList.setHasFixedSize(true)
        }
    }
}
