/*
 * Confirm callback for the schedule screen: saves the chosen schedule on the edit view model, then
 * pops back.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.navigation.NavHostController
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel

/**
 * Action invoked when saving the subscription schedule.
 */
internal class SaveScheduleAction(
    private val viewModel: EditSubscriptionViewModel,
    private val navController: NavHostController
) : (
    com.pos.fragment.StoreSource?,
    com.pos.fragment.SubscriptionSchedule?
) -> Unit {
    override fun invoke(
        store: com.pos.fragment.StoreSource?,
        schedule: com.pos.fragment.SubscriptionSchedule?
    ) {
        // The schedule may be null and is passed on as is.
        viewModel.updateSubscriptionSchedule(schedule)
        navController.navigateUp()
    }
}
