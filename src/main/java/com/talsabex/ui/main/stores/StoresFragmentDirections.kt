/*
 * Builds navigation directions from the stores screen to store detail: the companion factory wraps
 * a store id in a private NavDirections that supplies the action id and an argument bundle.
 */
package com.talsabex.ui.main.stores

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsabex.R

class StoresFragmentDirections private constructor() {
  private data class ActionStoresFragmentToStoreDetailFragment(
    val storeId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_storesFragment_to_storeDetailFragment

    /**
     * Builds a fresh Bundle on each read, holding the id under the "storeId" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("storeId", this.storeId)
        return result
      }
  }

  companion object {
    fun actionStoresFragmentToStoreDetailFragment(storeId: String): NavDirections =
        ActionStoresFragmentToStoreDetailFragment(storeId)
  }
}
