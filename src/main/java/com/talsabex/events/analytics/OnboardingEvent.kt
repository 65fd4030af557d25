/*
 * Onboarding analytics constants with onboarding_-prefixed log names; some are shortened, e.g.
 * SendConfirmationCode logs onboarding_send_conf_code.
 */
package com.talsabex.events.analytics

enum class OnboardingEvent(override val eventName: String) : LoggableEvent {

    GetStarted("onboarding_get_started"),
    SkipSignIn("onboarding_skip_sign_in"),
    SendConfirmationCode("onboarding_send_conf_code"),
    BackFromCode("onboarding_back_from_code"),
    ResendCode("onboarding_resend_code")
}
