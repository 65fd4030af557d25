/*
 * A suspend block that ignores its scope and prefetches box images for the stored list, using the
 * application context from the locator.
 */
package app.cart2

import app.di2.BaseApplication
import com.talsabex.util.extensions.prefetchBoxImages
import kotlinx.coroutines.CoroutineScope

private class SaveVouchersCoroutine(private val mList: List<Any>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        BaseApplication.locator.getAppContext().prefetchBoxImages(mList)
    }
}
