/*
 * Wraps a no-argument action so that invoking this object runs it.
 */
package welveto

public class ThunkInvoker(private val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    private fun runAction() {
        action.invoke()
    }
}
