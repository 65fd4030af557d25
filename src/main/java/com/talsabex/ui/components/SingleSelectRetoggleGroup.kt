package com.talsabex.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * A group of checkable children of which at most one is checked: tapping a child checks it and
 * unchecks the others, tapping the checked child again unchecks it (checkedId becomes NO_ID).
 */
class SingleSelectRetoggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(v: SingleSelectRetoggleGroup, checkedId: Int)
    }

    private var listener: OnCheckedChangeListener? = null

    var checkedId: Int = View.NO_ID
        private set

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is Checkable) {
            child.setOnClickListener { check(if (child.id == checkedId) View.NO_ID else child.id) }
            if (child.isChecked) check(child.id)
        }
    }

    /**
     * Checks the child with id (NO_ID unchecks all) and tells the listener when that changes.
     */
    fun check(id: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is Checkable) child.isChecked = id != View.NO_ID && child.id == id
        }
        if (id == checkedId) return
        checkedId = id
        listener?.onCheckedChanged(this, id)
    }

    fun clearCheck() = check(View.NO_ID)
}
