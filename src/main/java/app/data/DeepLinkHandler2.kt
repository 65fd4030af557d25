/*
 * Turns incoming deep links into in-app navigation on a BaseMainActivity. Links arrive as an
 * Intent, a Uri or a Bundle. handleIntent tries each source in a fixed order and stops at the
 * first that applies. Short tracking links are first resolved over the network and passed to
 * AppsFlyer. Uris and Bundles go through DeepLinkParser into an AppDestination, and handleAction
 * maps each destination to a tab switch, a navigation with fragment arguments, a bottom sheet or
 * full screen, or a network call whose result decides what opens. The two private converters build
 * ExternalClientOrder values for the order flow from quick-order and abandoned-cart data.
 */
package app.data

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.OrderManager
import com.talsabex.models.data.ExternalOrderType
import app.feedback.FeedbackRootView
import app.flavors.nav.PrileTiaFragmentArgs
import logging.Logger
import app.media.DeepLinkParser
import app.menu.MenuFragmentArgs
import app.navigation4.AppDestination
import app.network.ApolloClientHolder
import com.talsabex.compose.components.full_sheet_screen.displayWeltaLorScreen
import app.sourcelabel.toPosSourceType
import com.talsabex.ui.main.NavigationEvent
import app.tour.PriveFenRootView
import app.tour.TourViewModel
import app.unboxed.UnboxedFlowViewScreenRoot
import app.webview.WebViewArgs
import catering.flavors.FlavorsTab
import com.appsflyer.AppsFlyerLib
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.managers.CampaignManager
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.Data
import com.talsabex.managers.UserManager
import com.talsabex.models.data.ExternalClientOrder
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.ui.main.account.RewardsFragmentArgs
import com.talsabex.ui.main.order.OrderFragmentDirections
import com.talsabex.ui.main.order.SelectOrderTypeFragmentArgs
import com.talsabex.util.extensions.navigateAfterPopToStart
import com.talsabex.util.extensions.navigateToAndPopInclusive
import com.talsabex.util.extensions.navigateToAndPopUpTo
import com.talsabex.util.extensions.toJson
import com.customer.fragment.QuickOrderDetails
import com.pos.FetchRecipient
import com.pos.RedeemReferral
import com.pos.fragment.AbandonedCartClientOrder
import com.pos.type.RedeemReferralInput
import com.pos.type.SourceType
import dalverix.DalveRixScreenRoot
import dalverix.AddressesUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rewards.screen.RewardsTab
import java.net.HttpURLConnection
import java.net.URL
import app.tour.PriveFenRootScreen
import com.talsabex.ui.main.order.OrderTypeFragmentArgs

/**
 * Holds no state of its own. Every route reads or writes the activity's nav controller, the
 * lifecycle scope or the shared managers (UserManager, CustomerDataManager, OrderManager).
 */
class DeepLinkHandler2(val activity: BaseMainActivity) {
	fun handleUri(uri: Uri) {
		// The launch is marked as a deep link before parsing, so it is marked even when the parser
		// returns null and nothing is handled.
		core.LaunchSource.markDeepLink()
		DeepLinkParser.parseUri(uri)?.let(::handleAction)
	}

	fun handleBundle(data: Bundle) {
		// Unlike handleUri, the launch is marked only when the bundle parses to a destination, so
		// a bundle with unrelated extras does not count as a deep link.
		DeepLinkParser.parseBundle(data)?.also { core.LaunchSource.markDeepLink() }?.let(::handleAction)
	}
	/**
	 * Sources are checked in priority order, and the first match returns. The order is: a view
	 * intent whose data contains the click domain, the Braze extra, the AppsFlyer keys, the
	 * intent's data Uri, and finally the extras bundle. A null intent does nothing.
	 */
	fun handleIntent(intent: Intent?) {
		if (intent != null) {
			// App open link
			if (Intent.ACTION_VIEW == intent.action && intent.dataString?.contains("clicks.example") == true) {
				intent.dataString?.let(::resolveLink)
				return
			}
			// Braze
			intent.extras?.getString("BRAZE_DEEP_LINK")?.also {
				handleUri(it.toUri())
				return
			}
			// AppsFlyer
			val dp =
				intent.getStringExtra("APP_LINK_DEST_KEY") ?:
				intent.getStringExtra("af_dp") ?:
				intent.data?.getQueryParameter("af_dp")
			if (dp != null) {
				Logger.log("Appsflyer parsing URI SCHEME deeplink $dp")
				handleUri(dp.toUri())
				return
			}
			// Direct
			intent.data?.also(::handleUri) ?:
			// Intent extras
			intent.extras?.also {
				// Campaign data is captured from the intent before the bundle is parsed, and only
				// on this extras path.
				CampaignManager.captureCampaignFromIntent(intent)
				handleBundle(it)
			}
		}
	}
	/**
	 * Resolves a redirecting link without following the redirect. It reads the Location header and
	 * hands a view intent for that target to AppsFlyer. Runs in the activity's lifecycle scope, so
	 * it stops if the activity is destroyed.
	 */
	fun resolveLink(url: String) {
		activity.lifecycleScope.launch {
			try {
				val httpURLConnection = URL(url).openConnection() as? HttpURLConnection
				// Redirects are turned off so that the first response's Location header can be
				// read, rather than the final page's.
				httpURLConnection?.instanceFollowRedirects = false
				var resolvedUrl: URL? = null

				// Read the redirect target without following it
				withContext(Dispatchers.IO) {
					try {
						// getHeaderField is what sends the request, which is why this runs on the
						// IO dispatcher. If there is no Location header, the URL constructor gets
						// null and throws. The outer catch then logs it and no intent is sent.
						resolvedUrl = URL(httpURLConnection?.getHeaderField("Location"))
					} finally {
						// The connection is released even when the header read or URL parse fails.
						httpURLConnection?.disconnect()
					}
				}
				val intent = Intent(Intent.ACTION_VIEW, "$resolvedUrl".toUri())
				AppsFlyerLib.getInstance().performOnDeepLinking(intent, activity)
			} catch (e: Exception) {
				Logger.log("Failed to resolve link $e")
			}
		}
	}

	/**
	 * Each AppDestination subtype is handled in its own branch. Branches wrapped in
	 * activity.runWhenReady hand their work to the activity instead of calling the nav controller
	 * directly. The others call onShowTab or the nav controller at once.
	 */
	fun handleAction(action: AppDestination) {
		when (action) {
			is AppDestination.StoresMap -> {
				activity.onShowTab(NavigationEvent(R.id.flavors_item))
			}
			is AppDestination.TestingMap -> {
				activity.navHostFragment.navController.navigateToAndPopInclusive(R.id.flavors_item, PrileTiaFragmentArgs().toBundle())
			}
			is AppDestination.Review -> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.more_item,
						WebViewArgs(selectedTab = "0", filterId = action.flavorId).toBundle(),
						false
					)
				}
			}
			is AppDestination.ReviewThisWeek -> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.more_item,
						WebViewArgs(selectedTab = "2").toBundle()
					)
				}
			}
			is AppDestination.GiftReceived -> {
				activity.runWhenReady(activity) {
					activity.lifecycleScope.launch {
						// The gift card is fetched inside a coroutine. Navigation to rewards
						// happens only when a card comes back, so a null result leaves the screen
						// unchanged.
						val card = CustomerDataManager.fetchSentGiftCard(action.sentDigitalGiftCardId)
						if (card != null) {
							activity.navHostFragment.navController.navigateToAndPopUpTo(
								R.id.rewards_item,
								RewardsFragmentArgs(sentDigitalGiftCardJson = card.toJson()).toBundle()
							)
						}
					}
				}
			}
			is AppDestination.Delivery -> {
				activity.onShowTab(NavigationEvent(R.id.order_item))
				// The order tab is shown first, then the new-order action is run after popping to
				// the start destination. Delivery is the only order type here that passes a
				// product name.
				activity.navHostFragment.navController.navigateAfterPopToStart(
					OrderFragmentDirections.actionToNewOrder(
						SourceType.DELIVERY,
						action.productName,
						action.orderInProgress,
						action.date
					)
				)
			}
			is AppDestination.Curbside -> {
				activity.onShowTab(NavigationEvent(R.id.order_item))
				activity.navHostFragment.navController.navigateAfterPopToStart(
					OrderFragmentDirections.actionToNewOrder(
						SourceType.PICKUP,
						null,
						action.orderInProgress,
						action.date
					)
				)
			}
			is AppDestination.Carryout -> {
				activity.onShowTab(NavigationEvent(R.id.order_item))
				activity.navHostFragment.navController.navigateAfterPopToStart(
					OrderFragmentDirections.actionToNewOrder(
						SourceType.CARRY_OUT,
						null,
						action.orderInProgress,
						action.date
					)
				)
			}
			is AppDestination.MakeOrder -> {
				activity.navHostFragment.navController.navigateToAndPopInclusive(R.id.order_item, SelectOrderTypeFragmentArgs(orderDate = action.date).toBundle())
			}
			is AppDestination.Order -> {
				activity.onShowTab(NavigationEvent(R.id.order_item))
				// Without resumeOrder this branch only switches to the order tab.
				if (action.resumeOrder) {
					val clientOrder = OrderManager.clientOrder.value
					// An order already held in memory with the same id is reopened directly, with
					// no fetch.
					if (clientOrder?.orderId == action.orderId) {
						activity.openOrder(clientOrder)
					} else {
						activity.viewModel.fetchAbandonedCart(action.orderId) {
							val sourceType = it?.sourceType
							val storeId = it?.storeId
							// Navigation needs the cart, its source type and its store id. If any
							// is null, the callback does nothing and the user stays on the order
							// tab.
							if (it != null && sourceType != null && storeId != null) {
								val order = abandonedCartToExternalOrder(sourceType, storeId, it)
								activity.navHostFragment.navController.navigateAfterPopToStart(
									OrderFragmentDirections.actionToNewOrder(sourceType, null, order, null)
								)
							}
						}
					}
					return
				}
			}
			is AppDestination.Catering -> {
				activity.onShowTab(NavigationEvent(R.id.order_item))
				// With no date, only the order tab is shown.
				action.date?.let {
					activity.navHostFragment.navController.navigateAfterPopToStart(
						OrderFragmentDirections.actionToCatering(dateParam = it)
					)
				}
			}
			is AppDestination.DigitalGiftCards -> {
				activity.onShowTab(NavigationEvent(R.id.order_item))
				activity.navHostFragment.navController.navigateAfterPopToStart(
					OrderFragmentDirections.actionWithoutArguments()
				)
			}
			is AppDestination.Loyalty -> {
				activity.onShowTab(NavigationEvent(R.id.rewards_item))
			}
			is AppDestination.Earn -> {
				// Unlike RewardsEarn below, this refreshes pending customer data first and
				// navigates with the inclusive pop helper.
				activity.runWhenReady(activity) {
					CustomerDataManager.refreshIfOrderPending()
					activity.navHostFragment.navController.navigateToAndPopInclusive(
						R.id.rewards_item,
						RewardsFragmentArgs(startOnTabDeepLink = RewardsTab.EARN.ordinal).toBundle()
					)
				}
			}
			is AppDestination.Gifts -> {
				activity.onShowTab(NavigationEvent(R.id.order_item))
				activity.navHostFragment.navController.navigateAfterPopToStart(
					OrderFragmentDirections.actionWithoutArguments()
				)
			}
			is AppDestination.Locations -> {
				showMessage()
			}
			is AppDestination.Flavors -> {
				activity.onShowTab(NavigationEvent(R.id.flavors_item))
			}
			is AppDestination.Feedback -> {
				activity.runWhenReady(activity) {
					activity.displayWeltaLorScreen { close ->
						FeedbackRootView(action.orderOrReceiptId, action.feedbackType, { close() })
					}
				}
			}
			is AppDestination.Invite -> {
				// The code is stored before the request and cleared only after the response is
				// handled without throwing. If the mutation fails, both catches swallow the error
				// and the code stays set in UserManager.
				UserManager.referralCodeToApply = action.referralCode
				activity.runWhenReady(activity) {
					activity.lifecycleScope.launch {
						try {
							val result = ApolloClientHolder.apolloClient().mutation(
								RedeemReferral(RedeemReferralInput(action.referralCode))
							).execute()
							try {
								// The toast appears only when the response names the referring
								// user. A successful response without a name still clears the
								// stored code.
								result.data?.customer?.redeemReferral?.originatingUserName?.let {
									val message = activity.getString(R.string.auth_referral_referrer_name, it)
									Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
								}
								UserManager.referralCodeToApply = null
							} catch(_: Exception) {
							}
						} catch(_: Exception) {
						}
					}
				}
			}
			is AppDestination.Gifting -> {
				// Recipient id and signature are kept in UserManager before the query, so they
				// survive a failed or empty response. The gift opens only when the query returns a
				// giftRecipient.
				UserManager.giftingRecipientId = action.recipientId
				UserManager.giftingRecipientSignature = action.signature
				activity.runWhenReady(activity) {
					activity.lifecycleScope.launch {
						try {
							val result = ApolloClientHolder.apolloClient().query(
								FetchRecipient(action.recipientId)
							).execute()
							try {
								result.data?.public?.recipients?.recipient?.giftRecipient?.let {
									activity.openGift(it, action.signature)
								}
							} catch(_: Exception) {
							}
						} catch(_: Exception) {
						}
					}
				}
			}
			is AppDestination.Vouchers -> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.more_item,
						WebViewArgs(voucherId = action.voucherId).toBundle(),
						false
					)
				}
			}
			is AppDestination.OrderHistory -> {
				// The empty orderMessageSid is passed as a value in WebViewArgs, with no further
				// data.
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.more_item,
						WebViewArgs(orderMessageSid = "").toBundle(),
						false
					)
				}
			}
			is AppDestination.FindStore -> {
				// A value that parses with a scheme or an authority is replaced by null.
				// showMessage then opens with an empty initial URL. A full http URL is dropped,
				// while a bare value such as store-12 is passed through.
				showMessage(action.storeIdOrSlug?.takeIf(::isStoreIdOrSlug))
			}
			is AppDestination.MysteryCookieMap -> {
				showMessage()
			}
			is AppDestination.Voucher -> {
				activity.runWhenReady(activity) {
					activity.showDeepLink(action)
				}
			}
			is AppDestination.Receipt -> {
				activity.openOrderReceipt(action.receiptId, isGig = action.isShared)
			}
			is AppDestination.OrderVoucher -> {
				activity.runWhenReady(activity) {
					activity.onShowTab(NavigationEvent(R.id.order_item))
					// Only an offer limited to exactly one store and one source type preselects
					// them. Otherwise just the order tab is shown. The store uses a safe cast that
					// yields null for a non-String, but the source type uses a hard cast that
					// throws if the element is not a SourceType.
					if (action.storeIdList.count() == 1 && action.sourceTypeList.count() == 1) {
						UserManager.selectedStoreId = action.storeIdList.first() as? String
						activity.navHostFragment.navController.navigateAfterPopToStart(
							OrderFragmentDirections.actionToNewOrder(action.sourceTypeList.first() as SourceType, null, null, null)
						)
					}
				}
			}
			is AppDestination.StoreOrder -> {
				activity.runWhenReady(activity) {
					activity.onShowTab(NavigationEvent(R.id.order_item))
					UserManager.selectedStoreId = action.storeId
					activity.navHostFragment.navController.navigateAfterPopToStart(
						OrderFragmentDirections.actionToNewOrder(SourceType.CARRY_OUT, null, null, null)
					)
				}
			}

			is AppDestination.Tour -> {
				activity.displayWeltaLorScreen {
					// The factory passes the tour id into TourViewModel. viewModel() only calls it
					// when the store owner for this composition has no TourViewModel yet.
					val viewModel = viewModel<TourViewModel>(factory = object :
						ViewModelProvider.Factory {
						@Suppress("UNCHECKED_CAST")
						override fun <T : ViewModel> create(modelClass: Class<T>): T {
							return TourViewModel(activity.application, action.tourId) as T
						}
					})
					PriveFenRootView(viewModel, it)
				}
			}
			is AppDestination.DessertProfile -> {
				activity.showBottomSheet { animatedClose ->
					DalveRixScreenRoot(
						initialViewState = AddressesUiState.DETAILS_STATE,
						cookieId = action.cookieId,
						cookie = null,
						onClose = { animatedClose() }
					)
				}
			}
			is AppDestination.Carousel -> {
				activity.navHostFragment.navController.navigateToAndPopUpTo(
					R.id.menu_item,
					MenuFragmentArgs(action.slugOrId).toBundle(),
					false
				)
			}

			is AppDestination.AccountSettings -> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.more_item,
						WebViewArgs(settingsPath = "").toBundle(),
						false
					)
				}
			}

			is AppDestination.RewardsEarn -> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.rewards_item,
						RewardsFragmentArgs(
							startOnTabDeepLink = RewardsTab.EARN.ordinal
						).toBundle()
					)
				}
			}

			is AppDestination.RewardsStatus -> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.rewards_item,
						RewardsFragmentArgs(
							startOnTabDeepLink = RewardsTab.STATUS.ordinal
						).toBundle()
					)
				}
			}

			is AppDestination.RewardsCash -> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.rewards_item,
						RewardsFragmentArgs(
							startOnTabDeepLink = RewardsTab.CASH.ordinal
						).toBundle()
					)
				}
			}

			is AppDestination.RewardsRedeem -> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.rewards_item,
						RewardsFragmentArgs(
							startOnTabDeepLink = RewardsTab.REDEEM.ordinal
						).toBundle()
					)
				}
			}

			is AppDestination.Unboxed -> {
				activity.runWhenReady(activity) {
					// Without a signed-in user id, the sheet is not shown. The sheet cannot be
					// dismissed by the user and closes only through the flow's dismiss callback.
					val userId = Data.userId ?: return@runWhenReady
					activity.showBottomSheet(isDismissible = false) { animatedClose ->
						UnboxedFlowViewScreenRoot(userId = userId, dismiss = { animatedClose() })
					}
				}
			}

			is AppDestination.OneTapOrder -> {
				activity.onShowTab(NavigationEvent(R.id.order_item))
				// The order tab is shown before conversion. If the quick order maps to no source
				// type, the method returns there, without the analytics event or navigation.
				val order = quickOrderToExternalOrder(action.quickOrderDetails)
				val sourceType = order.sourceType ?: return
				TalsabexApp.analytics.logEvent(OrderEvent.OneTapStarted)
				activity.navHostFragment.navController.navigateAfterPopToStart(
					OrderFragmentDirections.actionToNewOrder(sourceType, null, order, null)
				)
			}

			is AppDestination.FlavorsVoting -> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.flavors_item,
						PrileTiaFragmentArgs(startOnTabDeepLink = FlavorsTab.VOTING.ordinal).toBundle(),
						false
					)
				}
			}

			is AppDestination.FlavorsMap-> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.flavors_item,
						PrileTiaFragmentArgs(startOnTabDeepLink = FlavorsTab.FLAVOR_MAP.ordinal).toBundle(),
						false
					)
				}
			}

			is AppDestination.FlavorsReviews -> {
				activity.runWhenReady(activity) {
					activity.navHostFragment.navController.navigateToAndPopUpTo(
						R.id.flavors_item,
						PrileTiaFragmentArgs(startOnTabDeepLink = FlavorsTab.REVIEWS.ordinal, flavorId = action.flavorId).toBundle(),
						false
					)
				}
			}
		}
	}

	/**
	 * Opens the more tab's web view with text as the initial URL, or an empty string when text is
	 * null. Used for Locations, FindStore and MysteryCookieMap.
	 */
	fun showMessage(text: String? = null) {
		fun show() {
			activity.navHostFragment.navController.navigateToAndPopUpTo(
				R.id.more_item,
				WebViewArgs(initialUrl = text ?: "").toBundle(),
				false
			)
		}
		activity.runWhenReady(activity) {
			show()
		}
	}

	/**
	 * Treats a value as a store id or slug when, after trimming, it parses as a Uri with neither
	 * scheme nor authority.
	 */
	private fun isStoreIdOrSlug(value: String): Boolean {
		val uri = value.trim().toUri()
		return uri.scheme == null && uri.authority == null
	}

	/**
	 * Builds a one-tap order holding exactly one product with quantity 1. The product's modifiers
	 * and option quantities are copied as given, and the source type is converted with
	 * toPosSourceType. The delivery address id is null when the quick order has no delivery
	 * address.
	 */
	private fun quickOrderToExternalOrder(quickOrder: QuickOrderDetails): ExternalClientOrder {
		return ExternalClientOrder(
			externalOrderType = ExternalOrderType.ONE_TAP_ORDER,
			products = listOf(
				ExternalClientOrder.Product(
					productId = quickOrder.product.onProduct.productId,
					productCategoryId = quickOrder.product.onProduct.productCategoryId,
					quantity = 1,
					modifiers = quickOrder.modifiers.map { modifier ->
						ExternalClientOrder.Product.Modifier(
							modifierId = modifier.modifierId,
							options = modifier.options.map { option ->
								ExternalClientOrder.Product.Modifier.Option(
									modifierOptionId = option.onQuickOrderDeetsModifierOption.optionId,
									quantity = option.onQuickOrderDeetsModifierOption.quantity
								)
							}
						)
					}
				)),
			sourceType = quickOrder.source.onSource.type.toPosSourceType(),
			storeId = quickOrder.store.storeId,
			addressId = quickOrder.deliveryAddress?.addressId
		)
	}

	/**
	 * Rebuilds a cart item by item. A missing product gives null product and category ids, null
	 * modifiers give an empty list, and an option with null quantity counts as 1. So an option
	 * stored as quantity null is sent as quantity 1, and one stored as 3 stays 3. The caller has
	 * already checked sourceType and storeId.
	 */
	private fun abandonedCartToExternalOrder(sourceType: SourceType, storeId: String?, abandonedOrder: AbandonedCartClientOrder): ExternalClientOrder {
		return ExternalClientOrder(
			externalOrderType = ExternalOrderType.ABANDONED_CART,
			products = abandonedOrder.items.map {
				val product = it.product
				ExternalClientOrder.Product(
					productId = product?.productId,
					productCategoryId = product?.productCategoryId,
					quantity = it.quantity,
					modifiers = it.modifiers?.map { modifier ->
						ExternalClientOrder.Product.Modifier(
							modifierId = modifier.onOrderItemModifier.modifierId,
							options = modifier.onOrderItemModifier.options.map { option ->
								ExternalClientOrder.Product.Modifier.Option(
									modifierOptionId = option.onOrderItemModifierOption.modifierOptionId,
									quantity = option.onOrderItemModifierOption.quantity ?: 1
								)
							}
						)
					} ?: emptyList()
				)
			},
			sourceType = sourceType,
			storeId = storeId
		)
	}
}
