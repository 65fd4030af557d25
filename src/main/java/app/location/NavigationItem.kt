package app.location

import com.talsabex.R

/** The main activity's bottom tabs, each by the id of its graph in the tabs' navigation graph. */
enum class NavigationItem(val id: Int) {
    Order(R.id.order_item),
}
