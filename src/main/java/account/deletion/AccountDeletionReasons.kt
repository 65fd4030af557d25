/*
 * Maps each AccountDeletionReason value to the id of the string resource that labels it, for
 * lookup with a call such as stringResource.
 */
package account.deletion

import androidx.annotation.StringRes
import com.customer.type.AccountDeletionReason
import com.talsabex.R

@StringRes
fun AccountDeletionReason.getReasonStringRes(): Int {
    // With no else branch this when must cover every constant, so a newly added constant fails to
    // compile until it is mapped here.
    return when (this) {
        AccountDeletionReason.DEVELOPED_FOOD_ALLERGY -> R.string.account_deletion_reason_developed_food_allergy
        AccountDeletionReason.NEED_A_BREAK -> R.string.account_deletion_reason_need_a_break
        AccountDeletionReason.NO_LONGER_INTERESTED -> R.string.account_deletion_reason_no_longer_interested
        AccountDeletionReason.NO_STORES_NEAR_ME -> R.string.account_deletion_reason_no_stores_near_me
        AccountDeletionReason.OTHER -> R.string.account_deletion_reason_other
        AccountDeletionReason.PHONE_HAS_CHANGED -> R.string.account_deletion_reason_phone_has_changed
        AccountDeletionReason.TOO_MANY_FOOD_APPS -> R.string.account_deletion_reason_too_many_food_apps
        AccountDeletionReason.TRYING_TO_EAT_LESS_COOKIES -> R.string.account_deletion_reason_trying_to_eat_less_cookies
        // Both unknown constants share one label.
        AccountDeletionReason.UNKNOWN,
        AccountDeletionReason.UNKNOWN__ -> R.string.account_deletion_reason_unknown
    }
}
