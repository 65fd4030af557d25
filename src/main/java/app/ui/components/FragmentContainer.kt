/*
 * Hosts a fragment inside Compose through an AndroidView. The container id is containerId when the
 * caller gives one, and otherwise a generated view id. When the view is created, a fragment view
 * already found under that id is reused. If there is none, a new FragmentContainerView takes the
 * id, and the commit callback fills a transaction that is then committed.
 */
package app.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    containerId: Int? = null,
    commit: (FragmentTransaction, Int) -> Unit
) {
    // The id is kept with rememberSaveable, so recreation uses the same id and findFragmentById
    // can find the fragment that was added earlier.
    val viewId: MutableIntState = rememberSaveable { mutableIntStateOf(View.generateViewId()) }

    val id = containerId ?: resolveContainerId(viewId)

    AndroidView(
        factory = { context ->
            val fragment = fragmentManager.findFragmentById(id)
            val fragmentView = fragment?.view

            // Reuse the existing fragment view, detaching it from its current parent
            if (fragmentView != null) {
                (fragmentView.parent as? ViewGroup)?.removeView(fragmentView)
                fragmentView
            } else {
                val fragmentContainer = FragmentContainerView(context)
                fragmentContainer.id = id
                // The callback only adds operations aimed at the given id.
                // FragmentTransaction.commit schedules them rather than running them immediately.
                val fragmentTransaction = fragmentManager.beginTransaction()
                commit(fragmentTransaction, fragmentContainer.id)
                fragmentTransaction.commit()
                fragmentContainer
            }
        },
        modifier = modifier,
        update = {}
    )
}

private fun resolveContainerId(viewId: MutableIntState): Int {
    return viewId.intValue
}
