/*
 * Holds a single verification code string sent for confirmation.
 */
package com.talsabex.models

data class ConfirmAuthCodeRequest (val verificationCode: String)
