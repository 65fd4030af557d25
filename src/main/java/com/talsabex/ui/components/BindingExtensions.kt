package com.talsabex.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The generated ViewBinding `inflate(inflater, parent, attachToParent)` function, as passed by
 * reference (`SomeBinding::inflate`).
 */
typealias Inflator<T> = (LayoutInflater, ViewGroup?, Boolean) -> T

/**
 * Casts a row's binding to the binding type that its view type was registered with.
 */
@Suppress("UNCHECKED_CAST")
fun <V : ViewBinding> ViewBinding.cast(): V = this as V

/**
 * Gives this list a BindingListAdapter that starts with items; row types are then registered
 * with add or map on the returned adapter.
 */
fun <T : Any> RecyclerView.binding(items: List<T>): BindingListAdapter<T> = BindingListAdapter(items, this)

/**
 * As binding(items), with the row types registered inside block.
 */
fun <T : Any> RecyclerView.binding(items: List<T>, block: BindingListAdapter<T>.() -> Unit): BindingListAdapter<T> =
    binding(items).apply(block)

/**
 * Replaces the rows of a list set up with binding(...). Rows are matched by equality, so only
 * rows that changed are redrawn.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> RecyclerView.updateItems(items: List<T>) {
    (adapter as BindingListAdapter<T>).update(items) { old, new -> old == new }
}

@JvmName("updateItemsOf")
fun <T : Any> updateItems(list: RecyclerView, items: List<T>) = list.updateItems(items)
