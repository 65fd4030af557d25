// Stand-in for androidx.compose.ui:ui-viewbinding (AndroidViewBinding), which the registry does not serve.
// Same signature as the library's function: the binding is inflated inside an AndroidView (into a
// FrameLayout parent) and `update` runs on the binding after inflation and on every recomposition.
// As in the library, a fragment that a FragmentContainerView of the binding added is removed when the
// binding leaves the composition, so its own views and composition end with it.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val holder = remember { arrayOfNulls<ViewBinding>(1) }
    AndroidView(
        factory = { context ->
            val parent = FrameLayout(context)
            val binding = factory(LayoutInflater.from(context), parent, false)
            holder[0] = binding
            binding.root
        },
        modifier = modifier,
        onRelease = { removeFragments(it) },
        update = {
            @Suppress("UNCHECKED_CAST")
            (holder[0] as T).update()
        }
    )
}

private fun removeFragments(view: View) {
    if (view is FragmentContainerView) {
        val fragment = view.getFragment<Fragment?>() ?: return
        if (!fragment.parentFragmentManager.isStateSaved) fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
    } else if (view is ViewGroup) {
        for (i in 0 until view.childCount) removeFragments(view.getChildAt(i))
    }
}
