/*
 * Maps the order error codes of a GraphQL schema to a Kotlin enum for the Apollo runtime. Each
 * constant carries the exact string used on the wire. The companion object exposes the
 * schema-level enum descriptor, the list of recognised constants and a lenient parser. Incoming
 * strings go through safeValueOf, which returns the fallback constant UNKNOWN__ for any string not
 * listed here instead of failing. Adding or renaming a code means editing the constant, the name
 * list passed to EnumType and knownEntries together, because the three lists are separate literals
 * and nothing keeps them in step.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the only field and the only thing safeValueOf compares, so a constant's Kotlin name
 * could differ from its wire string without breaking parsing. In every constant shown, the two
 * spellings are identical. Raw values are all distinct, so each wire string maps to at most one
 * constant.
 */
enum class OrderErrorType(val rawValue: String) {
  /**
   * Declaration order sets each constant's ordinal and the order of entries that safeValueOf scans
   * from first to last. Because the raw values are distinct, reordering constants changes ordinals
   * but not which constant a given string resolves to.
   */
  NO_ORDER(rawValue = "NO_ORDER"),
  NO_ITEMS_ORDERED(rawValue = "NO_ITEMS_ORDERED"),
  NO_SOURCE_SELECTED(rawValue = "NO_SOURCE_SELECTED"),
  TOO_MANY_ITEMS(rawValue = "TOO_MANY_ITEMS"),
  SOURCE_UNSUPPORTED_FULFILLMENT(rawValue = "SOURCE_UNSUPPORTED_FULFILLMENT"),
  STORE_PERMANENTLY_CLOSED(rawValue = "STORE_PERMANENTLY_CLOSED"),
  NO_ADDRESS(rawValue = "NO_ADDRESS"),
  NO_DELIVERY(rawValue = "NO_DELIVERY"),
  NO_DELIVERY_WINDOW(rawValue = "NO_DELIVERY_WINDOW"),
  NO_PICKUP(rawValue = "NO_PICKUP"),
  NO_PICKUP_TIME(rawValue = "NO_PICKUP_TIME"),
  INVALID_SHIPPING_ADDRESS(rawValue = "INVALID_SHIPPING_ADDRESS"),
  INVALID_TIP(rawValue = "INVALID_TIP"),
  NO_FULFILLMENT(rawValue = "NO_FULFILLMENT"),
  INVALID_DELIVERY_TIMEFRAME(rawValue = "INVALID_DELIVERY_TIMEFRAME"),
  INVALID_DELIVERY_PICKUP_ADDRESS(rawValue = "INVALID_DELIVERY_PICKUP_ADDRESS"),
  INVALID_DELIVERY_DROPOFF_ADDRESS(rawValue = "INVALID_DELIVERY_DROPOFF_ADDRESS"),
  INVALID_DELIVERY_OTHER(rawValue = "INVALID_DELIVERY_OTHER"),
  INVALID_DELIVERY_PARAMETERS(rawValue = "INVALID_DELIVERY_PARAMETERS"),
  INVALID_DELIVERY_ESTIMATE(rawValue = "INVALID_DELIVERY_ESTIMATE"),
  SHIPPING_RATE_MISSING(rawValue = "SHIPPING_RATE_MISSING"),
  MISSING_STORE_START_DATE(rawValue = "MISSING_STORE_START_DATE"),
  CATERING_ORDER_OVER_MAX(rawValue = "CATERING_ORDER_OVER_MAX"),
  NO_INVENTORY_SHIPPING(rawValue = "NO_INVENTORY_SHIPPING"),
  INVALID_GIFTING_PARAMETERS(rawValue = "INVALID_GIFTING_PARAMETERS"),
  INVALID_GIFTING_QUANTITY(rawValue = "INVALID_GIFTING_QUANTITY"),
  TIMED_PRODUCTS_NOT_AVAILABLE_FOR_PICKUP_DATE(rawValue =
      "TIMED_PRODUCTS_NOT_AVAILABLE_FOR_PICKUP_DATE"),
  NO_ACCOUNT_ID(rawValue = "NO_ACCOUNT_ID"),
  MULTIPLE_ACCOUNT_IDS(rawValue = "MULTIPLE_ACCOUNT_IDS"),
  MULTIPLE_CARDS(rawValue = "MULTIPLE_CARDS"),
  MULTIPLE_CASH(rawValue = "MULTIPLE_CASH"),
  MULTIPLE_EXTERNAL_PAYMENTS(rawValue = "MULTIPLE_EXTERNAL_PAYMENTS"),
  NO_PAYMENT_METHOD(rawValue = "NO_PAYMENT_METHOD"),
  NO_PAYMENT_INTENT_ID(rawValue = "NO_PAYMENT_INTENT_ID"),
  PAYMENT_METHOD_MISMATCH(rawValue = "PAYMENT_METHOD_MISMATCH"),
  INVALID_AMOUNT(rawValue = "INVALID_AMOUNT"),
  INVALID_VOUCHER(rawValue = "INVALID_VOUCHER"),
  VOUCHER_ALREADY_REDEEMED(rawValue = "VOUCHER_ALREADY_REDEEMED"),
  VOUCHER_EXPIRED(rawValue = "VOUCHER_EXPIRED"),
  VOUCHER_NOT_APPLICABLE_TO_SOURCE(rawValue = "VOUCHER_NOT_APPLICABLE_TO_SOURCE"),
  VOUCHER_NOT_APPLICABLE_TO_STORE(rawValue = "VOUCHER_NOT_APPLICABLE_TO_STORE"),
  VOUCHER_ONLY_APPLICABLE_TO_FIRST_TIME_CUSTOMERS(rawValue =
      "VOUCHER_ONLY_APPLICABLE_TO_FIRST_TIME_CUSTOMERS"),
  VOUCHER_REQUIRES_PRODUCT_IN_CART(rawValue = "VOUCHER_REQUIRES_PRODUCT_IN_CART"),
  MULTIPLE_CURRENCIES(rawValue = "MULTIPLE_CURRENCIES"),
  ACH_ONLY(rawValue = "ACH_ONLY"),
  MISSING_EXTERNAL_REFERENCE_ID(rawValue = "MISSING_EXTERNAL_REFERENCE_ID"),
  DISALLOWED_ORDER_UPDATE(rawValue = "DISALLOWED_ORDER_UPDATE"),
  GIFTCARD_NOT_FOUND(rawValue = "GIFTCARD_NOT_FOUND"),
  GIFTCARD_INSUFFICIENT_BALANCE(rawValue = "GIFTCARD_INSUFFICIENT_BALANCE"),
  GIFTCARD_DEACTIVATED(rawValue = "GIFTCARD_DEACTIVATED"),
  INVALID_ADDRESS(rawValue = "INVALID_ADDRESS"),
  INVALID_PHONE(rawValue = "INVALID_PHONE"),
  INVALID_EMAIL(rawValue = "INVALID_EMAIL"),
  INVALID_ZIP(rawValue = "INVALID_ZIP"),
  INVALID_PICKUP_TIME(rawValue = "INVALID_PICKUP_TIME"),
  INVALID_PRODUCT_QUANTITY(rawValue = "INVALID_PRODUCT_QUANTITY"),
  MAXIMUM_ORDERS_REACHED_FOR_PICKUP_TIME(rawValue =
      "MAXIMUM_ORDERS_REACHED_FOR_PICKUP_TIME"),
  CUTOFF_DATE_PASSED(rawValue = "CUTOFF_DATE_PASSED"),
  USER_BLOCKED_FROM_PURCHASING(rawValue = "USER_BLOCKED_FROM_PURCHASING"),
  USER_ADDRESS_BLOCKED_FOR_DELIVERY(rawValue = "USER_ADDRESS_BLOCKED_FOR_DELIVERY"),
  REQUIRES_USER(rawValue = "REQUIRES_USER"),
  VOUCHER_MIN_NOT_MET(rawValue = "VOUCHER_MIN_NOT_MET"),
  VOUCHER_MAX_EXCEEDED(rawValue = "VOUCHER_MAX_EXCEEDED"),
  ALREADY_PURCHASED(rawValue = "ALREADY_PURCHASED"),
  PAYMENT_AMOUNT_TOO_LARGE(rawValue = "PAYMENT_AMOUNT_TOO_LARGE"),
  PAYMENT_AMOUNT_TOO_SMALL(rawValue = "PAYMENT_AMOUNT_TOO_SMALL"),
  /**
   * The CARD_DECLINED family below shares a prefix, but matching is on the whole string. A raw
   * value such as CARD_DECLINED_SOMETHING_NEW that is not listed here resolves to UNKNOWN__, not
   * to the plain CARD_DECLINED constant, so code that groups declines by prefix should check
   * rawValue or the name rather than rely on the parser.
   */
  CARD_DECLINED(rawValue = "CARD_DECLINED"),
  CARD_DECLINED_VELOCITY_EXCEEDED(rawValue = "CARD_DECLINED_VELOCITY_EXCEEDED"),
  CARD_DECLINED_CURRENCY_NOT_SUPPORTED(rawValue = "CARD_DECLINED_CURRENCY_NOT_SUPPORTED"),
  CARD_DECLINED_DUPLICATE_TRANSACTION(rawValue = "CARD_DECLINED_DUPLICATE_TRANSACTION"),
  CARD_DECLINED_EXPIRED_CARD(rawValue = "CARD_DECLINED_EXPIRED_CARD"),
  CARD_DECLINED_FRAUDULENT(rawValue = "CARD_DECLINED_FRAUDULENT"),
  CARD_DECLINED_INCORRECT_NUMBER(rawValue = "CARD_DECLINED_INCORRECT_NUMBER"),
  CARD_DECLINED_INCORRECT_CVC(rawValue = "CARD_DECLINED_INCORRECT_CVC"),
  CARD_DECLINED_INCORRECT_ZIP(rawValue = "CARD_DECLINED_INCORRECT_ZIP"),
  CARD_DECLINED_INSUFFICIENT_FUNDS(rawValue = "CARD_DECLINED_INSUFFICIENT_FUNDS"),
  CARD_DECLINED_INVALID_ACCOUNT(rawValue = "CARD_DECLINED_INVALID_ACCOUNT"),
  CARD_DECLINED_INVALID_AMOUNT(rawValue = "CARD_DECLINED_INVALID_AMOUNT"),
  CARD_DECLINED_INVALID_CVC(rawValue = "CARD_DECLINED_INVALID_CVC"),
  CARD_DECLINED_INVALID_EXPIRY_YEAR(rawValue = "CARD_DECLINED_INVALID_EXPIRY_YEAR"),
  CARD_DECLINED_INVALID_NUMBER(rawValue = "CARD_DECLINED_INVALID_NUMBER"),
  CARD_DECLINED_LOST_CARD(rawValue = "CARD_DECLINED_LOST_CARD"),
  CARD_DECLINED_PROCESSING_ERROR(rawValue = "CARD_DECLINED_PROCESSING_ERROR"),
  CARD_DECLINED_WITHDRAWAL_COUNT_LIMIT_EXCEEDED(rawValue =
      "CARD_DECLINED_WITHDRAWAL_COUNT_LIMIT_EXCEEDED"),
  CAPTURE_FAILED(rawValue = "CAPTURE_FAILED"),
  STRIPE_500_ERROR(rawValue = "STRIPE_500_ERROR"),
  /**
   * UNKNOWN is an ordinary schema value and is distinct from UNKNOWN__. A server string "UNKNOWN"
   * parses to UNKNOWN, while any unrecognised string parses to UNKNOWN__. Code that treats both as
   * "unknown error" has to test for both constants.
   */
  UNKNOWN(rawValue = "UNKNOWN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * Holds everything that does not depend on a particular constant, so callers use
   * OrderErrorType.type, OrderErrorType.knownEntries and OrderErrorType.safeValueOf without an
   * instance.
   */
  companion object {
    /**
     * The descriptor names the schema enum "OrderErrorType" and lists the raw strings of the real
     * schema values, leaving out the client-only UNKNOWN__. It is built once, when the companion
     * object is first initialised. A string added to the enum but not to this list is absent from
     * the descriptor, even though safeValueOf would still parse it.
     */
    val type: EnumType = EnumType(
      "OrderErrorType",
      listOf(
        "NO_ORDER",
        "NO_ITEMS_ORDERED",
        "NO_SOURCE_SELECTED",
        "TOO_MANY_ITEMS",
        "SOURCE_UNSUPPORTED_FULFILLMENT",
        "STORE_PERMANENTLY_CLOSED",
        "NO_ADDRESS",
        "NO_DELIVERY",
        "NO_DELIVERY_WINDOW",
        "NO_PICKUP",
        "NO_PICKUP_TIME",
        "INVALID_SHIPPING_ADDRESS",
        "INVALID_TIP",
        "NO_FULFILLMENT",
        "INVALID_DELIVERY_TIMEFRAME",
        "INVALID_DELIVERY_PICKUP_ADDRESS",
        "INVALID_DELIVERY_DROPOFF_ADDRESS",
        "INVALID_DELIVERY_OTHER",
        "INVALID_DELIVERY_PARAMETERS",
        "INVALID_DELIVERY_ESTIMATE",
        "SHIPPING_RATE_MISSING",
        "MISSING_STORE_START_DATE",
        "CATERING_ORDER_OVER_MAX",
        "NO_INVENTORY_SHIPPING",
        "INVALID_GIFTING_PARAMETERS",
        "INVALID_GIFTING_QUANTITY",
        "TIMED_PRODUCTS_NOT_AVAILABLE_FOR_PICKUP_DATE",
        "NO_ACCOUNT_ID",
        "MULTIPLE_ACCOUNT_IDS",
        "MULTIPLE_CARDS",
        "MULTIPLE_CASH",
        "MULTIPLE_EXTERNAL_PAYMENTS",
        "NO_PAYMENT_METHOD",
        "NO_PAYMENT_INTENT_ID",
        "PAYMENT_METHOD_MISMATCH",
        "INVALID_AMOUNT",
        "INVALID_VOUCHER",
        "VOUCHER_ALREADY_REDEEMED",
        "VOUCHER_EXPIRED",
        "VOUCHER_NOT_APPLICABLE_TO_SOURCE",
        "VOUCHER_NOT_APPLICABLE_TO_STORE",
        "VOUCHER_ONLY_APPLICABLE_TO_FIRST_TIME_CUSTOMERS",
        "VOUCHER_REQUIRES_PRODUCT_IN_CART",
        "MULTIPLE_CURRENCIES",
        "ACH_ONLY",
        "MISSING_EXTERNAL_REFERENCE_ID",
        "DISALLOWED_ORDER_UPDATE",
        "GIFTCARD_NOT_FOUND",
        "GIFTCARD_INSUFFICIENT_BALANCE",
        "GIFTCARD_DEACTIVATED",
        "INVALID_ADDRESS",
        "INVALID_PHONE",
        "INVALID_EMAIL",
        "INVALID_ZIP",
        "INVALID_PICKUP_TIME",
        "INVALID_PRODUCT_QUANTITY",
        "MAXIMUM_ORDERS_REACHED_FOR_PICKUP_TIME",
        "CUTOFF_DATE_PASSED",
        "USER_BLOCKED_FROM_PURCHASING",
        "USER_ADDRESS_BLOCKED_FOR_DELIVERY",
        "REQUIRES_USER",
        "VOUCHER_MIN_NOT_MET",
        "VOUCHER_MAX_EXCEEDED",
        "ALREADY_PURCHASED",
        "PAYMENT_AMOUNT_TOO_LARGE",
        "PAYMENT_AMOUNT_TOO_SMALL",
        "CARD_DECLINED",
        "CARD_DECLINED_VELOCITY_EXCEEDED",
        "CARD_DECLINED_CURRENCY_NOT_SUPPORTED",
        "CARD_DECLINED_DUPLICATE_TRANSACTION",
        "CARD_DECLINED_EXPIRED_CARD",
        "CARD_DECLINED_FRAUDULENT",
        "CARD_DECLINED_INCORRECT_NUMBER",
        "CARD_DECLINED_INCORRECT_CVC",
        "CARD_DECLINED_INCORRECT_ZIP",
        "CARD_DECLINED_INSUFFICIENT_FUNDS",
        "CARD_DECLINED_INVALID_ACCOUNT",
        "CARD_DECLINED_INVALID_AMOUNT",
        "CARD_DECLINED_INVALID_CVC",
        "CARD_DECLINED_INVALID_EXPIRY_YEAR",
        "CARD_DECLINED_INVALID_NUMBER",
        "CARD_DECLINED_LOST_CARD",
        "CARD_DECLINED_PROCESSING_ERROR",
        "CARD_DECLINED_WITHDRAWAL_COUNT_LIMIT_EXCEEDED",
        "CAPTURE_FAILED",
        "STRIPE_500_ERROR",
        "UNKNOWN"
      )
    )

    /**
     * All entries except UNKNOWN__
     */
    val knownEntries: List<OrderErrorType>
      get() = listOf(
        OrderErrorType.NO_ORDER,
        OrderErrorType.NO_ITEMS_ORDERED,
        OrderErrorType.NO_SOURCE_SELECTED,
        OrderErrorType.TOO_MANY_ITEMS,
        OrderErrorType.SOURCE_UNSUPPORTED_FULFILLMENT,
        OrderErrorType.STORE_PERMANENTLY_CLOSED,
        OrderErrorType.NO_ADDRESS,
        OrderErrorType.NO_DELIVERY,
        OrderErrorType.NO_DELIVERY_WINDOW,
        OrderErrorType.NO_PICKUP,
        OrderErrorType.NO_PICKUP_TIME,
        OrderErrorType.INVALID_SHIPPING_ADDRESS,
        OrderErrorType.INVALID_TIP,
        OrderErrorType.NO_FULFILLMENT,
        OrderErrorType.INVALID_DELIVERY_TIMEFRAME,
        OrderErrorType.INVALID_DELIVERY_PICKUP_ADDRESS,
        OrderErrorType.INVALID_DELIVERY_DROPOFF_ADDRESS,
        OrderErrorType.INVALID_DELIVERY_OTHER,
        OrderErrorType.INVALID_DELIVERY_PARAMETERS,
        OrderErrorType.INVALID_DELIVERY_ESTIMATE,
        OrderErrorType.SHIPPING_RATE_MISSING,
        OrderErrorType.MISSING_STORE_START_DATE,
        OrderErrorType.CATERING_ORDER_OVER_MAX,
        OrderErrorType.NO_INVENTORY_SHIPPING,
        OrderErrorType.INVALID_GIFTING_PARAMETERS,
        OrderErrorType.INVALID_GIFTING_QUANTITY,
        OrderErrorType.TIMED_PRODUCTS_NOT_AVAILABLE_FOR_PICKUP_DATE,
        OrderErrorType.NO_ACCOUNT_ID,
        OrderErrorType.MULTIPLE_ACCOUNT_IDS,
        OrderErrorType.MULTIPLE_CARDS,
        OrderErrorType.MULTIPLE_CASH,
        OrderErrorType.MULTIPLE_EXTERNAL_PAYMENTS,
        OrderErrorType.NO_PAYMENT_METHOD,
        OrderErrorType.NO_PAYMENT_INTENT_ID,
        OrderErrorType.PAYMENT_METHOD_MISMATCH,
        OrderErrorType.INVALID_AMOUNT,
        OrderErrorType.INVALID_VOUCHER,
        OrderErrorType.VOUCHER_ALREADY_REDEEMED,
        OrderErrorType.VOUCHER_EXPIRED,
        OrderErrorType.VOUCHER_NOT_APPLICABLE_TO_SOURCE,
        OrderErrorType.VOUCHER_NOT_APPLICABLE_TO_STORE,
        OrderErrorType.VOUCHER_ONLY_APPLICABLE_TO_FIRST_TIME_CUSTOMERS,
        OrderErrorType.VOUCHER_REQUIRES_PRODUCT_IN_CART,
        OrderErrorType.MULTIPLE_CURRENCIES,
        OrderErrorType.ACH_ONLY,
        OrderErrorType.MISSING_EXTERNAL_REFERENCE_ID,
        OrderErrorType.DISALLOWED_ORDER_UPDATE,
        OrderErrorType.GIFTCARD_NOT_FOUND,
        OrderErrorType.GIFTCARD_INSUFFICIENT_BALANCE,
        OrderErrorType.GIFTCARD_DEACTIVATED,
        OrderErrorType.INVALID_ADDRESS,
        OrderErrorType.INVALID_PHONE,
        OrderErrorType.INVALID_EMAIL,
        OrderErrorType.INVALID_ZIP,
        OrderErrorType.INVALID_PICKUP_TIME,
        OrderErrorType.INVALID_PRODUCT_QUANTITY,
        OrderErrorType.MAXIMUM_ORDERS_REACHED_FOR_PICKUP_TIME,
        OrderErrorType.CUTOFF_DATE_PASSED,
        OrderErrorType.USER_BLOCKED_FROM_PURCHASING,
        OrderErrorType.USER_ADDRESS_BLOCKED_FOR_DELIVERY,
        OrderErrorType.REQUIRES_USER,
        OrderErrorType.VOUCHER_MIN_NOT_MET,
        OrderErrorType.VOUCHER_MAX_EXCEEDED,
        OrderErrorType.ALREADY_PURCHASED,
        OrderErrorType.PAYMENT_AMOUNT_TOO_LARGE,
        OrderErrorType.PAYMENT_AMOUNT_TOO_SMALL,
        OrderErrorType.CARD_DECLINED,
        OrderErrorType.CARD_DECLINED_VELOCITY_EXCEEDED,
        OrderErrorType.CARD_DECLINED_CURRENCY_NOT_SUPPORTED,
        OrderErrorType.CARD_DECLINED_DUPLICATE_TRANSACTION,
        OrderErrorType.CARD_DECLINED_EXPIRED_CARD,
        OrderErrorType.CARD_DECLINED_FRAUDULENT,
        OrderErrorType.CARD_DECLINED_INCORRECT_NUMBER,
        OrderErrorType.CARD_DECLINED_INCORRECT_CVC,
        OrderErrorType.CARD_DECLINED_INCORRECT_ZIP,
        OrderErrorType.CARD_DECLINED_INSUFFICIENT_FUNDS,
        OrderErrorType.CARD_DECLINED_INVALID_ACCOUNT,
        OrderErrorType.CARD_DECLINED_INVALID_AMOUNT,
        OrderErrorType.CARD_DECLINED_INVALID_CVC,
        OrderErrorType.CARD_DECLINED_INVALID_EXPIRY_YEAR,
        OrderErrorType.CARD_DECLINED_INVALID_NUMBER,
        OrderErrorType.CARD_DECLINED_LOST_CARD,
        OrderErrorType.CARD_DECLINED_PROCESSING_ERROR,
        OrderErrorType.CARD_DECLINED_WITHDRAWAL_COUNT_LIMIT_EXCEEDED,
        OrderErrorType.CAPTURE_FAILED,
        OrderErrorType.STRIPE_500_ERROR,
        OrderErrorType.UNKNOWN
      )

    /**
     * Turns knownEntries into an array for callers that need one. Because the knownEntries getter
     * builds a fresh list on every access, each call here allocates a new list and then a new
     * array. Callers that loop over the result many times should keep a local copy rather than
     * call this repeatedly.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<OrderErrorType> = OrderErrorType.knownEntries.toTypedArray()

    /**
     * Scans entries one by one and returns the first constant whose rawValue equals the argument
     * exactly, case-sensitively and with no trimming. Unlike valueOf, it never throws on an
     * unmatched string. For example, "CARD_DECLINED" gives CARD_DECLINED, while "card_declined", "
     * CARD_DECLINED" and "" each give UNKNOWN__. Because entries includes UNKNOWN__, the literal
     * string "UNKNOWN__" matches that constant directly. The lookup is linear in the number of
     * constants on each call.
     */
    fun safeValueOf(rawValue: String): OrderErrorType =
        OrderErrorType.entries.firstOrNull { it.rawValue == rawValue } ?: OrderErrorType.UNKNOWN__
  }
}
