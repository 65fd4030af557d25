/*
 * Renders the account and settings screen as one scrollable column of rows, plus three overlays (a
 * region picker sheet, a web view sheet and a sign-out dialog) that are each driven by a
 * remembered flag. Most rows log a SettingsEvent and then navigate through the NavController. The
 * payment row instead presents the Stripe customer sheet when a remote flag is on. A one-shot
 * effect fetches a marketing banner, and the same remote flag chooses between that banner and a
 * cookie-journal card at the top. TermsAndPrivacySection hands a URL back to the screen, which
 * stores it and opens the web view sheet.
 */
package com.talsabex.compose.more

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.talsabex.compose.cookie_tour.components.PriveFenMarketingBanner
import com.talsabex.compose.extensions.clickableNoFeedBack
import com.talsabex.compose.more.components.CookieJournal
import com.talsabex.compose.more.components.LogoutDialog
import com.talsabex.compose.more.components.MoreHeader
import com.talsabex.compose.more.components.SettingsItem
import com.talsabex.compose.region.RegionSelectScreen
import com.talsabex.compose.theme.andrewGray
import com.talsabex.compose.theme.subtitleGray
import com.talsabex.compose.util.TalsabexWebView
import com.talsabex.managers.AuthManager
import com.talsabex.managers.GsonManager
import com.talsabex.managers.RemoteConfigManager
import com.talsabex.managers.TourManager
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.services.payment.TalsabexStripeKeyProvider
import com.talsabex.ui.SplashActivity
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.extensions.getActivity
import com.talsabex.util.locale.LocaleUtil
import com.customer.ActiveTourMarketingBanner
import com.stripe.android.customersheet.CustomerAdapter
import com.stripe.android.customersheet.CustomerSheet
import com.stripe.android.customersheet.rememberCustomerSheet
import kotlinx.coroutines.launch

/**
 * Each overlay is composed before the column and only while its flag is true, so clearing a flag
 * removes that overlay on the next recomposition. All state here is remembered, so it resets if
 * the screen leaves composition and is created again.
 */
@Composable
fun SettingsScreen(
    navController: NavController
) {
    // Set only by the sign-out button and cleared by either dialog action.
    val showDialog = remember { mutableStateOf(false) }
    // showWebView and url are written together by TermsAndPrivacySection's callback, url first, so
    // the sheet always reads the link that was tapped.
    val showWebView = remember { mutableStateOf(false) }
    val url = remember { mutableStateOf("") }

    val context = LocalContext.current
    // With as?, a host activity that is not MainActivity gives null, and sign-out then still logs
    // out but neither relaunches nor finishes anything.
    val activity = context.getActivity() as? MainActivity
    // Toggled by tapping the footer text and cleared by the region sheet's onClose.
    val isSelected = remember { mutableStateOf(false) }
    // Starts from the app's default locale and is replaced when a region is picked in the sheet.
    val flagEmoji = remember { mutableStateOf(LocaleUtil.getFlagEmoji(LocaleUtil.getTalsabexDefaultLocale())) }
    // Coroutines launched from the region callback run in this scope and are cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // A new adapter is built on every recomposition. It wires the key and setup-intent client
    // secret providers from TalsabexStripeKeyProvider into the Stripe customer sheet.
    val customerAdapter  = CustomerAdapter.create(
        context = LocalContext.current,
        customerEphemeralKeyProvider = TalsabexStripeKeyProvider.SelmeNixEphemeralKeyProvider,
        setupIntentClientSecretProvider = TalsabexStripeKeyProvider.SelmeNixSetupIntentClientSecretProvider
    )

    // Presented only from the payment row, and only while RemoteConfigManager.newStripeSDK is
    // true.
    val selmeNix =
        rememberCustomerSheet(CustomerSheet.Configuration.builder("Example Bakery").build(), customerAdapter = customerAdapter, callback = {
            // The result is ignored
        })

    if (isSelected.value) {
        BottomSheet(onClose = {
            isSelected.value = false
        }, expanded = false) {
            // This isLoading belongs to the sheet content and is separate from the outer one used
            // by the marketing banner. While it is true, a half-transparent white loading
            // indicator covers the picker.
            val isLoading = remember { mutableStateOf(false) }
            Box(modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The callback names its parameter locale, so the it called at the end is the
                // BottomSheet content lambda's own parameter. That call runs after the flag emoji
                // has been updated.
                RegionSelectScreen { locale ->
                    coroutineScope.launch {
                        isLoading.value = true
                        flagEmoji.value = LocaleUtil.getFlagEmoji(locale)
                        isLoading.value = false
                        it()
                    }
                }
                if (isLoading.value) {
                    LoadingIndicator(Modifier.background(color = Color.White.copy(alpha = 0.5f)))
                }
            }

        }
    }

    if (showWebView.value) {
        BottomSheet(onClose = { showWebView.value = false }, expanded = false) { animateClose ->
            val title = with(url.value){
                if (contains("privacy")) {
                    R.string.privacy_policy
                } else {
                    R.string.terms_and_conditions
                }
            }

            // The web view's onClick calls the sheet's animateClose parameter rather than clearing
            // showWebView directly.
            TalsabexWebView(title = context.getString(title), url = url.value, onClick = { animateClose() })
        }
    }

    // Sign-out runs in this order: log the analytics event, call AuthManager.logout(), start
    // SplashActivity, finish the current activity, and hide the dialog.
    if (showDialog.value) {
        LogoutDialog(
            onSignOut = {
                App.analytics.logEvent(SettingsEvent.SignOut)
                AuthManager.logout()
                activity?.run {
                    with(
                        Intent(
                            this,
                            SplashActivity::class.java
                        )
                    ) {
                        // putExtras with an empty Bundle adds no keys to the intent.
                        this.putExtras(Bundle())
                        startActivity(this)
                    }
                }
                activity?.finish()
                showDialog.value = false
            },
            onCancel = {
                showDialog.value = false
            }
        )
    }

    // Stays null until the fetch returns. While it is null, the banner is given an empty string.
    val marketingBanner = remember { mutableStateOf<ActiveTourMarketingBanner.ActiveTour?>(null) }
    // Starts true so the banner shows its loading state until the first fetch finishes. It is read
    // only inside the showCelebrityPriveFen branch below.
    val isLoading = remember { mutableStateOf(true) }
    // With a key of Unit, this runs once each time the screen enters composition and not on
    // recompositions.
    LaunchedEffect(key1 = Unit) {
        if (RemoteConfigManager.showCelebrityPriveFen) {
            isLoading.value = true
            marketingBanner.value = TourManager.fetchActiveTourMarketingBanner()
            isLoading.value = false
        }
    }
    Box(modifier = Modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The same remote flag checked in the effect picks the top card, so the banner appears
            // only when a fetch was attempted.
            if (RemoteConfigManager.showCelebrityPriveFen) {
                PriveFenMarketingBanner(
                    marketingBanner.value?.marketingBanner ?: "",
                    isLoading = isLoading.value,
                    onClick = {
                        navController.navigate(R.id.action_moreFragment_to_priveFenFragment, Bundle().apply {
                            // The banner is passed to the destination as Gson JSON. If the fetch
                            // has not yet returned, Gson serializes the null as the text "null".
                            putString("activeTourMarketingBanner", GsonManager.gson.toJson(marketingBanner.value))
                        })
                    }
                )
            } else {
                // This card and the cookie review row further down log the same CookieReviews
                // event and navigate to the same destination.
                CookieJournal(Modifier.padding(bottom = 28.dp)) {
                    App.analytics.logEvent(SettingsEvent.CookieReviews)
                    navController.navigate(R.id.action_moreFragment_to_cookieReviewFragment)
                }
            }

            MoreHeader(text = stringResource(id = R.string.settings_title))
            SettingsItem(
                iconId = R.drawable.ic_allergy_nutrition,
                text = stringResource(R.string.settings_nutrition),
                onClick = {
                    App.analytics.logEvent(SettingsEvent.Nutrition)
                    navController.navigate(R.id.action_moreFragment_to_allergyNutritionFragment)
                }
            )

            SettingsItem(
                iconId = R.drawable.ic_locations,
                text = stringResource(R.string.location),
                onClick = {
                    App.analytics.logEvent(SettingsEvent.Store)
                    navController.navigate(R.id.action_settingsFragment_to_locationsFragment)
                }
            )

            SettingsItem(
                iconId = R.drawable.ic_gift_card,
                text = stringResource(R.string.settings_check_gift_card_balance),
                onClick = {
                    App.analytics.logEvent(SettingsEvent.CheckGiftCard)
                    navController.navigate(R.id.action_moreFragment_to_paymentQRCodeScannerFragment)
                }
            )

            MoreHeader(text = stringResource(id = R.string.settings_my_account))

            // The subscriptions row is composed only while this remote flag is on. When it is off,
            // the rows below move up.
            if (RemoteConfigManager.isSubscriptionFeatureEnabled) {
                SettingsItem(
                    iconId = R.drawable.ic_subscriptions,
                    text = stringResource(R.string.settings_subscriptions),
                    onClick = {
                        App.analytics.logEvent(SettingsEvent.Subscriptions)
                        navController.navigate(R.id.action_moreFragment_to_manageSubscriptionsScreenFragment)
                    }
                )
            }

            SettingsItem(
                iconId = R.drawable.ic_journal,
                text = stringResource(R.string.cookie_review_title),
                onClick = {
                    App.analytics.logEvent(SettingsEvent.CookieReviews)
                    navController.navigate(R.id.action_moreFragment_to_cookieReviewFragment)
                }
            )
            SettingsItem(
                iconId = R.drawable.ic_orders,
                text = stringResource(R.string.settings_orders),
                onClick = {
                    App.analytics.logEvent(SettingsEvent.History)
                    navController.navigate(R.id.action_settingsFragment_to_purchaseHistoryFragment)
                }
            )
            SettingsItem(
                iconId = R.drawable.voucher_icon,
                text = stringResource(R.string.settings_voucher),
                onClick = {
                    App.analytics.logEvent(SettingsEvent.Vouchers)
                    navController.navigate(R.id.action_moreFragment_to_voucherFragment)
                }
            )
            // The payment row logs the same event on either path; newStripeSDK decides between the
            // in-place customer sheet and the card navigation graph.
            SettingsItem(
                iconId = R.drawable.ic_credit_card,
                text = stringResource(R.string.settings_payment_details),
                onClick = {
                    App.analytics.logEvent(SettingsEvent.PaymentMethods)
                    if (RemoteConfigManager.newStripeSDK) {
                        selmeNix.present()
                    } else {
                        navController.navigate(R.id.action_settingsFragment_to_card_graph)
                    }
                }
            )
            SettingsItem(
                iconId = R.drawable.ic_location_pin_pink,
                text = stringResource(R.string.settings_addresses),
                onClick = {
                    App.analytics.logEvent(SettingsEvent.Addresses)
                    navController.navigate(R.id.action_settingsFragment_to_address_graph)
                }
            )
            SettingsItem(
                iconId = R.drawable.ic_account_details,
                text = stringResource(R.string.settings_account_details),
                onClick = {
                    App.analytics.logEvent(SettingsEvent.AccountDetails)
                    navController.navigate(R.id.action_moreFragment_to_accountDetailsFragment)
                }
            )
            // TermsAndPrivacySection passes back a fixed URL string, and the web view sheet above
            // opens from that.
            TermsAndPrivacySection(
                onClick = {
                    url.value = it
                    showWebView.value = true
                }
            )

            // This button only opens LogoutDialog. The logout itself happens in onSignOut.
            PrimaryButton(
                text = stringResource(R.string.settings_sign_out_confirmation_positive_action).uppercase(),
                onClick = { showDialog.value = true },
                modifier = Modifier.padding(vertical = 16.dp)
            )

            // Tapping the text flips isSelected, so a second tap while the sheet is open closes it
            // again. The text is a fixed label followed by the current flag emoji.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp)
                    .clickableNoFeedBack { isSelected.value = !isSelected.value },
                text = "5.9.12 ${flagEmoji.value}",
                style = MaterialTheme.typography.subtitle2.copy(color = Color.subtitleGray)
            )

            // Leaves 180.dp of extra scrollable space below the footer text.
            Spacer(
                modifier = Modifier.height(180.dp)
            )
        }
    }
}

/**
 * Draws two text links separated by a vertical divider. It opens nothing itself: each link passes
 * its fixed URL string to onClick.
 */
@Composable
fun TermsAndPrivacySection(
    onClick: (String) -> Unit
) {
    // IntrinsicSize.Min gives the row the height of its tallest text, so the divider's
    // fillMaxHeight matches the text instead of expanding without bound.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(start = 48.dp, end = 48.dp, top = 12.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.clickable { onClick("https://www.bakery-site.example/privacy") },
            text = stringResource(id = R.string.privacy_policy),
            style = MaterialTheme.typography.subtitle2.copy(
                fontWeight = FontWeight.Normal
            ),
        )
        // With weight(1f), this box takes all width left between the two links, which pushes the
        // terms link to the end and centres the divider in the gap.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Divider(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(1.dp)
                    .fillMaxHeight(),
                color = Color.andrewGray
            )
        }

        // The terms URL does not contain "privacy", so SettingsScreen falls back to the terms and
        // conditions title for it.
        Text(
            modifier = Modifier.clickable { onClick("https://www.bakery-site.example/termsandconditions") },
            text = stringResource(id = R.string.terms_and_conditions),
            style = MaterialTheme.typography.subtitle2.copy(
                fontWeight = FontWeight.Normal
            )
        )
    }
}
