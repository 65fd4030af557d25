package app.menu

import androidx.activity.compose.setContent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavHostController
import com.talsabex.util.extensions.StyledValue
import app.cart.OrderManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.update.AppUpdateRequiredView
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.ui.main.MainActivity

/** The main activity's top bar state that its screens share; scrollProgress runs 0 (shown) to 1. */
class ToolbarViewModel : ViewModel() {
    val scrollProgress = MutableLiveData<Float>()

    /** The nav controller of the compose screens shown inside the current tab. */
    val subtitleState = MutableLiveData<NavHostController?>()

    /** A screen's own top bar color; null keeps the default. */
    val backgroundColor = MutableLiveData<Color?>()

    /** A screen's trailing top bar view; null shows none. */
    val layoutCallback = MutableLiveData<(@Composable () -> Unit)?>()

    /** The title (string resource and style) the shown screen asks for; null shows none. */
    val titleStyle = MutableLiveData<StyledValue?>()

    /** A plain text title (instead of a string resource) and its style; null shows none. */
    val titleText = MutableLiveData<String?>()
    val titleTextStyle = MutableLiveData<TextStyle?>()

    /** Whether the last title change should animate. */
    val titleAnimated = MutableLiveData<Boolean>()
}

/** The activity's one [ToolbarViewModel]. */
val BaseMainActivity.toolbarViewModel: ToolbarViewModel
    get() = ViewModelProvider(this)[ToolbarViewModel::class.java]

/** What the menu tab asks of the bag: whether it holds items now. */
class MenuCartViewModel : ViewModel() {
    val hasCartItems: LiveData<Boolean>
        get() = OrderManager.cartItemsFlow.map { !it.isNullOrEmpty() }
}

/** The activity's one [MenuCartViewModel]. */
val MainActivity.cartViewModel: MenuCartViewModel
    get() = ViewModelProvider(this)[MenuCartViewModel::class.java]

/**
 * Swaps the whole activity's content for the update-required screen: with a required update the
 * app's tabs are no longer offered, only the way to the store.
 */
fun BaseMainActivity.setLoadingContent() {
    setContent {
        TalsabexTheme {
            AppUpdateRequiredView()
        }
    }
}
