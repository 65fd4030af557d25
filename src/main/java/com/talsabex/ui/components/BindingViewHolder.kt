/*
 * Keeps a row's binding with the view type it was made for. It hands the row view, the entry and
 * the binding to a bind callback.
 */
package com.talsabex.ui.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<T>(val binding: ViewBinding, val holderType: Int) : RecyclerView.ViewHolder(binding.root) {
    fun <V : ViewBinding> bind(entry: T, func: ((View, T, V) -> Unit)) {
        func(itemView!!, entry, binding.cast())
    }

    companion object {
        fun <T, V : ViewBinding> createVH(parent: ViewGroup, type: Int, block: (LayoutInflater, ViewGroup, Boolean) -> V): BindingViewHolder<T> {
            // Passing false leaves the row unattached, because RecyclerView attaches it itself.
            return BindingViewHolder(block(LayoutInflater.from(parent.context), parent, false), type)
        }
    }


}
