/*
 * Input for one payment: a required method type and amount, plus optional details that are left
 * out unless set.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class PaymentMethod(
    val type: PaymentMethodType,
    val amount: MoneyInput,
    val accountId: Optional<String> = Optional.Absent,
    val paymentIntentId: Optional<String> = Optional.Absent,
    val usingPhysicalCard: Optional<Boolean> = Optional.Absent,
    val cashDetails: Optional<CashPaymentMethodDetails> = Optional.Absent,
    val invoiceDetails: Optional<InvoicePaymentMethodDetails> = Optional.Absent,
    val achDetails: Optional<ACHPaymentMethodDetails> = Optional.Absent,
    val externalDetails: Optional<ExternalPaymentMethodDetailsInput> = Optional.Absent
)
