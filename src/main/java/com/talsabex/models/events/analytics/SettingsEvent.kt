/*
 * Lists settings and account screen events, thirty-three in all. Each of the twenty-two entries
 * left at brazeEvent false uses a settings_ prefix. The eleven that pass true, for account
 * details, birthday, email, name and cookie review interactions, use unprefixed strings.
 */
package com.talsabex.models.events.analytics

enum class SettingsEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    Nutrition(eventName = "settings_view_nutrition"),
    Cash(eventName = "settings_view_cash"),
    PaymentMethods(eventName = "settings_view_payment_methods"),
    FeatureFlag(eventName = "settings_view_feature_flag"),
    Unboxed(eventName = "settings_view_unboxed"),
    Addresses(eventName = "settings_view_addresses"),
    Vouchers(eventName = "settings_view_vouchers"),
    EarnRewards(eventName = "settings_earn_rewards"),
    CookieReviews(eventName = "settings_cookie_reviews"),
    Notifications(eventName = "settings_notifications"),
    NewAddress(eventName = "settings_new_address"),
    SelectAddress(eventName = "settings_select_address"),
    /**
     * AccountDetails reports the bare string account.
     */
    AccountDetails(eventName = "account", brazeEvent = true),
    /**
     * The Changed and Added pairs for birthday, email and name are separate events, so a first
     * value and a later edit report different strings.
     */
    ChangedBirthday(eventName = "birthday_updated", brazeEvent = true),
    AddedBirthday(eventName = "birthday_added", brazeEvent = true),
    ChangedEmail(eventName = "email_updated", brazeEvent = true),
    AddedEmail(eventName = "email_added", brazeEvent = true),
    ChangedName(eventName = "name_updated", brazeEvent = true),
    AddedName(eventName = "name_added", brazeEvent = true),
    History(eventName = "settings_view_history"),
    /**
     * PromoCodes reports settings_view_promotions, not a promo-code string.
     */
    PromoCodes(eventName = "settings_view_promotions"),
    Store(eventName = "settings_view_store"),
    CheckGiftCard(eventName = "settings_check_gift_card_balance"),
    DigitalGiftCards(eventName = "settings_view_digital_gift_cards"),
    MysteryCookie(eventName = "settings_mystery_cookie"),
    SelectReceipt(eventName = "settings_select_receipt"),
    TalsabexCade(eventName = "settings_view_talsabex_cade"),
    Merch(eventName = "settings_view_merch"),
    /**
     * AddedCookieReview reports add_view_clicked, a string that does not echo the constant name.
     */
    AddedCookieReview(eventName = "add_view_clicked", brazeEvent = true),
    CookieNotificationBell(eventName = "cookie_notification_selected", brazeEvent = true),
    UpvotedAReview(eventName = "upvoted_cookie_review", brazeEvent = true),
    /**
     * down_voted has an underscore that upvoted_ lacks, so the two strings are not symmetric.
     */
    DownvotedAReview(eventName = "down_voted_cookie_review", brazeEvent = true),
    SignOut(eventName = "settings_sign_out")
}
