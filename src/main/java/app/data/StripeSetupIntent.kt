/*
 * Holds a setup intent's id and client secret; the Cash App confirmation reads the secret.
 */
package app.data

data class StripeSetupIntent(
    val setupIntentId: String,
    val clientSecret: String
)
