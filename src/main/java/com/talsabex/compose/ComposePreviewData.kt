/*
 * Holds fixed sample instances of store, catering, product, cart and carousel models in one
 * singleton. The values form a chain: calorie, allergy and catering options feed metadata, which
 * feeds an option, while product feeds a wrapper that the catering bundle item and the cart item
 * both share. Arguments are mostly positional, so their meaning rests on each constructor's
 * parameter order.
 */
package com.talsabex.compose

import com.backend.fragment.PublicStore
import com.talsabex.compose.menu.carousel.MarketingCarouselItemWrapper
import com.talsabex.ui.main.catering.CateringBundleProductItem
import com.talsabex.ui.main.catering.catering_date_picker.CateringDateItem
import com.talsabex.ui.main.order.cart.CartItem
import com.customer.type.CustomerMarketingCarouselItemType
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency

object ComposePreviewData {
    /**
     * Most text fields are blank and optional ones null; only id, name, street address, currency,
     * open flag and time zone carry content.
     */
    val store = PublicStore(
        id = "7e4ab460-5e6e-11ea-bd82-3f8bae2e885a:Store",
        includeDevice = "",
        includeShipping = "",
        storeCheckoutType = "",
        prepTimeInSeconds = "",
        addressId = "",
        kioskShowcase = "",
        name = "Payson",
        phone = "",
        imageUrl = "",
        streetAddress = "1234 S 1120 W University Parkway Avenue Extravaganza, UT 94068",
        openingHours = "",
        locationHours = "",
        currencyCode = "USD",
        isOpen = true,
        posShowcase = null,
        shippingAddress = null,
        timezone = "America/Boise",
        offsettedTimeZone = "",
        openingHoursLayaway = ""
    )

    /**
     * Positional arguments; reordering CateringDateItem's parameters would silently swap its
     * same-typed strings and flags.
     */
    val cateringDateItem = CateringDateItem(
        "Saturday, June 30",
        "Sunday, June 31",
        false,
        false,
        false,
        false,
        20
    )

    /**
     * Feeds metadata below, so edits here also reach talsabexOption.
     */
    val catering = TalsabexOption.Catering(
        true,
        true,
        true,
        4,
        true,
        false
    )

    val allergyInformation = TalsabexOption.AllergyInformation(
        true,
        "This contains some allergens",
        true,
        true,
        true,
        true,
        true,
        true,
        true
    )

    /**
     * All three values are passed as string literals, not numbers.
     */
    val caloriesInformation = TalsabexOption.CalorieInformation("160", "40", "4")

    /**
     * Combines the calorie, allergy and catering samples above; they must stay above it because
     * initializers run in declaration order.
     */
    val metadata = TalsabexOption.Metadata(
        "cookie-cookie",
        "ice cream",
        false,
        ",",
        "",
        null,
        "",
        false,
        caloriesInformation,
        allergyInformation,
        false,
        catering
    )

    /**
     * Built on metadata; nothing else in this object refers to it.
     */
    val talsabexOption = TalsabexOption(
        "39123-123923-23903",
        1,
        3,
        10,
        "Milk Chocolate Chip",
        "https://media.example/cookie_aerial.png",
        600,
        null,
        null,
        false,
        "",
        "",
        metadata
    )

    /**
     * Twenty positional arguments. Any change to TalsabexProduct's parameter list shifts every one.
     */
    val product =
        TalsabexProduct(
            "I do not fear the dark side as you do. I have brought peace, freedom, justice and security to my new Empire.",
            "Seasonal Bundle - Large Cookies",
            "Your new empire?",
            "Bundle",
            "https://media.example/cookie_aerial.png",
            null,
            null,
            null,
            null,
            null,
            null,
            "Seasonal Bundle - Large Cookies",
            "Don't make me kill you",
            null,
            "Anakin, my allegiance is to the Republic, to democracy!",
            0,
            null,
            "If you're not with me then you're my enemy.",
            listOf(),
            listOf()
        )

    /**
     * Wraps product once, and only this wrapper is then reused.
     */
    val talsabexProduct = TalsabexProductWrapper.Product("", product)

    /**
     * Both cateringBundleProductItem and cartItem receive this same instance.
     */
    val talsabexProductWrapper: TalsabexProductWrapper =
        TalsabexProductWrapper(600, false, null, talsabexProduct)


    /**
     * Catering bundle sample tied to the shared wrapper, using Currency.USD.
     */
    val cateringBundleProductItem = CateringBundleProductItem(
        "Weekly Flavors Bundle",
        talsabexProductWrapper,
        "With this bundle you'll receive an equal distribution of our carefully curated seasonal cookie flavors! Just choose the total quantity, and we'll do the rest.",
        "",
        false,
        true,
        true,
        Currency.USD
    )

    /**
     * Holds the same wrapper instance as the bundle item above.
     */
    val cartItem = CartItem(
        talsabexProductWrapper
    )

    /**
     * IMAGE-type carousel sample; its last four arguments are hex colour strings.
     */
    val carouselMarketingItem = MarketingCarouselItemWrapper(
        CustomerMarketingCarouselItemType.IMAGE, "Earn rewards",
        "Buy cookies, earn Crumbs. Get started with Talsabex Loyalty today! ", "View rewards", "",
        "shop.example/order", null, 3, "https://media.example/celebrity.png",
        "#000000",
        "#000000",
        "#FFFFFF",
        "#000000"
    )
}
