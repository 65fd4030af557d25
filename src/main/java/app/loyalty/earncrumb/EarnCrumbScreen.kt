/*
 * Shows one reward-earning card backed by a RewardsViewModel built for the given Reward, and
 * slides to a new page whenever the view model's current reward item changes. EarnCrumbContent
 * picks between an email opt-in flow and an action card, whose body and footer depend on the
 * reward type: SMS opt-in, a birthday date picker, a location-gated review claim, or a plain claim
 * button. The date, entered code and permission-request flag are remembered state shared by these
 * composables. The birthday picker writes a formatted date, which the claim button copies into the
 * view model before claiming.
 */
package app.loyalty.earncrumb

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.getEarnLoyaltyInfo
import com.talsabex.util.extensions.getEarnRewardLabel
import com.talsabex.util.extensions.firstRewardOf
import com.talsabex.util.extensions.resolvePrimaryReward
import com.talsabex.util.extensions.getLoyaltyPage
import com.customer.type.EarnRewardsType
import app.ui.components.PrimaryButton
import app.ui.components.RunWithPermission
import app.media.CalendarHelper
import app.checkout3.Reward
import permissions.PermissionRationale
import app.cart2.WheelPicker
import rewards.RewardsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The default view model comes from an inline factory that passes item to the RewardsViewModel
 * constructor. viewModel() reuses an existing instance in the current store, so the factory runs
 * only the first time, and a later item does not replace it.
 */
@Composable
fun EarnCrumbScreen(
    item: Reward,
    enabled: Boolean = false,
    onClick: () -> Unit = {},
    onChanged: (Boolean) -> Unit = {},
    viewModel: RewardsViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The cast holds because this factory is only reached through the viewModel call
            // above, which asks for RewardsViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RewardsViewModel(item) as T
        }
    ),
) {
    // With no initial value this is null until the LiveData emits, and while it is null the
    // animated content draws nothing.
    val currentItem = viewModel.getRewardItem().observeAsState()

    // Each new reward item slides in and out to the left over 300 ms, so advancing to the next
    // reward in the SMS branch looks like a page turn.
    AnimatedContent(
        targetState = currentItem.value,
        transitionSpec = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300)) togetherWith
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
        },
        label = "",
    ) { rewardItem ->
        if (rewardItem != null) {
            // Both rewards are passed on: item drives the footer's type checks, while rewardItem
            // supplies the shown reward, its loyalty page and its earned state.
            EarnCrumbContent(
                viewModel = viewModel,
                item = item,
                rewardItem = rewardItem,
                enabled = enabled,
                onClick = onClick,
                onChanged = onChanged
            )
        }
    }
}

@Composable
private fun EarnCrumbContent(
    viewModel: RewardsViewModel,
    item: Reward,
    rewardItem: Reward,
    enabled: Boolean,
    onClick: () -> Unit,
    onChanged: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // This is null when the context is not a BaseMainActivity; returned links are then not opened,
    // but onClick still runs.
    val activity = context.findAppCompatActivity() as? BaseMainActivity

    // Holds the yyyy-MM-dd text written by BirthdayTypeContent. Like code below, it is kept with
    // remember, so it lasts across recomposition but not across configuration changes.
    val date = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val subscribed = viewModel.getLoading().observeAsState()
    // Set to true by the callback each claimReward call here receives as its third argument, so
    // one flag is shared by every claim path on this card.
    val permReq = remember { mutableStateOf(false) }

    // The primary reward is the one claimed and labelled; its type chooses the email branch below.
    val primary = rewardItem.resolvePrimaryReward()
    val email = viewModel.getCanClaim().observeAsState(false)
    val codeValid = viewModel.getCodeVerified().observeAsState(false)

    if (primary.isRewardType(EarnRewardsType.EMAIL)) {
        // Arguments are positional. The lambdas do four things: reset the code-verified flag, send
        // a code for the current code value, store typed text into code, and verify an entered
        // code, calling onClick when verification reports back. Input validity is checked against
        // the entered code alone.
        EmailOptInView(
            context,
            primary,
            email.value,
            viewModel.isValidInput(code.value, ""),
            code.value,
            subscribed.value,
            codeValid.value,
            { viewModel.getCodeVerified().value = false },
            { viewModel.sendVerificationCode(code.value) },
            onClick,
            { code.value = it },
            { enteredCode -> viewModel.verifyCode(enteredCode) { onClick() } }
        )
    } else {
        // When primary has no earned item, type is null and EarnRewardTypeContent falls to its
        // empty branch.
        val type = primary.asEarnedItem?.type
        val (loyalty, points) = rewardItem.getLoyaltyPage()

        ActionCardContent(
            rewardItem,
            email.value,
            permReq,
            onClick,
            loyalty,
            points,
            {
                EarnRewardTypeContent(
                    type = type,
                    context = context,
                    item = primary,
                    viewModel = viewModel,
                    subscribed = subscribed.value,
                    permReq = permReq,
                    rewardItem = rewardItem,
                    enabled = enabled,
                    onChanged = onChanged,
                    onClick = onClick,
                    date = date
                )
            },
            {
                // Review rewards claim only through PermissionMessageContent's permission-gated
                // action. SMS, email and deals sign-up get no footer button here.
                if (item.isRewardType(EarnRewardsType.GOOGLE_REVIEW) || item.isRewardType(EarnRewardsType.YELP_REVIEW)) {
                    PermissionMessageContent(
                        viewModel = viewModel,
                        item = primary,
                        context = context,
                        permReq = permReq,
                        activity = activity,
                        onClick = onClick
                    )
                } else if (!item.isRewardType(EarnRewardsType.SMS_OPT_IN) &&
                    !item.isRewardType(EarnRewardsType.EMAIL) &&
                    !item.isRewardType("DEALS_SIGN_UP")
                ) {
                    // The button stays disabled until isValidInput accepts the code and date; for
                    // birthdays, date is the picker's formatted value.
                    PrimaryButton(
                        text = primary.getEarnRewardLabel(context),
                        modifier = Modifier.padding(vertical = 25.dp),
                        enabled = viewModel.isValidInput(code.value, date.value),
                        onClick = {
                            if (!item.isRewardType(EarnRewardsType.BIRTHDAY)) {
                                // Once the claim reports back, a returned link is opened and
                                // onClick follows whether or not a link came back.
                                viewModel.claimReward(primary, context, { permReq.value = true }) { _, url ->
                                    // A returned link is opened in the browser before continuing
                                    if (url != null && activity != null) {
                                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    }
                                    onClick()
                                }
                            } else {
                                // The chosen date is stored in the view model's birthday LiveData
                                // before claimReward is called, and the claim's link result is
                                // ignored.
                                viewModel.getBirthdayLive().value = date.value
                                viewModel.claimReward(primary, context, { permReq.value = true }) { _, _ ->
                                    onClick()
                                }
                            }
                        }
                    )
                }
            }
        )
    }
}

@Composable
private fun EarnRewardTypeContent(
    type: EarnRewardsType?,
    context: Context,
    item: Reward,
    viewModel: RewardsViewModel,
    subscribed: Boolean?,
    permReq: MutableState<Boolean>,
    rewardItem: Reward,
    enabled: Boolean,
    onChanged: (Boolean) -> Unit,
    onClick: () -> Unit,
    date: MutableState<String>
) {
    // Only SMS opt-in and birthday rewards add body content; every other type, including null,
    // adds nothing.
    when (type) {
        EarnRewardsType.SMS_OPT_IN ->
            SmsOptInView(context, item, subscribed) {
                viewModel.claimReward(item, context, { permReq.value = true }) { success, _ ->
                    // Move on to the next open reward instead of leaving the screen
                    val next = rewardItem.firstRewardOf()
                    // When enabled is false and an unearned next reward exists, writing it to the
                    // LiveData triggers the slide to that reward. Otherwise onChanged gets the
                    // claim result, then onClick runs.
                    if (!enabled && next != null && !next.earned) {
                        viewModel.getRewardItem().value = next
                    } else {
                        onChanged(success)
                        onClick()
                    }
                }
            }

        EarnRewardsType.BIRTHDAY -> BirthdayTypeContent(viewModel, rewardItem, date)

        else -> {}
    }
}

@Composable
private fun BirthdayTypeContent(
    viewModel: RewardsViewModel,
    item: Reward,
    date: MutableState<String>
) {
    val months = remember { CalendarHelper.monthNames() }
    // Calendar.MONTH is zero-based (January is 0), and this value is used directly as an index
    // into months.
    val currentMonth = viewModel.getBirthdayCalendar().get(Calendar.MONTH)

    val selectedMonth = remember { mutableStateOf(months[currentMonth]) }
    val selectedDay = remember { mutableIntStateOf(viewModel.getBirthdayCalendar().get(Calendar.DAY_OF_MONTH)) }
    val selectedYear = remember { mutableIntStateOf(viewModel.getBirthdayCalendar().get(Calendar.YEAR)) }
    // Seeded from the view model's starting month and year; the first effect below recomputes it
    // whenever the month or year changes.
    val days = remember { mutableStateOf(CalendarHelper.daysInMonth(currentMonth, selectedYear.intValue)) }

    // Rebuild the day list for the chosen month and clamp the selected day to it
    LaunchedEffect(selectedMonth.value, selectedYear.intValue) {
        days.value = CalendarHelper.daysInMonth(months.indexOf(selectedMonth.value), selectedYear.intValue)
        // For example, if 31 was selected and the rebuilt list ends at 30, the day becomes 30.
        // This change also reruns the date effect.
        if (selectedDay.intValue > days.value.last()) {
            selectedDay.intValue = days.value.last()
        }
    }

    // Reruns when any part of the date changes. Locale.US keeps the digits and format fixed
    // regardless of the device locale, and date stays empty until this first runs.
    LaunchedEffect(selectedMonth.value, selectedDay.intValue, selectedYear.intValue) {
        date.value = CalendarHelper.createDate(
            selectedYear.intValue,
            months.indexOf(selectedMonth.value),
            selectedDay.intValue
        ).let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }
    }

    Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
        // All three wheels lock once the reward is earned, so an earned birthday can no longer be
        // edited.
        WheelPicker(
            modifier = Modifier.weight(1f),
            enabled = !item.earned,
            items = months,
            selectedItem = selectedMonth.value,
            onItemSelected = { _, month -> selectedMonth.value = month }
        )
        WheelPicker(
            modifier = Modifier.weight(1f),
            enabled = !item.earned,
            items = days.value,
            selectedItem = selectedDay.intValue,
            onItemSelected = { _, day -> selectedDay.intValue = day }
        )
        // The year choices come from the view model, while the starting year was read from its
        // birthday calendar.
        WheelPicker(
            modifier = Modifier.weight(1f),
            enabled = !item.earned,
            items = viewModel.getYearOptions(),
            selectedItem = selectedYear.intValue,
            onItemSelected = { _, year -> selectedYear.intValue = year }
        )
    }
}

@Composable
private fun PermissionMessageContent(
    viewModel: RewardsViewModel,
    item: Reward,
    context: Context,
    permReq: MutableState<Boolean>,
    activity: BaseMainActivity?,
    onClick: () -> Unit
) {
    // The claim lambda is handed to RunWithPermission together with the fine-location permission
    // and its rationale. The button only calls runPermissionCheck, so the claim never starts
    // directly from the click.
    RunWithPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        {
            // Same completion as the plain claim button: open any returned link when an activity
            // is present, then call onClick.
            viewModel.claimReward(item, context, { permReq.value = true }) { _, url ->
                if (url != null && activity != null) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                onClick()
            }
        },
        PermissionRationale.PermissionString(Manifest.permission.ACCESS_FINE_LOCATION)
    ) { runPermissionCheck ->
        PrimaryButton(
            text = item.getEarnRewardLabel(context),
            modifier = Modifier.padding(vertical = 25.dp),
            onClick = { runPermissionCheck() }
        )
    }
}
