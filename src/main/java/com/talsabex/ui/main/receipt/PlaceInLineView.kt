/*
 * Shows a customer's place in a pickup or delivery queue as seven labels and seven icons inside a
 * MotionLayout. setupState is the single entry point. It fills the texts and icons through
 * setupViews, jumps the MotionLayout to a start state chosen by line number, and only then records
 * the state. The constructor runs it once with a placeholder place of 4, an empty name and pickup,
 * so the view is filled before any caller supplies a state.
 */
package com.talsabex.ui.main.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsabex.R
import com.talsabex.util.extensions.tintImageView
import com.pos.type.SourceType
import databinding.PlaceInLineBinding

/**
 * A view that displays the queue state.
 */
class PlaceInLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's root becomes a child of this
     * FrameLayout.
     */
    private val binding: PlaceInLineBinding =
        PlaceInLineBinding.inflate(LayoutInflater.from(context), this, true)

    private var state: PlaceInLineState = PlaceInLineState.Queue(4, "", SourceType.PICKUP)

    init {
        binding.backgroundView.setBackgroundResource(R.color.systemBackground)
        setupState(state)
    }

    /**
     * Pickup gets the bag icon, and every other source type falls back to the delivery artwork;
     * the two helpers below follow the same rule.
     */
    private fun getIconRes(sourceType: SourceType): Int =
        if (sourceType == SourceType.PICKUP) R.drawable.ico_pickup_bag
        else R.drawable.ico_bag_delivery

    private fun getAltIconRes(sourceType: SourceType): Int =
        if (sourceType == SourceType.PICKUP) R.drawable.ico_pickup_alt
        else R.drawable.ico_bag_delivery_alt

    private fun getSourceLabel(sourceType: SourceType): String = context.getString(
        if (sourceType == SourceType.PICKUP) R.string.pickup
        else R.string.delivery
    )

    private fun setupViews(state: PlaceInLineState) {
        binding.cardViewImageReady.tintImageView(R.color.systemBackground)

        binding.cardViewImageReady.setImageResource(R.drawable.ico_bag_delivery_alt)
        // An empty name gives the plain greeting instead of one with a blank where the name goes.
        binding.greetingText.text = if (state.name.isEmpty()) context.getString(R.string.hello_excl)
        else context.getString(R.string.hello, state.name)

        // Rows and icons are only touched for queue states, so any other state keeps whatever the
        // previous call left in them.
        if (state is PlaceInLineState.Queue) {
            binding.sourceTypeText.text = getSourceLabel(state.sourceType)
            binding.placeInLineText.text = context.getString(R.string.place_in_line, state.lineNumber)

            // At places 3 and below, including zero or negative numbers, the rows show a fixed
            // sequence of words instead of numbers, and the second icon uses the alternate
            // artwork.
            if (state.lineNumber <= 3) {
                binding.lineText1.text = context.getString(R.string.three)
                binding.lineText2.text = context.getString(R.string.two)
                binding.lineText3.text = context.getString(R.string.one)
                binding.lineText4.text = context.getString(R.string.exclam)
                binding.lineText5.text = context.getString(R.string.be)
                binding.lineText6.text = context.getString(R.string.ready)
                binding.lineText7.text = context.getString(R.string.excl)
                val iconRes = getIconRes(state.sourceType)
                val altIconRes = getAltIconRes(state.sourceType)
                binding.lineIcon1.setImageResource(iconRes)
                binding.lineIcon2.setImageResource(altIconRes)
                binding.lineIcon3.setImageResource(iconRes)
                binding.lineIcon4.setImageResource(iconRes)
                binding.lineIcon5.setImageResource(iconRes)
                binding.lineIcon6.setImageResource(iconRes)
                binding.lineIcon7.setImageResource(iconRes)
            } else {
                // Numbers are centred on the customer's place as i + lineNumber - 3. For
                // lineNumber 5 the rows read 2 through 8, and the fourth row shows 5 itself.
                listOf(
                    binding.lineText1,
                    binding.lineText2,
                    binding.lineText3,
                    binding.lineText4,
                    binding.lineText5,
                    binding.lineText6,
                    binding.lineText7
                ).forEachIndexed { i, textView ->
                    textView.text = (i + state.lineNumber - 3).toString()
                }

                val iconRes = getIconRes(state.sourceType)
                binding.lineIcon1.setImageResource(iconRes)
                binding.lineIcon2.setImageResource(iconRes)
                binding.lineIcon3.setImageResource(iconRes)
                binding.lineIcon4.setImageResource(iconRes)
                binding.lineIcon5.setImageResource(iconRes)
                binding.lineIcon6.setImageResource(iconRes)
                binding.lineIcon7.setImageResource(iconRes)
            }

        }
    }

    fun setupState(state: PlaceInLineState) {
        // A duration of 1 ms makes the transitions below jump instead of animating visibly.
        binding.motionLayout.setTransitionDuration(1)
        setupViews(state)
        if (state is PlaceInLineState.Queue) {
            // Place 1 or lower goes to start, place 2 goes to startWhenNotFirst, and place 3 or
            // higher goes to startWhenHighPlace.
            when {
                state.lineNumber <= 1 -> binding.motionLayout.transitionToState(R.id.start)
                state.lineNumber == 2 -> binding.motionLayout.transitionToState(R.id.startWhenNotFirst)
                else -> binding.motionLayout.transitionToState(R.id.startWhenHighPlace)
            }
        }

        this.state = state
    }

}
