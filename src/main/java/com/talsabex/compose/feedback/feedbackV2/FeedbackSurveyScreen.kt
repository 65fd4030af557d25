/*
 * Provides previews of the exit-survey popup, whose callbacks do nothing, and of
 * FeedbackSurveyScreen. The screen preview builds its FeedbackViewModel through a custom factory
 * and passes it in with an exit handler that does nothing.
 */
package com.talsabex.compose.feedback.feedbackV2

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.managers.CustomerDataManager
import com.pos.type.OrderFeedbackType

val exitSurveyPopupPreview = @Composable {
    ExitSurveyPopup(
        onConfirmClick = {},
        closeDialog = {}
    )
}

val feedbackSurveyScreenPreview = @Composable {
    val model = viewModel<FeedbackViewModel>(
        factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds a FeedbackViewModel, so the unchecked cast
            // holds only when that type is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FeedbackViewModel(
                    "87ZGmW6NfK",
                    OrderFeedbackType.RIGHT_AFTER_RECEPTION,
                    CustomerDataManager.context.applicationContext as Application
                ) as T
            }
        }
    )
    FeedbackSurveyScreen(model = model, onExit = {})
}
