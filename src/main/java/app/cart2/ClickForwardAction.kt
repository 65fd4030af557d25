/*
 * Adapts a no-argument callback into a function object that forwards each call unchanged.
 */
package app.cart2

class ClickForwardAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
