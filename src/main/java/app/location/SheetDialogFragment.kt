/*
 * Hosts a stack of child fragments inside a bottom sheet whose settings come from a
 * BottomSheetConfig. The companion show method builds the sheet, stores the root child and the
 * dismiss callback, and sets cancelability. onViewCreated then places the root child into the
 * nested container, and showChild adds further children. Back presses go either to the activity's
 * dispatcher or to goBack, which steps back through the child back stack and dismisses the sheet
 * once that stack is empty.
 */
package app.location

import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.ui.bottomsheet.BaseSheetFragment

class SheetDialogFragment(
    private val config: BottomSheetConfig = BottomSheetConfig()
) : BaseSheetFragment(), Feature {

    companion object {
        fun show(
            fragment: SheetChild,
            config: BottomSheetConfig?,
            didDismiss: (fragment: Fragment?) -> Unit
        ): SheetDialogFragment {
            // A null config gets defaults: bgColor false, zero corner radius, always expanded and
            // zero peek height. Cancelability, however, reads the caller's config and is true when
            // that config is null.
            val dialog = SheetDialogFragment(
                config = config ?: BottomSheetConfig(
                    bgColor = false,
                    cornerRadius = 0f,
                    isAlwaysExpanded = true,
                    peekHeight = 0f
                )
            )
            // The root child is attached to this host here and again in onViewCreated.
            dialog.rootFragment = fragment
            fragment.attachHost(dialog)
            dialog.didDismiss = didDismiss
            dialog.isCancelable = config?.isSheetCancelable ?: true
            return dialog
        }
    }

    lateinit var rootFragment: SheetChild
    /**
     * Overwritten by every showChild call and cleared by goBack. While it is true, the back
     * callback forwards to the activity instead of stepping back through the child stack.
     */
    var useActivityBack: Boolean = false
        private set
    var didDismiss: (fragment: Fragment?) -> Unit = {}

    /**
     * Goes up by one per showChild, down by one per goBack step, and is reset to 0 when the root
     * is placed.
     */
    private var stackDepth: Int = 0

    /**
     * These overrides map base sheet settings onto config fields one by one: back cancel comes
     * from bgColor and peek height from animCornerRadius. The nullable ratio and colour fields
     * fall back to the base value or to 0.
     */
    override fun isCancelableOnBack(): Boolean {
        return config.bgColor
    }

    override fun getPeekHeight(): Int {
        return config.animCornerRadius
    }

    override fun getMaxHeightRatio(): Float {
        return config.cornerRadius ?: super.getMaxHeightRatio()
    }

    override fun getMinHeightRatio(): Float {
        return config.dimValue ?: super.getMinHeightRatio()
    }

    override fun getBackgroundColor(): Int {
        return config.expandedOffset ?: 0
    }

    /**
     * Converts peekHeight from dp to pixels, defaulting to 550 dp when it is unset. At density
     * 2.0, 550 dp becomes 1100 px, while the show default of 0f gives 0 px; toInt drops the
     * fraction.
     */
    override fun getDefaultHeightPx(): Int {
        val displayMetrics = resources.displayMetrics
        val peekHeightDp = config.peekHeight ?: 550f
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            peekHeightDp,
            displayMetrics
        ).toInt()
    }

    override fun isDraggable(): Boolean {
        return config.isAlwaysExpanded
    }

    /**
     * Full screen and hiding on outside tap both follow isSheetCancelable, so they always change
     * together.
     */
    override fun isFullScreen(): Boolean {
        return config.isSheetCancelable
    }

    override fun isHideOnOutsideTap(): Boolean {
        return config.isSheetCancelable
    }

    override fun goBack() {
        // If the child back stack has entries, the sheet takes one step back and turns activity
        // back handling off; if it has none, the whole sheet is dismissed.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.d1()
            stackDepth--
            useActivityBack = false
        } else {
            dismiss()
        }
    }

    override fun showChild(child: SheetChild, sharedElements: Map<View, String>, useActivityBack: Boolean) {
        child.attachHost(this)
        val currentFragment = childFragmentManager.fragments.F0()
        val nextFragment = child.getFragment()
        this.useActivityBack = useActivityBack

        val transaction = childFragmentManager.beginTransaction()
        // The child's fragment id as a string and the nested container are passed to the
        // transaction for each new child.
        transaction.g(child.getFragment().id.toString())
        transaction.p(R.id.nested_fragment_container, nextFragment)
        transaction.i()
        stackDepth++
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's view is discarded. The returned layout supplies
        // nested_fragment_container, which both showChild and onViewCreated use.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.default_parent, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss handling and passes didDismiss the result of F0 on the
        // current child fragments.
        didDismiss(childFragmentManager.fragments.F0())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press either goes back to the activity or pops the nested stack
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(this) {
                if (useActivityBack) {
                    requireActivity().onBackPressedDispatcher.l()
                } else {
                    goBack()
                }
            }
        }

        // A sheet created without show has no root child, so it dismisses itself instead of
        // building an empty stack.
        if (!::rootFragment.isInitialized) {
            dismiss()
            return
        }

        rootFragment.attachHost(this)

        val transaction = childFragmentManager.beginTransaction()
        val fragmentContainer = R.id.nested_fragment_container
        transaction.b(fragmentContainer, rootFragment.getFragment())
        transaction.h()
        // The root is not counted in the depth.
        stackDepth = 0
    }
}
