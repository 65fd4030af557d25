/*
 * Shows the purchase screen for one gift card, where the user sets the amount, send time, sender,
 * recipients and message, then adds a cart item or updates an existing one. A view model scoped to
 * this fragment and built from the navigation arguments holds the selection state. The fragment
 * observes that state and redraws every field on each emission. Click handlers open dialogs or
 * bottom sheets whose results go back into that view model. An activity-scoped shared view model
 * supplies the product and receives the finished cart item, and then the fragment navigates up.
 */
package com.talsabex.ui.main.gifting

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.dateTimePicker
import com.afollestad.materialdialogs.input.input
import com.talsabex.App
import com.talsabex.R
import com.talsabex.databinding.GiftcardSelectionFragmentBinding
import com.talsabex.models.events.analytics.GiftsEvent
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.util.extensions.format
import com.talsabex.util.extensions.leftDrawable
import com.talsabex.util.extensions.observe
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.setVisible
import com.google.android.material.chip.Chip
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class GiftCardSelectionFragment :
	BaseFragment<GiftcardSelectionFragmentBinding>(GiftcardSelectionFragmentBinding::inflate) {

	val args: GiftCardSelectionFragmentArgs by navArgs()

	/**
	 * The factory ignores the requested class and always builds GiftCardSelectionViewModel from
	 * the nav args. The provider keeps that instance across configuration changes, so the args
	 * only seed it when it is first created.
	 */
	val viewModel by lazy {
		ViewModelProvider(this, object : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(aClass: Class<T>): T {
				return GiftCardSelectionViewModel(
					args.selectedGiftCard,
					args.editSelection
				) as T
			}
		}).get(GiftCardSelectionViewModel::class.java)
	}

	/**
	 * Scoped to the activity, so it outlives this fragment and is the same instance that any other
	 * fragment of that activity receives.
	 */
	val sharedViewModel by lazy {
		ViewModelProvider(requireActivity()).get(GiftingSharedViewModel::class.java)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		context?.run {
			// Set in onCreate, before any view exists, so the shared-element animations apply when
			// this screen enters and when it returns.
			sharedElementEnterTransition =
				TransitionInflater.from(this).inflateTransition(R.transition.image_shared_element_transition)
			sharedElementReturnTransition = TransitionInflater.from(this)
				.inflateTransition(R.transition.image_shared_element_transition)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		ui.giftCardImageView.setImageUrl(ui.giftCardImageView.context, args.selectedGiftCard.image, ImageWidthConst.MEDIUM)
		ui.giftCardImageView.clipToOutline = true

		// The names include the card's image value so each card gets distinct names. They must
		// equal the names on the source views, or the shared-element animation cannot pair the
		// views.
		ViewCompat.setTransitionName(ui.giftCardImageView, "giftCardImageView-${args.selectedGiftCard.image}")
		ViewCompat.setTransitionName(ui.cardView, "cardView-${args.selectedGiftCard.image}")

		// The enter transition waits until the view has been measured. If layout is already done
		// it starts at once; otherwise it starts on the first layout pass.
		postponeEnterTransition()

		if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
			startPostponedEnterTransition()
		} else {
			view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
				override fun onLayoutChange(
					v: View?,
					left: Int,
					top: Int,
					right: Int,
					bottom: Int,
					oldLeft: Int,
					oldTop: Int,
					oldRight: Int,
					oldBottom: Int
				) {
					// Removing the listener first keeps later layout passes from starting the
					// postponed transition again.
					v?.removeOnLayoutChangeListener(this)
					startPostponedEnterTransition()
				}
			})
		}

		// Each emission rewrites every field from the state, so the state object is the only
		// source of what is shown.
		observe(viewModel.state) { viewState ->
			ui.amountTextView.text = viewState.amount.formattedAmountCustomShort()
			// A null time is shown as the "immediately" string.
			ui.whenValueTextView.text =
				viewState.time?.time?.format("MMMM, d - h:mm a") ?: getString(R.string.immediately)
			ui.fromValueTextView.text = viewState.from.formattedName()
			ui.toEditImage.setImageResource(
				if (viewState.to.isEmpty()) {
					R.drawable.ic_plus_icon
				} else {
					R.drawable.ic_edit_icon
				}
			)

			// Chips are recreated from scratch on every emission. Without clearing first, each
			// state update would duplicate every recipient chip.
			ui.chipGroup.removeAllViews()

			for (giftCardTo in viewState.to) {
				val chip = Chip(requireContext())
				chip.text = giftCardTo.name
				chip.tag = giftCardTo.phone
				chip.setOnClickListener {
					MaterialDialog(requireContext()).show {
						title(text = getString(R.string.gifting_remove_title, giftCardTo.name))
						positiveButton(text = getString(R.string.remove)) {
							// Removing the recipient changes the state, and the observer above
							// then rebuilds the chips without it.
							viewModel.removeTo(giftCardTo)
						}
						negativeButton(text = getString(android.R.string.cancel))
					}
				}

				ui.chipGroup.addView(chip)
			}

			// Video messages show the thumbnail and a play icon. Text messages hide the thumbnail
			// and clear the drawable (0). A null message restores the plus icon and empties the
			// text.
			when (val message = viewState.message) {
				is GiftCardMessage.Video -> {
					ui.messageEditImage.setImageResource(R.drawable.ic_edit_icon)
					ui.videoThumbnailImage.setVisible(true)
					ui.videoThumbnailImage.setImageBitmap(message.thumbnailImage())
					ui.messageValueTextView.setVisible(true)
					ui.messageValueTextView.text = message.message(requireContext())
					ui.messageValueTextView.leftDrawable(R.drawable.ic_black_play_button)
					ui.messageTitleTextView.text = getString(R.string.gifting_message_title_message)
				}
				is GiftCardMessage.Text -> {
					ui.messageEditImage.setImageResource(R.drawable.ic_edit_icon)
					ui.videoThumbnailImage.setVisible(false)
					ui.messageValueTextView.setVisible(true)
					ui.messageValueTextView.text = message.message(requireContext())
					ui.messageValueTextView.leftDrawable(0)
					ui.messageTitleTextView.text = getString(R.string.gifting_message_title_text_message)
				}
				else -> {
					ui.messageEditImage.setImageResource(R.drawable.ic_plus_icon)
					ui.videoThumbnailImage.setVisible(false)
					ui.messageValueTextView.setVisible(false)
					ui.messageValueTextView.text = ""
					ui.messageValueTextView.leftDrawable(0)
					ui.messageTitleTextView.text = getString(R.string.gifting_message_title_message)
				}
			}

			// Shown only when there is at least one recipient and a message. For example, two
			// recipients with no message keep the button hidden.
			ui.addToBagWrapper.setVisible(!(viewState.to.isEmpty() || viewState.message == null))
		}

		ui.addToBagWrapper.setOnClickListener {
			// A tap is silently ignored if there is no state yet or the shared view model has no
			// product.
			val state = viewModel.state.value ?: return@setOnClickListener
			val product = sharedViewModel.product ?: return@setOnClickListener

			// The recipient count is passed as the count argument, so three recipients give 3,
			// alongside the amount and the whole selection state.
			val item = CartItem(
				product, arrayListOf(), state.to.size, state.amount.amount, state
			)

			// A present editSelectionId replaces that existing cart item; otherwise a new item is
			// added.
			args.editSelectionId?.run {
				sharedViewModel.editCartItem(this, item)
			} ?: kotlin.run {
				sharedViewModel.addCartItem(item)
			}

			findNavController().navigateUp()
		}

		ui.customAmountButton.setOnClickListener {
			MaterialDialog(requireContext()).show {
				input(
					hint = getString(R.string.gifting_custom_amount_hint),
					inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
					maxLength = 7
				) { _, text ->
					try {
						val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
						format.maximumFractionDigits = if (!text.contains(".")) 0 else 2

						// amount in cents
						val amount = BigDecimal(text.toString()).abs().multiply(BigDecimal(100)).toInt()
						// The text becomes cents through its absolute value times 100, truncated
						// to Int: "12.345" gives 1234 and "-5" gives 500. Text that BigDecimal
						// cannot parse throws, the catch swallows it, and the amount stays
						// unchanged.
						viewModel.setAmount(amount)
					} catch (e: Exception) {
						// noop
					}
				}

				positiveButton(text = getString(android.R.string.ok))
				negativeButton(text = getString(android.R.string.cancel))
			}
		}

		ui.decreaseButton.setOnClickListener {
			viewModel.decreaseAmount()
		}

		ui.increaseButton.setOnClickListener {
			viewModel.increaseAmount()
		}

		ui.whenWrapper.setOnClickListener {
			MaterialDialog(requireContext()).show {
				title(text = getString(R.string.gifting_when_dialog_title))
				// The picker opens on the currently chosen time, if any, and only allows future
				// times.
				dateTimePicker(
					currentDateTime = viewModel.state.value?.time,
					requireFutureDateTime = true
				) { _, dateTime ->
					viewModel.setWhen(dateTime)
				}
				// Cancel clears the time, so the screen falls back to showing "immediately".
				negativeButton(text = getString(android.R.string.cancel)) {
					viewModel.setWhen(null)
				}
			}
		}

		ui.fromWrapper.setOnClickListener {
			// Opens with the current sender, and the chosen sender is written back to the view
			// model.
			GiftCardFromSelectionFragment.asBottomSheet(
				parentFragmentManager,
				viewModel.state.value?.from
			) {
				viewModel.setFrom(it)
			}
		}

		ui.toWrapper.setOnClickListener {
			openTo()
		}

		ui.messageWrapper.setOnClickListener {
			GiftCardMessageFragment.asBottomSheet(
				parentFragmentManager,
				viewModel.state.value?.message
			) {
				viewModel.setMessage(it)
			}
		}

		// Editing an existing cart item labels the button "save"; otherwise it reads "add to bag".
		val labelId = args.editSelectionId?.run { R.string.save } ?: R.string.add_to_bag
		ui.addToBagTextView.text = getString(labelId).uppercase(Locale.getDefault())

		// Called last, after the observer and every click handler are registered.
		viewModel.setup()
	}

	/**
	 * Opens recipient selection with the current recipients, or an empty list when there is no
	 * state. Each returned selection replaces the recipients and logs an analytics event.
	 */
	fun openTo() {
		GiftCardToSelectionFragment.asBottomSheet(
			parentFragmentManager,
			viewModel.state.value?.to ?: emptyList()
		) {
			viewModel.setTo(it)

			App.analytics.logEvent(GiftsEvent.AddedRecipient)
		}
	}
}
