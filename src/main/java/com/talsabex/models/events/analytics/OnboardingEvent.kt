/*
 * Sign-in onboarding events, each named with an onboarding_ prefix; none passes brazeEvent, so all
 * six keep false. SendConfirmationCode shortens its string to send_conf_code.
 */
package com.talsabex.models.events.analytics

enum class OnboardingEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    SkipSignIn(eventName = "onboarding_skip_sign_in"),
    GetStarted(eventName = "onboarding_get_started"),
    SendConfirmationCode(eventName = "onboarding_send_conf_code"),
    BackFromCode(eventName = "onboarding_back_from_code"),
    ResendCode(eventName = "onboarding_resend_code"),
    CompletedSignIn(eventName = "onboarding_completed_sign_in")
}
