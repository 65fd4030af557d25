/*
 * Describes banner content as title, subtitle, badge drawable and a dismissible flag. Three
 * subtypes fill in defaults from string and drawable resources, resolved through
 * TalsabexApp.context when each instance is constructed. Order requires the caller to pass every
 * value. Being data classes, banners compare equal when their constructor values match.
 */
package com.talsabex.ui.components.banner

import android.content.Context
import androidx.annotation.DrawableRes
import com.talsabex.TalsabexApp
import com.talsabex.R

/**
 * Sealed class which contains all possible banner configuration.
 */
sealed class BannerType(
    open val title: String,
    open val subtitle: String,
    @get:DrawableRes open val badgeIcon: Int,
    open val dismissible: Boolean = false
) {
    /**
     * This is captured from TalsabexApp.context when each banner is constructed.
     */
    val context: Context = TalsabexApp.context

    data class Subscription(
        override val title: String = TalsabexApp.context.getString(R.string.subscription_select_flavor),
        override val subtitle: String = TalsabexApp.context.getString(R.string.subscription_banner_frequency),
        override val badgeIcon: Int = R.drawable.settings_subscriptions_icon
    ) : BannerType(title, subtitle, badgeIcon)

    /**
     * The override makes dismissible return true. The base constructor still receives its default
     * false, but that value is not read through this property.
     */
    data class DealsUpdates(
        override val title: String = TalsabexApp.context.getString(R.string.sign_up_for_updates_title),
        override val subtitle: String = TalsabexApp.context.getString(R.string.sign_up_for_updates_subtitle),
        override val badgeIcon: Int = R.drawable.ic_phone_cookie,
        override val dismissible: Boolean = true
    ) : BannerType(title, subtitle, badgeIcon)

    /**
     * Uses its own title, subtitle and icon defaults and is not dismissible.
     */
    data class GoogleVoice(
        override val title: String = TalsabexApp.context.getString(R.string.order_four_pack),
        override val subtitle: String = TalsabexApp.context.getString(R.string.google_assistant_subtitle),
        override val badgeIcon: Int = R.drawable.ic_google
    ) : BannerType(title, subtitle, badgeIcon)

    /**
     * Has no defaults; badgeIcon must be a drawable resource ID.
     */
    data class Order(
        override val title: String,
        override val subtitle: String,
        @get:DrawableRes override val badgeIcon: Int
    ) : BannerType(title, subtitle, badgeIcon)
}
