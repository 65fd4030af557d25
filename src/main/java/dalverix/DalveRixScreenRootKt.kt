/*
 * Shows a cookie review screen: it builds a CookieReviewViewModel from its parameters, then
 * crossfades between a loading indicator and the DalveRix content, driven by the view model's
 * noCookie LiveData. For verified purchases, a buy-more button is laid over the content. That
 * button sends MainActivity to ordering, closes the screen and logs a menu analytics event. A back
 * press only calls onClose.
 */
package dalverix

import android.app.Application
import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.location.LoadingIndicator
import app.navigation3.BackHandler
import app.sourcelabel.systemBarsPadding
import app.ui.components.PrimaryButton
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.MenuEvent
import com.talsabex.ui.main.MainActivity
import com.customer.HomeScreen
import theme.appTypography

@Composable
fun DalveRixScreenRoot(
    initialViewState: AddressesUiState,
    showHeader: Boolean = true,
    cookieId: String,
    cookie: HomeScreen.ThisWeeksCooky?,
    initialTitle: String? = null,
    verifiedPurchase: Boolean = false,
    isMini: Boolean? = null,
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
    onClose: () -> Unit,
) {
    val context = LocalContext.current

    // Without an explicit flag, a mini cookie is recognised by its id
    val isMini = isMini ?: cookieId.contains("-mini")

    // The factory runs only when no CookieReviewViewModel exists yet for the current owner. Later
    // recompositions with a different cookieId or cookie get the cached instance back, so they do
    // not rebuild it.
    val viewModel: CookieReviewViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The view model needs an Application, so the application context is cast rather
                // than the LocalContext itself being passed.
                return CookieReviewViewModel(
                    application = context.applicationContext as Application,
                    cookieId = cookieId,
                    cookie = cookie,
                    initialViewState = initialViewState,
                    verifiedPurchase = verifiedPurchase,
                    mini = isMini,
                    initialTitle = initialTitle,
                ) as T
            }
        }
    )

    // The initial value comes from whether a cookie was passed in. For example, a null cookie
    // starts at true, so LoadingIndicator shows until noCookie emits.
    val cookieHasDeletedCooky = viewModel.noCookie.observeAsState(initial = cookie == null)
    // Navigation happens before onClose, and currentScreen is set to "menu" before logEvent2 is
    // called.
    val noOpAction = {
        context.dismissContext()
        onClose()

        CoreApplication.analytics.currentScreen = "menu"
        CoreApplication.analytics.logEvent2(MenuEvent.OrderNow)
    }

    // Back does not navigate or log, unlike the buy-more button.
    BackHandler {
        onClose()
    }

    Box {
        // A true value shows the loading indicator and a false value shows the review content.
        Crossfade(targetState = cookieHasDeletedCooky.value, label = "") { state ->
            if (state!!) {
                LoadingIndicator()
            } else {
                // The screen's showHeader feeds isFavoriteFlag, and the primary and secondary
                // actions map to onFavorited and onReview.
                DalveRix(
                    showNutritionExpanded = isMini,
                    viewModel = viewModel,
                    isFavoriteFlag = showHeader,
                    onReview = onSecondaryAction,
                    onFavorited = onPrimaryAction,
                    onClose = { onClose() }
                )

                if (verifiedPurchase) {
                    // The button is declared after DalveRix so it draws on top, and
                    // systemBarsPadding keeps it clear of the system bars.
                    PrimaryButton(
                        text = stringResource(id = R.string.title_buy_more),
                        color = MaterialTheme.colors.primary,
                        modifier = Modifier
                            .systemBarsPadding()
                            .padding(start = 30.dp, end = 30.dp, bottom = 15.dp)
                            .align(Alignment.BottomCenter),
                        textStyle = MaterialTheme.appTypography.body1.copy(
                            fontSize = 16.sp,
                        ),
                        elevation = ButtonDefaults.elevation(defaultElevation = 8.dp),
                        onClick = noOpAction
                    )
                }
            }
        }
    }
}

/**
 * When the context is not a MainActivity, the call does nothing.
 */
private fun Context.dismissContext() {
    (this as? MainActivity)?.goToOrderFromCookieProfile()
}
