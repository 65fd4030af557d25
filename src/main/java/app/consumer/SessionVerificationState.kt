package app.consumer

import com.stripe.android.model.ConsumerSession
import com.stripe.android.model.ConsumerSession.VerificationSession.SessionState
import com.stripe.android.model.ConsumerSession.VerificationSession.SessionType

class SessionVerificationState(consumerSession: ConsumerSession) {
    private val consumerSession = consumerSession

    /**
     * the ID associated with [consumerSession]
     */
    val sessionId = consumerSession.c()

    /**
     * the phone number associated with the [consumerSession] if it exists
     */
    private val phoneNumber = consumerSession.d()

    /**
     * the email associated with the [consumerSession] if it exists
     */
    val email = consumerSession.l()

    /**
     * whether or not the phone number associated with the [consumerSession]
     * is considered verified
     */
    private val isPhoneVerified = hasSmsVerified(consumerSession) || hasSignUpStarted(consumerSession)

    /**
     * the verification state the [consumerSession] is in
     */
    val verificationState = when {
        // Verified is checked first, so a session with both a verified and a started SMS entry
        // reports Verified. An empty list falls through to NeedsVerification.
        isPhoneVerified -> VerificationState.Verified
        hasSmsVerificationStarted(consumerSession) -> VerificationState.VerificationStarted
        else -> VerificationState.NeedsVerification
    }

    private fun hasSmsVerificationStarted(consumerSession: ConsumerSession): Boolean {
        return consumerSession.e()
            .any { verificationSession ->
                verificationSession.d() == SessionType.Sms &&
                        verificationSession.c() == SessionState.Started
            }
    }

    private fun hasSmsVerified(consumerSession: ConsumerSession): Boolean {
        return consumerSession.e()
            .any { verificationSession ->
                verificationSession.d() == SessionType.Sms &&
                        verificationSession.c() == SessionState.Verified
            }
    }

    private fun hasSignUpStarted(consumerSession: ConsumerSession): Boolean {
        return consumerSession.e()
            .any { verificationSession ->
                verificationSession.d() == SessionType.SignUp &&
                        verificationSession.c() == SessionState.Started
            }
    }
}
