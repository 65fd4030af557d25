/*
 * Publishes each list it receives to the held MutableLiveData via setValue, which Android requires
 * on the main thread.
 */
package app.cart2

import androidx.lifecycle.MutableLiveData

private class ListPoster(private val liveData: MutableLiveData<List<Any>>) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        liveData.value = list
    }
}
