/*
 * Hosts the app's main screen: a bottom-tab navigation graph in a NavHostFragment, a Compose
 * layer, a top bar driven by a shared ToolbarViewModel, and a banner above the content. Launch
 * intents, new intents, local push broadcasts and EventBus events all lead into parseIntent or
 * executeDeeplink. These switch tabs and then navigate inside the chosen tab's graph, wrapping
 * many routes in authenticationCheck. Each destination change logs the tab, refreshes customer
 * data and recomputes which banner to show. Bus and broadcast listeners are live only from onStart
 * to onStop, and intents are parsed only after onCreate has built the views and navigation.
 */
package com.talsabex.ui.main

import com.talsabex.services.geofencing.GeofenceManager
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.talsabex.TalsabexApp
import com.talsabex.MenuItemDirections
import com.talsabex.R
import com.talsabex.compose.components.full_sheet_screen.displayWeltaLorScreen
import com.talsabex.compose.cookie_tour.PriveFenRootScreen
import com.talsabex.compose.cookie_tour.PriveFenViewModel
import com.talsabex.compose.feedback.FeedbackFragment
import com.talsabex.compose.gifting.accept.AcceptGiftFragment
import com.talsabex.compose.main.MainModalScreen
import com.talsabex.compose.main.MainViewModel
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.MainActivityBinding
import com.talsabex.managers.AppReviewManager
import com.talsabex.managers.AuthManager
import com.talsabex.managers.CampaignManager
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.Data
import com.talsabex.managers.DeepLink
import com.talsabex.managers.DeepLinkParser
import com.talsabex.managers.RemoteConfigManager
import com.talsabex.managers.UserManager
import com.talsabex.managers.CurrentOrder
import com.talsabex.models.events.DeeplinkEvent
import com.talsabex.models.events.MakePurchaseEvent
import com.talsabex.models.events.OrderSuccessEvent
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.models.events.analytics.ReceiptEvent
import com.talsabex.models.events.analytics.TabEvent
import com.talsabex.ui.SplashActivity
import com.talsabex.ui.components.DialogNavigation
import com.talsabex.ui.components.banner.BannerManager
import com.talsabex.ui.components.banner.BannerType
import com.talsabex.ui.main.account.RewardsFragmentArgs
import com.talsabex.ui.main.authentication.AuthRequiredViewContract
import com.talsabex.ui.main.menu.MenuFragmentDirections
import com.talsabex.ui.main.order.SelectOrderTypeFragmentDirections
import com.talsabex.ui.main.order.OrderFragmentDirections
import com.talsabex.ui.main.settings.SettingsFragmentDirections
import com.talsabex.util.extensions.isAtStartDestination
import com.talsabex.util.extensions.navigateTo
import com.talsabex.util.extensions.setTint
import app.data.DeepLinkHandler2
import app.destinations.ArgsDestination
import app.menu.ToolbarViewModel
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.talsabex.util.extensions.ScreenRoute
import com.talsabex.util.extensions.StyledValue
import com.talsabex.util.extensions.itemStyle
import com.talsabex.util.extensions.moreItemStyle
import com.google.android.material.color.MaterialColors
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import com.pos.fragment.ClientOrder
import com.pos.fragment.GiftRecipient
import com.pos.type.SourceType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses can react to destination changes through addOnChangedDestinationListener and can
 * override navigateToDestination. The bus subscribers here all use ThreadMode.MAIN, so they run on
 * the main thread.
 */
open class BaseMainActivity : BaseMainActivity2(), AuthRequiredViewContract {

    /**
     * Set in onCreate before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainActivityBinding
    /**
     * Found by id in the inflated layout, so it exists only after setContentView. Its
     * navController drives both the bottom bar and the action bar.
     */
    lateinit var navHostFragment: NavHostFragment

    /**
     * Local broadcasts with action "talsabex.push.data" take the same path as launch intents.
     */
    private val messageReceiver = object : BroadcastReceiver() {
        // LocalBroadcastManager delivers on the main thread, so parseIntent can navigate directly
        // from here.
        override fun onReceive(context: Context, intent: Intent) {
            parseIntent(intent)
        }
    }

    /**
     * Holds showingBanner, which updateBannerVisibility copies from the banner view. It also holds
     * the modal host used by showVoucherModal and showGoogleAssistantSetup.
     */
    val viewModel: MainViewModel by viewModels()

    /** Opens app destinations (links, pushes and in-app routes) on this activity. */
    val deepLinkHandler: DeepLinkHandler2 by lazy { DeepLinkHandler2(this) }

    /** The top bar state that this activity's screens share. */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Shows the title of a compose destination in the top bar; [color] is the bar color it asks
     * for (null keeps the default). A destination without a listed title clears the title.
     */
    fun showDialog(
        destination: DestinationSpec<*>?,
        animated: Boolean,
        color: androidx.compose.ui.graphics.Color?
    ) {
        // A destination that is not an ArgsDestination becomes null before itemStyle is asked, so
        // the style comes from how itemStyle treats null.
        updateSystemUi((destination as? ArgsDestination<*>).itemStyle(), animated, color)
    }

    /** Shows the title of a More-tab route in the top bar. */
    fun openBottomSheet(route: ScreenRoute, animated: Boolean) {
        updateSystemUi(route.moreItemStyle(), animated)
    }

    /** Shows a plain text title in the top bar (null shows none) in the given style. */
    fun showTitle(title: String?, style: androidx.compose.ui.text.TextStyle) {
        // postValue delivers on the main thread later. If either is posted again before then, only
        // the latest value of each is delivered.
        toolbarViewModel.titleTextStyle.postValue(style)
        toolbarViewModel.titleText.postValue(title)
    }

    /** Sets the top bar title (and, when given, its color) for the screen shown. */
    fun updateSystemUi(
        style: StyledValue?,
        animated: Boolean = true,
        color: androidx.compose.ui.graphics.Color? = null
    ) {
        // Each field is posted on its own, so a second call made before delivery replaces all
        // three values.
        toolbarViewModel.titleAnimated.postValue(animated)
        toolbarViewModel.titleStyle.postValue(style)
        toolbarViewModel.backgroundColor.postValue(color)
    }

    /**
     * Runs only when the sign-in activity returns RESULT_OK. Nothing here clears it after it runs.
     */
    override var pendingAuthFunction: (() -> Unit)? = null
    /**
     * Registered in a field initializer, so registration happens during construction, before
     * STARTED, as the Activity Result API requires. A cancelled sign-in sends the user to the menu
     * tab; any other result code does nothing.
     */
    override val startAuthenticationForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> pendingAuthFunction?.invoke()
                Activity.RESULT_CANCELED -> {
                    onShowTab(NavigationEvent(R.id.menu_item))
                }
                else -> { }
            }
        }
    override val lifecycleScopeForAuth: LifecycleCoroutineScope get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back first pops the current tab's stack through navigateUp, and the activity finishes
        // only when nothing is left to pop. Passing this as owner keeps the callback active only
        // while the activity is at least STARTED.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!navHostFragment.findNavController().navigateUp()) {
                    finish()
                }
            }
        })

        // The binding must exist before setSupportActionBar. setContentView must run before the
        // NavHostFragment lookup below, because that fragment comes from the inflated layout.
        binding = MainActivityBinding.inflate(layoutInflater)
        setSupportActionBar(binding.mainToolbar)
        // Titles are drawn from the toolbar state in ToolbarViewModel, not by the action bar's own
        // title.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // Show back button
        setContentView(binding.root)

        navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val bottomNavigationView = binding.bottomNavigationView
        // The bottom bar and the action bar's up arrow both follow this navController, which is
        // why navigateTo(id) only needs to set selectedItemId.
        bottomNavigationView.setupWithNavController(navHostFragment.navController)
        setupActionBarWithNavController(navHostFragment.navController)
        // Runs on every destination change, tab switches included. The subclass hook and the
        // banner recompute run first, then per-tab work keyed on the parent graph id, which
        // matches the tab's menu id.
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            addOnChangedDestinationListener(destination)
            updateBannerVisibility()

            // A destination with no parent, or outside these five tab graphs, falls through with
            // nothing logged.
            when (navHostFragment.navController.currentDestination?.parent?.id) {
                R.id.menu_item -> {
                    TalsabexApp.analytics.logEvent(TabEvent.Menu)
                    CustomerDataManager.refreshRecentOrders()
                }
                R.id.order_item -> {
                    // A navigation method already set is logged unchanged; only an unset one
                    // becomes "tab". Example: a null value logs "where:" as "tab".
                    if (TalsabexApp.analytics.orderNavMethod == null) {
                        TalsabexApp.analytics.orderNavMethod = "tab"
                    }
                    val navEventBundle = Bundle()
                    navEventBundle.putString("where:", TalsabexApp.analytics.orderNavMethod)
                    TalsabexApp.analytics.logEvent(OrderEvent.StartOrder, navEventBundle)
                    TalsabexApp.analytics.logEvent(TabEvent.Order)
                    CustomerDataManager.refreshRecentOrders()
                }
                R.id.rewards_item -> {
                    // The empty block: the check only forces sign-in, with no follow-up action. The
                    // tab's handler logs the tab and loads the rewards summary (signed out it loads nothing; sign-in does).
                    authenticationCheck(this) { }
                    RewardsNavigator()
                }
                R.id.gifts_item -> {
                    TalsabexApp.analytics.logEvent(TabEvent.Gifts)
                    CustomerDataManager.refreshIfOrderPending()
                }
                R.id.more_item -> {
                    // Entering the More tab only forces sign-in; nothing runs after it succeeds.
                    authenticationCheck(this) { }
                }
            }
        }

        // The Compose layer shares this binding, and MainScreen gets this activity so it can call
        // back into it.
        binding.composeView.apply {
            setContent {
                TalsabexTheme {
                    MainScreen(this@BaseMainActivity)
                }
            }
        }

        // launchOnCreateFlows runs again each time the activity reaches STARTED, and its
        // coroutines are cancelled on stop, so its collectors are off while the screen is hidden.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchOnCreateFlows(this)
            }
        }

        // Only a true value triggers a recompute here. A false value takes effect at the next
        // destination change.
        CustomerDataManager.subscriptionSelectFlavor.observe(this) {
            if (it) {
                updateBannerVisibility()
            }
        }
        // Computes the banner once for the initial state, because the observer above acts only on
        // true.
        updateBannerVisibility()

        // Parsed last, once the views, nav controller and listeners exist, because every deep link
        // path navigates through them.
        parseIntent(intent)
    }

    /**
     * Reached when the running activity receives a new launch intent, which takes the same path as
     * the first one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        parseIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        CustomerDataManager.refreshOnResume()
        AuthManager.checkForFCMToken()
        UserManager.clearGiftingRecipient()
        // A null tint list makes the bottom bar show each icon's own colors instead of tinting
        // them.
        binding.bottomNavigationView.itemIconTintList = null
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow goes through the same back callback registered in onCreate.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregistering in onStop, so bus events and push broadcasts reach this
        // activity only while it is started.
        EventBus.getDefault().register(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(
                messageReceiver, IntentFilter("talsabex.push.data"))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MakePurchaseEvent) {
        // Clicking the tab's view routes through the bottom bar's own navigation, as a user tap
        // would.
        binding.bottomNavigationView.findViewById<View>(R.id.menu_item).performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unauthenticatedEvent(event: UnauthenticatedEvent) {
        AuthManager.logout()
        // The splash screen is started only while the activity is at least started. The activity
        // finishes either way after logout.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            startActivity(Intent(this, SplashActivity::class.java)
                .putExtras(Bundle()))
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowTab(event: NavigationEvent) {
        // When the id belongs to a bottom bar item, its view is clicked. Otherwise findViewById
        // returns null and the id is navigated to directly in the current graph.
        binding.bottomNavigationView.findViewById<View>(event.id)?.performClick() ?: navHostFragment.navController.navigate(event.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderSuccess(event: OrderSuccessEvent) {
        openReceipt(event.order)
        // A geofence for the order is added right after the receipt navigation is requested.
        GeofenceManager(this).addOrderGeofence(this, event.order)
        if (RemoteConfigManager.getAskForReviewPostOrder()) {
            // The review check is posted 1500 ms later on the main looper, and only when remote
            // config asks for it.
            Handler(Looper.getMainLooper()).postDelayed({
                AppReviewManager.maybeShowAppReview(this) { }
            }, 1500L)
        }
        CustomerDataManager.refreshOnPurchase()
    }

    fun goToOrderFromCookieProfile() {
        navigateTo(R.id.order_item)
    }

    private fun showTopBars() {
        // Reverses hideTopBars. It clears the fullscreen layout flags, stops drawing the bar
        // backgrounds, restores the themed status bar color (white if the attribute is missing)
        // and shows the action bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = MaterialColors.getColor(this, R.attr.statusBarBackground, Color.WHITE)
        supportActionBar?.show()
    }

    fun hideTopBars() {
        // Lays content out behind a transparent status bar and hides the action bar; showTopBars
        // undoes each of these four settings.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.transparent)
        supportActionBar?.hide()
    }

    internal fun showCurrentOrder() {
        TalsabexApp.analytics.logEvent(ReceiptEvent.CurrentReceipt)
        // The receipt event is logged even when there is no current order; the method then
        // returns.
        val orderBanner : CurrentOrder = CustomerDataManager.currentOrder.value ?: return
        // A feedback order opens the feedback sheet; any other order opens its receipt.
        if (orderBanner.isFeedback) {
            FeedbackFragment.asBottom(supportFragmentManager, orderBanner.order) { }
        } else {
            openReceipt(orderBanner.order)
        }
    }

    internal fun updateBannerVisibility() {
        // The banner shows only at the current tab's start destination. Its content is still
        // chosen below while it is hidden.
        val isAtStart = navHostFragment.navController.isAtStartDestination()
        val isMenuOrOrderTab = navHostFragment.navController.currentDestination?.parent?.id == R.id.menu_item ||
                navHostFragment.navController.currentDestination?.parent?.id == R.id.order_item
        val orderBanner : CurrentOrder? = CustomerDataManager.currentOrder.value
        // Banners take priority in this order: order, subscription, deals updates, voice setup.
        // Each later flag is false whenever an earlier one is true. Example: on the order tab with
        // no current order and subscriptionSelectFlavor true, subscriptionBanner is true and both
        // later flags are false.
        val orderBannerAvailable = orderBanner != null && isMenuOrOrderTab
        val subscriptionBanner = CustomerDataManager.subscriptionSelectFlavor.value == true && isMenuOrOrderTab && orderBannerAvailable.not()
        val loyaltyItem = UserManager.findByType("DEAL_SIGN_UP")
        // Needs an unearned DEAL_SIGN_UP item, a view count still at 0 and at least two app opens.
        // Example: an open count of 1 hides it, and after one dismiss the count is 1, so it stays
        // hidden.
        val dealsUpdatesBanner = loyaltyItem != null
                            && loyaltyItem.earned.not()
                            && BannerManager.dealsUpdatesViewCount < 1
                            && UserManager.getAppOpenCount() >= 2
                            && orderBannerAvailable.not() && subscriptionBanner.not()
        // Unlike the other flags, this one does not depend on the tab. It can show at any tab's
        // start destination until the setup is marked seen.
        val googleVoiceBanner = Data.seenGoogleAppActions.not()
                            && orderBannerAvailable.not() && subscriptionBanner.not() && dealsUpdatesBanner.not()

        // Visible when at a start destination and at least one of the four flags holds.
        binding.bannerView.setVisible(isAtStart && listOf(orderBannerAvailable, subscriptionBanner, dealsUpdatesBanner, googleVoiceBanner).any { it })

        // Only the winning flag's branch sets the banner's content and click listener.
        if (orderBannerAvailable) {
            orderBanner?.let {
                binding.bannerView.displayBannerWithType(
                    BannerType.Order(
                        applicationContext.getString(it.title),
                        it.getSubtitle(applicationContext),
                        it.image()
                    )
                )
                // Feedback orders tint the order type icon with a transparent color.
                if (it.isFeedback) {
                    binding.bannerView.orderTypeImage.setTint(R.color.transparent)
                }
                binding.bannerView.let { banner -> banner.setOnClickListener(FeedbackBannerClickListener(banner, this)) }
            }
        } else if (subscriptionBanner) {
            binding.bannerView.displayBannerWithType(BannerType.Subscription())
            binding.bannerView.orderTypeImage.setTint(R.color.transparent)
            binding.bannerView.let { banner -> banner.setOnClickListener(SubscriptionBannerClickListener(banner, this)) }
        } else if (dealsUpdatesBanner) {
            loyaltyItem?.let {
                binding.bannerView.displayBannerWithType(BannerType.DealsUpdates())
                // Dismissing hides the banner and raises the view count, which keeps this banner
                // hidden while the count is at least 1.
                binding.bannerView.onDismiss {
                    binding.bannerView.setVisible(false)
                    BannerManager.dealsUpdatesViewCount++
                }
                binding.bannerView.let { banner -> banner.setOnClickListener(DealsBannerClickListener(banner, this, it)) }
            }
        } else if (googleVoiceBanner) {
            binding.bannerView.displayBannerWithType(BannerType.GoogleVoice())
            binding.bannerView.let { banner -> banner.setOnClickListener(GoogleVoiceBannerClickListener(banner, this)) }
        }
        // Copies the final visibility of the view into the view model.
        viewModel.showingBanner.value = binding.bannerView.isVisible
    }

    internal fun openReceipt(order: ClientOrder) {
        // Sign-in comes first. The receipt opens only when selecting the menu tab lands on
        // productsFragment, where this action starts. Any exception from navigation is caught and
        // ignored, leaving the current screen in place.
        authenticationCheck(this) {
            try {
                navigateTo(R.id.menu_item)
                if (navHostFragment.navController.currentDestination?.id == R.id.productsFragment) {
                    val action =
                        MenuFragmentDirections.actionProductsFragmentToReceiptScreenFragment2(order.orderId)
                    navHostFragment.navController.navigate(action)
                }
            } catch (_: Exception) {}
        }
    }

    /**
     * Works like openReceipt but without sign-in: it switches to the menu tab, then navigates only
     * from productsFragment.
     */
    private fun openLocationsMap() {
        try {
            navigateTo(R.id.menu_item)
            if (navHostFragment.navController.currentDestination?.id == R.id.productsFragment) {
                val action =
                    MenuFragmentDirections.actionProductsFragmentToLocationsScreenFragment2()
                navHostFragment.navController.navigate(action)
            }
        } catch (_: Exception) {}
    }

    private fun openAllergiesAndNutrition() {
        try {
            navigateTo(R.id.menu_item)
            if (navHostFragment.navController.currentDestination?.id == R.id.productsFragment) {
                val action =
                    MenuFragmentDirections.actionProductsFragmentToAllergyNutritionScreenFragment()
                navHostFragment.navController.navigate(action)
            }
        } catch (_: Exception) {}
    }

    internal fun openGift(gift: GiftRecipient, signature: String? = null) {
        // The tag check keeps a second gift dialog from opening over one already shown.
        if (supportFragmentManager.findFragmentByTag("AcceptGiftFragment") != null) {
            // fragment already exists
        } else {
            val acceptGiftFragment = AcceptGiftFragment()
            acceptGiftFragment.recipient = gift
            acceptGiftFragment.signature = signature
            DialogNavigation.from(acceptGiftFragment, false) { }.show(supportFragmentManager, "AcceptGiftFragment")
        }
    }

    fun navigateTo(id: Int) {
        // The bottom bar's navigation listener does the actual move into that tab's graph.
        binding.bottomNavigationView.selectedItemId = id
    }

    /**
     * Opens a destination of the current tab's graph.
     */
    open fun navigateToDestination(destination: NavDirections) {
        navHostFragment.navController.navigate(destination)
    }

    open fun addOnChangedDestinationListener(destination: NavDestination) { }

    /**
     * Intents are handled in a fixed order: an ACTION_VIEW intent goes to Firebase Dynamic Links,
     * otherwise a BRAZE_DEEP_LINK extra is parsed, otherwise AppsFlyer's link extras go to
     * deepLinkHandler, otherwise the extras are treated as a push
     * payload. A null intent, or a non-view intent without extras, does nothing.
     */
    fun parseIntent(intent: Intent?) {
         intent ?: return
        val brazeDeepLink = intent.extras?.getString("BRAZE_DEEP_LINK")
        if (Intent.ACTION_VIEW == intent.action) {
            // The dynamic link lookup runs asynchronously. Its success listener is bound to this
            // activity, so it is dropped if the activity stops first.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(this, ParseDeepLinkCallback(intent, this))
        } else if (brazeDeepLink != null) {
            parseDeepLink(Uri.parse(brazeDeepLink))
        } else if (intent.hasExtra("APP_LINK_DEST_KEY") || intent.hasExtra("af_dp")) {
            // app.data.DeepLinkHandler hands AppsFlyer's link on in these extras.
            deepLinkHandler.handleIntent(intent)
        } else {
            // Campaign data is captured before the extras are read as a push note.
            intent.extras?.let { extras ->
                CampaignManager.captureCampaignFromIntent(intent)
                parsePushNote(extras)
            }
        }
    }

    private fun parsePushNote(data: Bundle) {
        // A branch_deep_link string takes precedence over the rest of the payload. Otherwise
        // DeepLinkParser reads the bundle, and a null result does nothing.
        val branchDeepLink = data.getString("branch_deep_link")
        branchDeepLink?.let {
            parseDeepLink(Uri.parse(it))
            return
        }

        val deepLink = DeepLinkParser.parsePush(data)
        deepLink?.let { executeDeeplink(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDeepLink(event: DeeplinkEvent){
        // Links delivered on the bus skip parsing and go straight to the dispatcher.
        executeDeeplink(event.deepLink)
    }

    fun parseDeepLink(uri: Uri) {
        // A link the parser does not recognise becomes null and is ignored.
        val deepLink = DeepLinkParser.parse(uri)
        deepLink?.let { executeDeeplink(it) }
    }

    fun executeDeeplink(deepLink: DeepLink) {
        // Most links first switch tabs through onShowTab, then navigate inside that tab's graph.
        // Links wrapped in authenticationCheck run that step only once sign-in has passed.
        when (deepLink) {
            is DeepLink.StoresMap -> {
                onShowTab(NavigationEvent(R.id.more_item))
                // StoresMap and TestingMap differ only in the argument given to the locations
                // screen, 0 or 2. Review and ReviewThisWeek differ the same way for the review
                // screen.
                navHostFragment.navController.navigateTo(SettingsFragmentDirections.actionSettingsFragmentToLocationsFragment(0))
            }
            is DeepLink.TestingMap -> {
                onShowTab(NavigationEvent(R.id.more_item))
                navHostFragment.navController.navigateTo(SettingsFragmentDirections.actionSettingsFragmentToLocationsFragment(2))
            }
            is DeepLink.Review -> {
                onShowTab(NavigationEvent(R.id.more_item))
                navHostFragment.navController.navigateTo(SettingsFragmentDirections.actionMoreFragmentToCookieReviewFragment(0))
            }
            is DeepLink.ReviewThisWeek -> {
                onShowTab(NavigationEvent(R.id.more_item))
                navHostFragment.navController.navigateTo(SettingsFragmentDirections.actionMoreFragmentToCookieReviewFragment(2))
            }
            is DeepLink.GiftReceived -> {
                authenticationCheck(this) {
                    // Gift, invite, gifting and receipt links run their helpers in lifecycleScope,
                    // so the work stops if the activity is destroyed.
                    lifecycleScope.launch {
                        openGiftCardRewards(deepLink)
                    }
                }
            }
            is DeepLink.Subscription -> {
                authenticationCheck(this) {
                    onShowTab(NavigationEvent(R.id.order_item))
                    navHostFragment.navController.navigateTo(SelectOrderTypeFragmentDirections.actionSelectOrderTypeFragmentToSubscriptions(deepLink.sourceType))
                }
            }
            is DeepLink.Delivery -> {
                onShowTab(NavigationEvent(R.id.order_item))
                // As the order tab's Delivery: the order starts from the customer's default address.
                UserManager.selectedAddressId = UserManager.defaultAddressId
                navHostFragment.navController.navigateTo(SelectOrderTypeFragmentDirections.actionSelectOrderTypeFragmentToNewOrderFragment2(sourceType = SourceType.DELIVERY, productName = deepLink.productName, orderInProgress = deepLink.orderInProgress))
            }
            is DeepLink.Curbside -> {
                onShowTab(NavigationEvent(R.id.order_item))
                // With no store chosen yet, the link goes the order tab's Pickup way: the store list, then that store's order.
                if (UserManager.selectedStoreId == null && deepLink.orderInProgress == null) { navHostFragment.navController.navigateTo(OrderFragmentDirections.actionToStorePickup(null, false)); return }
                navHostFragment.navController.navigateTo(SelectOrderTypeFragmentDirections.actionSelectOrderTypeFragmentToNewOrderFragment2(sourceType = SourceType.PICKUP, productName = null, orderInProgress = deepLink.orderInProgress))
            }
            is DeepLink.Carryout -> {
                onShowTab(NavigationEvent(R.id.order_item))
                navHostFragment.navController.navigateTo(SelectOrderTypeFragmentDirections.actionSelectOrderTypeFragmentToNewOrderFragment2(sourceType = SourceType.CARRY_OUT, productName = null, orderInProgress = deepLink.orderInProgress))
            }
            is DeepLink.Shipping -> {
                authenticationCheck(this) {
                    onShowTab(NavigationEvent(R.id.order_item))
                    navHostFragment.navController.navigateTo(SelectOrderTypeFragmentDirections.actionSelectOrderTypeFragmentToNewOrderFragment2(sourceType = SourceType.SHIPPING, productName = null, orderInProgress = deepLink.orderInProgress))
                }
            }
            is DeepLink.MakeOrder -> {
                onShowTab(NavigationEvent(R.id.order_item))
                // stay on select order type fragment
            }
            is DeepLink.Catering -> {
                onShowTab(NavigationEvent(R.id.order_item))
                // stay on select order type fragment
            }
            is DeepLink.Loyalty -> {
                onShowTab(NavigationEvent(R.id.rewards_item))
            }
            is DeepLink.Earn -> {
                authenticationCheck(this) {
                    // Goes straight to the rewards destination with showEarn set to true in its
                    // arguments, instead of clicking the tab, so the argument reaches the rewards
                    // screen.
                    navHostFragment.navController.navigateTo(R.id.rewards_item, RewardsFragmentArgs(showEarn = true).toBundle(), binding.bottomNavigationView)
                }
            }
            is DeepLink.Gifts -> {
                onShowTab(NavigationEvent(R.id.gifts_item))
            }
            is DeepLink.Locations -> {
                openLocationsMap()
            }
            is DeepLink.Feedback -> {
                authenticationCheck(this) {
                    displayWeltaLorScreen { closeDialog ->
                        FeedbackDeeplinkContent(deepLink, closeDialog)
                    }
                }
            }
            is DeepLink.Invite -> {
                // The referral code is stored before the sign-in check, so it is already set
                // whether or not sign-in comes first.
                UserManager.referralCodeToApply = deepLink.referralCode
                authenticationCheck(this) {
                    lifecycleScope.launch {
                        redeemInviteReferral(deepLink)
                    }
                }
            }
            is DeepLink.Gifting -> {
                // Recipient id and signature are stored before the sign-in check, as with the
                // referral code above.
                UserManager.giftingRecipientId = deepLink.recipientId
                UserManager.giftingRecipientSignature = deepLink.signature
                authenticationCheck(this) {
                    lifecycleScope.launch {
                        openGiftRecipient(deepLink)
                    }
                }
            }
            is DeepLink.Vouchers -> {
                onShowTab(NavigationEvent(R.id.rewards_item))
            }
            is DeepLink.FindStore -> {
                authenticationCheck(this) {
                    onShowTab(NavigationEvent(R.id.more_item))
                    navHostFragment.navController.navigateTo(R.id.action_settingsFragment_to_locationsFragment)
                }
            }
            is DeepLink.MysteryCookieMap -> {
                openLocationsMap()
            }
            is DeepLink.AllergyNutrition -> {
                openAllergiesAndNutrition()
            }
            is DeepLink.Voucher -> {
                authenticationCheck(this) {
                    showVoucherModal(deepLink)
                }
            }
            is DeepLink.Receipt -> {
                authenticationCheck(this) {
                    lifecycleScope.launch {
                        openReceiptFromDeeplink(deepLink)
                    }
                }
            }
            is DeepLink.SubscriptionReceipt -> {
                authenticationCheck(this) {
                    onShowTab(NavigationEvent(R.id.menu_item))
                    navHostFragment.navController.navigateTo(MenuItemDirections.showSubscriptionReceipt(deepLink.subscriptionId))
                }
            }
            is DeepLink.SubscriptionManage -> {
                authenticationCheck(this) {
                    onShowTab(NavigationEvent(R.id.more_item))
                    navHostFragment.navController.navigateTo(SettingsFragmentDirections.actionMoreFragmentToManageSubscriptionsScreenFragment(deepLink.subscriptionId))
                }
            }
            is DeepLink.SubscriptionCreate -> {
                authenticationCheck(this) {
                    onShowTab(NavigationEvent(R.id.more_item))
                    navHostFragment.navController.navigateTo(SettingsFragmentDirections.actionMoreFragmentToManageSubscriptionsScreenFragment(createSubscription = true))
                }
            }
            is DeepLink.OrderVoucher -> {
                authenticationCheck(this) {
                    onShowTab(NavigationEvent(R.id.order_item))
                    // Only a voucher tied to exactly one store and one order type jumps into a new
                    // order. Example: two store ids leave the user on the order tab as switched.
                    if (deepLink.storeIdList.size == 1 && deepLink.sourceTypeList.size == 1) {
                        UserManager.selectedStoreId = deepLink.storeIdList.first()
                        navHostFragment.navController.navigateTo(SelectOrderTypeFragmentDirections.actionSelectOrderTypeFragmentToNewOrderFragment2(sourceType = deepLink.sourceTypeList.first(), productName = null, orderInProgress = null))
                    }
                }
            }
            is DeepLink.TourOrder -> {
                authenticationCheck(this) {
                    onShowTab(NavigationEvent(R.id.order_item))
                    // The tour's store becomes the selected store before a carry-out order starts.
                    UserManager.selectedStoreId = deepLink.store.storeId
                    navHostFragment.navController.navigateTo(SelectOrderTypeFragmentDirections.actionSelectOrderTypeFragmentToNewOrderFragment2(sourceType = SourceType.CARRY_OUT, productName = null, orderInProgress = null))
                }
            }
            is DeepLink.Order -> {
                // An order link opens that order's receipt, as a receipt link does.
                authenticationCheck(this) {
                    navigateTo(R.id.menu_item)
                    navHostFragment.navController.navigateTo(MenuFragmentDirections.actionProductsFragmentToReceiptScreenFragment2(deepLink.orderId))
                }
            }
            is DeepLink.Tour -> {
                displayWeltaLorScreen { closeDialog ->
                    val priveFenViewModel = viewModel<PriveFenViewModel>(factory = PriveFenViewModelFactory(this, deepLink))
                    PriveFenRootScreen(
                        viewModel = priveFenViewModel,
                        onBack = closeDialog,
                        onOrder = TourOrderCallback(closeDialog, this)
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun showVoucherModal(deepLink: DeepLink.Voucher) {
        lifecycleScope.launch {
            // The modal content dismisses itself by moving the sheet to Hidden.
            viewModel.showModal { dismiss ->
                VoucherModalContent(
                    voucher = deepLink,
                    activity = this@BaseMainActivity
                ).renderVoucherModal { dismiss(ModalBottomSheetValue.Hidden) }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    internal fun showGoogleAssistantSetup() {
        // Marked seen first, so later banner recomputes no longer pick the voice banner. The
        // banner then slides down by its own height and is hidden when the animation ends.
        Data.seenGoogleAppActions = true
        binding.bannerView.animate()
            .translationY(binding.bannerView.height.toFloat())
            .withEndAction { binding.bannerView.setVisible(false) }
        viewModel.showModal { handle ->
            TalsabexTheme {
                GoogleAssistantSetupContent(this@BaseMainActivity, handle)
            }
        }
    }
}
