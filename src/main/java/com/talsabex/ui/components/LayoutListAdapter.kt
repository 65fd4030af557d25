package com.talsabex.ui.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter whose row types are layout resources: each registration names a layout,
 * which items it shows, and how a row view is filled from its item.
 */
open class LayoutListAdapter<T>(items: List<T>, private val list: RecyclerView) : RecyclerView.Adapter<LayoutListAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private class Row<T>(@LayoutRes val layout: Int, val filter: (T) -> Boolean, val bind: View.(T) -> Unit)

    private val rows = ArrayList<Row<T>>()

    var items: List<T> = items
        private set

    /**
     * Registers a row type; the first registration whose filter matches an item shows it. The
     * bind block gets the row view as its receiver (or first argument) and the item.
     */
    fun add(@LayoutRes layout: Int, filter: (T) -> Boolean, bind: View.(T) -> Unit): LayoutListAdapter<T> {
        rows.add(Row(layout, filter, bind))
        list.adapter = this
        return this
    }

    /**
     * Registers a row type for the items whose runtime class is exactly R.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified R : T> map(@LayoutRes layout: Int, noinline bind: View.(R) -> Unit): LayoutListAdapter<T> =
        add(layout, { it != null && it!!::class.java == R::class.java }) { bind(it as R) }

    /** The index of the first registration that shows the item; -1 (an empty row) when none does. */
    override fun getItemViewType(position: Int): Int = rows.indexOfFirst { it.filter(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(if (viewType < 0) View(parent.context) else LayoutInflater.from(parent.context).inflate(rows[viewType].layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (holder.itemViewType >= 0) rows[holder.itemViewType].bind(holder.itemView, items[position])
    }

    override fun getItemCount() = items.size

    /**
     * Replaces the items, redrawing only what changed: comparison tells whether two items stand
     * for the same row, equality whether its content changed. The scroll position is kept.
     */
    fun update(newItems: List<T>, comparison: (T, T) -> Boolean) {
        val old = items
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = comparison(old[oldItemPosition], newItems[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == newItems[newItemPosition]
        })
        items = newItems.toList()
        val state = list.layoutManager?.onSaveInstanceState()
        diff.dispatchUpdatesTo(this)
        list.layoutManager?.onRestoreInstanceState(state)
    }
}

/**
 * Gives this list a LayoutListAdapter that starts with items; row types are registered with add
 * or map on the returned adapter.
 */
fun <T> RecyclerView.bind(items: List<T>): LayoutListAdapter<T> = LayoutListAdapter(items, this)

/**
 * Replaces the rows of a list set up with bind(...); comparison tells whether two items are the
 * same row (equality when not given).
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.update(items: List<T>, comparison: (T, T) -> Boolean = { o1, o2 -> o1 == o2 }) {
    (adapter as LayoutListAdapter<T>).update(items, comparison)
}

/** LayoutListAdapter.add for bind blocks that take the row view as their first argument. */
@JvmName("addWithRowView")
fun <T> LayoutListAdapter<T>.add(@LayoutRes layout: Int, filter: (T) -> Boolean, bind: (View, T) -> Unit): LayoutListAdapter<T> =
    add(layout, filter) { item -> bind(this, item) }
