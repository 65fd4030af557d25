/*
 * Holds two reusable composable lambdas for the notification banner. One draws an empty Box in a
 * row. The other builds a ModalViewModel, fills two of its live-data fields, and hands it to
 * showBanner.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.modal.ModalViewModel
import banner.NotificationItem
import app.di2.BaseApplication

/**
 * Keep track of the anonymous lambda function calls for reuse
 */
internal object NotificationBannerSingletons {
    /**
     * The Box's modifier comes from f and its background color from g; it has no children.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.f().background(Color.g()))
    }

    /**
     * The application context is stored in BaseApplication.appContext before ModalViewModel is
     * constructed. Then true goes to ordersLiveData and three identical carryout messages go to
     * errorLiveData, each through p, before showBanner runs. A fresh view model is created
     * whenever this lambda composes. The onDismiss callback ignores both arguments.
     */
    val lambda2: @Composable () -> Unit = {
        val context = LocalContext.current.applicationContext
        BaseApplication.appContext = context
        val vm = ModalViewModel()
        vm.ordersLiveData.p(true)
        vm.errorLiveData.p(listOf(
            NotificationItem.Message(
                title = "Carryout Order",
                description = "Track your progress",
                icon = 2131231317,
                linkUrl = null
            ),
            NotificationItem.Message(
                title = "Carryout Order",
                description = "Track your progress",
                icon = 2131231317,
                linkUrl = null
            ),
            NotificationItem.Message(
                title = "Carryout Order",
                description = "Track your progress",
                icon = 2131231317,
                linkUrl = null
            )
        ))
        showBanner(vm, onDismiss = { action, bannerViewType -> })
    }
}
