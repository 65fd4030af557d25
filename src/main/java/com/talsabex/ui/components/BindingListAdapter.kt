package com.talsabex.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingListAdapter<T : Any>(items: List<T>, private val list: RecyclerView) : RecyclerView.Adapter<BindingViewHolder<T>>() {
    /**
     * View type ids follow registration order, starting at 0.
     */
    private var typeCounter = 0

    internal var items: List<T> = items

    private val bindMap = ArrayList<BindMap<T>>()
    private inner class BindMap<R : T>(
            val inflator: Inflator<out ViewBinding>,
            var type: Int = 0,
            val bind: (View, R, ViewBinding) -> Unit,
            val predicate: (T) -> Boolean
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = bindMap.first {
        it.type == viewType
    }.let {
        BindingViewHolder.createVH<T, ViewBinding>(parent, viewType, it.inflator)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        val item = items[position]
        bindMap.first {
            it.type == holder.holderType
        }.let {
            holder.bind(item, it.bind)
        }
    }

    override fun getItemCount() = items.size
    /**
     * The first registration whose predicate matches wins. If none matches, the item falls back to
     * type 0.
     */
    override fun getItemViewType(position: Int) = try {
        bindMap.first {
            it.predicate(items[position])
        }.type
    } catch (e: Exception) {
        0
    }

    inline fun <reified R : T, reified V : ViewBinding> map(noinline inflator: Inflator<V>, noinline bind: ((View, BindingItem<R, V>) -> Unit)): BindingListAdapter<T> {

        // Items are routed to this view type only when their runtime class is exactly R
        return this.add(inflator, {
            it.javaClass == R::class.java
        }, { view, item, binding ->
            bind(view, BindingItem(item as R, binding.cast<V>()))
        })
    }

    fun add(binding: Inflator<out ViewBinding>, predicate: (T) -> Boolean, bind: (View, T, ViewBinding) -> Unit): BindingListAdapter<T> {
        bindMap.add(BindMap(binding, typeCounter++, bind, predicate))
        // Re-attaching on every registration leaves the list using this adapter after the first
        // add or map.
        list.adapter = this
        return this
    }

    /**
     * As map, for a bind block that reads the row either as its receiver or as its one argument.
     */
    @JvmName("mapItem")
    inline fun <reified R : T, reified V : ViewBinding> map(noinline inflator: Inflator<V>, noinline bind: BindingItem<R, V>.(BindingItem<R, V>) -> Unit): BindingListAdapter<T> {
        return map<R, V>(inflator) { _: View, item: BindingItem<R, V> -> item.bind(item) }
    }

    /**
     * As map, for a bind block that also takes the row's binding as a third argument.
     */
    @JvmName("mapWithBinding")
    inline fun <reified R : T, reified V : ViewBinding> map(noinline inflator: Inflator<V>, noinline bind: (View, BindingItem<R, V>, V) -> Unit): BindingListAdapter<T> {
        return map<R, V>(inflator) { view: View, item: BindingItem<R, V> -> bind(view, item, item.ui) }
    }

    /**
     * As add, for a bind block that takes the item and the row's binding.
     */
    fun add(binding: Inflator<out ViewBinding>, typeFilter: (T) -> Boolean, onBind: (T, ViewBinding) -> Unit): BindingListAdapter<T> =
        add(binding, typeFilter) { _: View, item: T, ui: ViewBinding -> onBind(item, ui) }

    /**
     * As add, for a block that reads the row's binding and its item, in that order, from its receiver
     * (`val (ui, value) = this`); the item is the type R that match lets through.
     */
    @JvmName("addRow")
    fun <V : ViewBinding, R : T> add(inflater: Inflator<V>, match: (T) -> Boolean, block: Pair<V, R>.() -> Unit): BindingListAdapter<T> =
        add(inflater, match) { _: View, item: T, ui: ViewBinding ->
            @Suppress("UNCHECKED_CAST")
            Pair(ui as V, item as R).block()
        }

    fun layoutManager(manager: RecyclerView.LayoutManager) = this.apply {
        list.layoutManager = manager
    }

    fun update(newList: List<T>, compare: (T, T) -> Boolean) {
        // The callback reads items as the old list, so the diff must be computed before items is
        // replaced.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = compare(items[oldItemPosition], newList[newItemPosition])
            // Uses equals, so a data class row is redrawn only when a field differs.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = items[oldItemPosition] == newList[newItemPosition]
            override fun getOldListSize() = items.size
            override fun getNewListSize() = newList.size
        })

        // The layout animation plays only when the list goes from empty to filled.
        val tr = items.isEmpty()
        // The copy keeps later changes to newList from reaching the adapter without a diff.
        items = newList.toMutableList()
        // Saving and restoring layout manager state around the dispatch keeps the scroll position.
        val parcelable = list.layoutManager?.onSaveInstanceState()
        diff.dispatchUpdatesTo(this)
        list.layoutManager?.onRestoreInstanceState(parcelable)
        if (tr) {
            list.scheduleLayoutAnimation()
        }

    }


}
