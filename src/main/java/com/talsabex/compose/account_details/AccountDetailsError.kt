/*
 * Lists account-details failures, each paired with the string resource id of its user-facing
 * message.
 */
package com.talsabex.compose.account_details

import com.talsabex.R

/**
 * DeleteAccountViewModel starts its error at BASIC_ERROR and sets
 * FEEDBACK_AND_ACCOUNT_DELETION_FAILED when submitting fails.
 */
enum class AccountDetailsError(val description: Int) {
    CANNOT_FETCH_DETAILS(R.string.cannot_fetch_details),
    CANNOT_UPDATE_DETAILS(R.string.cannot_update_details),
    CANNOT_REQUEST_REFRESH_TOKEN(R.string.cannot_request_refresh_token),
    SMS_INVALID_PHONE_NUMBER(R.string.sms_invalid_phone_number),
    SMS_TOO_MANY_CODES(R.string.sms_too_many_codes),
    SMS_VALIDATION_FAILED(R.string.sms_validation_failed),
    FEEDBACK_AND_ACCOUNT_DELETION_FAILED(R.string.feedback_and_account_deletion_failed),
    INVALID_EMAIL(R.string.account_details_email_error),
    INVALID_BIRTHDAY(R.string.account_details_birthday_error),
    BASIC_ERROR(R.string.account_details_basic_error)
}
