/*
 * Lets the user say who a gift card is from, either a person's name or a business with a company
 * name and an optional uploaded logo, shown inside a bottom sheet. `asBottomSheet` wraps the
 * fragment and points its `selected` and `dismiss` callbacks at closing the sheet. Text watchers,
 * toggle taps and upload results each update the fields or `state`, then call `setupState` to
 * redraw visibility, highlights and the continue button. A picked logo is uploaded right away, and
 * the previous image and key are put back if the upload fails.
 */
package com.talsabex.ui.main.gifting

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.work.WorkInfo
import com.afollestad.materialdialogs.MaterialDialog
import com.backend.type.FileUploadType
import com.talsabex.R
import com.talsabex.databinding.GiftcardFromSelectionFragmentBinding
import com.talsabex.managers.Data
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentWrapper
import com.talsabex.ui.components.LoadingDialog
import com.talsabex.util.FileUploader
import com.talsabex.util.extensions.addTextWatcher
import com.talsabex.util.extensions.isFragmentUIActive
import com.talsabex.ui.main.setVisible

class GiftCardFromSelectionFragment(initial: GiftCardFrom?): BaseFragment<GiftcardFromSelectionFragmentBinding>(GiftcardFromSelectionFragmentBinding::inflate) {

    companion object {
        /**
         * The caller's `selected` runs only after the sheet has been told to dismiss, so it
         * receives the chosen value once the picker is closing.
         */
        fun asBottomSheet(parentFragmentManager: FragmentManager, initial: GiftCardFrom? = null, selected: ((GiftCardFrom) -> Unit)) {
            val fragment = GiftCardFromSelectionFragment(initial)
            val sheet = BottomSheetFragmentWrapper.newInstance(fragment, BottomSheetConfig(-1, false, isDraggable = true))
            sheet.setCancelable(true)
            sheet.view?.setBackgroundColor(Color.WHITE)
            fragment.selected = {
                sheet.dismiss()
                selected(it)
            }
            fragment.dismiss = {
                sheet.dismiss()
            }
            sheet.show(parentFragmentManager, "GiftCardFromSelectionFragment")
        }
    }

    /**
     * Both callbacks default to no-ops, so without `asBottomSheet` wiring them, continue and close
     * change nothing outside this fragment.
     */
    var selected: ((GiftCardFrom) -> Unit) = {}
    var dismiss: (() -> Unit) = {}
    var state: GiftCardFromSelectionState = GiftCardFromSelectionState.from(initial)
    var name: String? = initial?.name
    private var companyName: String? = initial?.companyName
    private var companyImage: Uri? = initial?.companyImage
    /**
     * Set only from `initial` or from a successful upload, so it always matches an image the
     * server accepted.
     */
    private var companyImageKey: String? = initial?.companyImageKey

    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * When the UI is not active, neither show nor dismiss happens.
     */
    fun setLoading(value: Boolean) {
        if (value && isFragmentUIActive) { loadingDialog.show() }
        else if (isFragmentUIActive) { loadingDialog.dismiss() }
    }

    /**
     * The logo is never required. For example, `Business` with name "Ana" and an empty company
     * name returns false, so the button is dimmed and continue does nothing.
     */
    private fun isValidData(): Boolean {
        return when (state) {
            GiftCardFromSelectionState.Individual -> name.isNullOrEmpty().not()
            GiftCardFromSelectionState.Business -> name.isNullOrEmpty().not() && companyName.isNullOrEmpty().not()
        }
    }

    /**
     * Reading this creates the lazy dialog if it does not exist yet.
     */
    val loading: Boolean
        get() = loadingDialog.isShowing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Validity is recomputed on every keystroke so the continue button's dimming follows the
        // typed text.
        ui.nameEditText.addTextWatcher { charSequence, _, _, _ ->
            name = charSequence.toString()
            setupState()
        }

        ui.companyNameEditText.addTextWatcher { charSequence, _, _, _ ->
            companyName = charSequence.toString()
            setupState()
        }

        ui.businessToggleWrapper.setOnClickListener {
            state = GiftCardFromSelectionState.Business
            setupState()
        }
        ui.individualToggleWrapper.setOnClickListener {
            state = GiftCardFromSelectionState.Individual
            setupState()
        }

        ui.companyLogoWrapper.setOnClickListener {
            pickLogoImage()
        }

        // The dimmed alpha is only visual; this check is what actually blocks continuing with
        // invalid input.
        ui.continueButton.setOnClickListener {
            if (isValidData()) {
                val result = when (state) {
                    // Choosing `Individual` drops any company name or logo entered earlier, even
                    // though those fields keep their values while the fragment stays open.
                    GiftCardFromSelectionState.Individual -> GiftCardFrom(name = name ?: Data.name ?: "", companyName = null, companyImage = null, companyImageKey = null)
                    GiftCardFromSelectionState.Business -> GiftCardFrom(name = name ?: Data.name ?: "", companyName = companyName, companyImage = companyImage, companyImageKey = companyImageKey)
                }
                selected(result)
                dismiss()
            }
        }

        ui.closeButton.setOnClickListener {
            dismiss()
        }

        // Restores the initial values into the inputs before the first `setupState` draws the
        // layout for the starting state.
        ui.nameEditText.setText(name)
        ui.companyNameEditText.setText(companyName)
        setupState()
    }

    fun setupState() {
        when (state) {
            GiftCardFromSelectionState.Individual -> {
                ui.companyLogoWrapper.setVisible(false)
                ui.companyNameEditText.setVisible(false)
                ui.businessToggleHighlight.setVisibility(View.INVISIBLE)
                ui.businessToggleTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark, null))
                ui.individualToggleHighlight.setVisibility(View.VISIBLE)
                ui.individualToggleTextView.setTextColor(resources.getColor(R.color.colorAccent, null))
            }

            GiftCardFromSelectionState.Business -> {
                ui.companyLogoWrapper.setVisible(true)
                ui.companyNameEditText.setVisible(true)
                ui.businessToggleHighlight.setVisibility(View.VISIBLE)
                ui.businessToggleTextView.setTextColor(resources.getColor(R.color.colorAccent, null))
                ui.individualToggleHighlight.setVisibility(View.INVISIBLE)
                ui.individualToggleTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark, null))
            }
        }

        // Example: a valid form shows the button at full opacity, and an invalid one shows it at
        // 0.3.
        ui.continueButtonWrapper.alpha = if (isValidData()) 1f else 0.3f

        // A null `companyImage` clears the logo view, which is how a failed upload removes the
        // preview.
        ui.companyLogoImageView.setImageURI(companyImage)
        ui.companyLogoImageView.clipToOutline = true
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the activity result API requires.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Snapshot of the current logo, restored if the upload does not produce a key.
            val previousImage = companyImage
            val previousImageKey = companyImageKey
            // The new image is assigned before the upload finishes, so the next `setupState` shows
            // it as a preview while loading.
            companyImage = uri
            setLoading(true)
            FileUploader.uploadFile(requireContext(), uri,
                FileUploadType.Image
            ).observe(this) {
                it ?: return@observe
                // `ENQUEUED`, `RUNNING` and `BLOCKED` fall to the no-op branch, leaving the
                // loading dialog up until a final state arrives.
                when (it.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        hideLoading()
                        // A success without `uploadedKey` in the output counts as a failure and
                        // rolls back to the previous logo.
                        val uploadedKey = it.outputData.getString("uploadedKey")
                        if (uploadedKey != null) {
                            companyImageKey = uploadedKey
                            setupState()
                        } else {
                            companyImage = previousImage
                            companyImageKey = previousImageKey
                            errorUploading()
                        }
                    }
                    WorkInfo.State.FAILED -> {
                        companyImage = previousImage
                        companyImageKey = previousImageKey
                        errorUploading()
                    }
                    WorkInfo.State.CANCELLED -> {
                        companyImage = previousImage
                        companyImageKey = previousImageKey
                        errorUploading()
                    }
                    else -> {/*no-op*/}
                }
                // Runs after every emission, so both a new logo and a rollback are redrawn.
                setupState()
            }
        }
    }

    private fun pickLogoImage() {
        pickImage.launch("image/*")
    }

    /**
     * Hides loading first so the error dialog is not shown under the loading dialog.
     */
    private fun errorUploading() {
        hideLoading()
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.uh_oh))
            message(text = getString(R.string.gifting_upload_image_error_message))
            positiveButton(text = getString(android.R.string.ok))
        }
    }

    fun hideLoading() {
        this@GiftCardFromSelectionFragment.setLoading(false)
    }
}
