/*
 * Carries the subscriptions screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys orderSubscriptionId and createSubscription. A
 * missing key gives null for the id and false for the flag, the same as the constructor defaults.
 */
package com.talsabex.ui.main.subscriptions.manage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ManageSubscriptionsFragmentArgs(
	val orderSubscriptionId: String? = null,
	val createSubscription: Boolean = false
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("orderSubscriptionId", this.orderSubscriptionId)
		result.putBoolean("createSubscription", this.createSubscription)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("orderSubscriptionId", this.orderSubscriptionId)
		result.set("createSubscription", this.createSubscription)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ManageSubscriptionsFragmentArgs {
			bundle.classLoader = ManageSubscriptionsFragmentArgs::class.java.classLoader
			val orderSubscriptionId = if (bundle.containsKey("orderSubscriptionId")) {
				bundle.getString("orderSubscriptionId")
			} else {
				null
			}

			// Unlike fromSavedStateHandle, this path never throws, because Bundle.getBoolean
			// returns false for a key that holds no boolean.
			return ManageSubscriptionsFragmentArgs(
				orderSubscriptionId,
				if (bundle.containsKey("createSubscription")) bundle.getBoolean("createSubscription") else false
			)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManageSubscriptionsFragmentArgs {
			val orderSubscriptionId = if (savedStateHandle.contains("orderSubscriptionId")) {
				savedStateHandle.get<String>("orderSubscriptionId")
			} else {
				null
			}

			val createSubscription = if (savedStateHandle.contains("createSubscription")) {
				// A key stored with a null value is rejected because the flag is a non-null
				// Boolean, while an absent key falls back to false.
				savedStateHandle.get<Boolean>("createSubscription") ?: throw IllegalArgumentException(
					"Argument \"createSubscription\" of type boolean does not support null values"
				)
			} else {
				false
			}

			return ManageSubscriptionsFragmentArgs(orderSubscriptionId, createSubscription)
		}
	}
}
