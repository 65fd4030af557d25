/*
 * A response handler that ignores every response it receives, usable only inside this file.
 */
package com.talsabex.ui.compose.feedback

import com.pos.type.OrderFeedbackResponseInput

private object PreviewSubmitHandler: (OrderFeedbackResponseInput) -> Unit {
    override fun invoke(p1: OrderFeedbackResponseInput) {}
}
