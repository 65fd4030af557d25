/*
 * Calls the submit callback with null instead of an uploaded key.
 */
package com.talsabex.compose.feedback

class SubmitNullResponse(
    private val submitResponse: (String?) -> Unit
) : () -> Unit {
    override fun invoke() = submitResponse(null)
}
