/*
 * Inflates the banner layout into itself when constructed and, when XML attributes are given,
 * fills the title, subtitle and icon from them. displayBannerWithType later redraws the same views
 * from a BannerType, which also decides whether a chevron or a dismiss button shows. Callers
 * supply the dismiss action through onDismiss.
 */
package com.talsabex.ui.components.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.talsabex.R
import com.talsabex.databinding.BannerViewBinding

class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    var binding: BannerViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = BannerViewBinding.inflate(inflater, this, true)
        // Without attributes, as when built in code, the views keep the layout's own content until
        // displayBannerWithType runs.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.BannerView
            )

            binding.txtTitle.text = styledAttributes.getText(3)
            binding.txtSubtitle.text = styledAttributes.getText(R.styleable.BannerView_bannerSubtitle)
            // Falls back to the large white curbside icon when bannerIcon is not set.
            binding.imgOrderType.setImageResource(
                styledAttributes.getResourceId(
                    R.styleable.BannerView_bannerIcon,
                    R.drawable.ic_curbside_icon_white_large
                )
            )

            // Must come after every read, because the typed array is not usable once recycled.
            styledAttributes.recycle()
        }
    }

    val orderTypeImage: ImageView
        get() {
            return binding.imgOrderType
        }

    fun displayBannerWithType(type: BannerType) {
        binding.txtTitle.text = type.title
        binding.txtSubtitle.text = type.subtitle
        binding.imgOrderType.setImageResource(type.badgeIcon)
        // The chevron and the dismiss button are never shown together: a dismissible type shows
        // only the dismiss button, any other shows only the chevron.
        binding.bannerChevron.visibility =
            if (!type.dismissible) View.VISIBLE else View.GONE
        binding.bannerDismissButton.visibility =
            if (!type.dismissible) View.GONE else View.VISIBLE

    }

    /**
     * Each call replaces the previous listener, so only the latest click action runs.
     */
    fun onDismiss(click: () -> Unit) {
        binding.bannerDismissButton.setOnClickListener { click() }
    }
}
