/*
 * Shows a camera screen that scans codes, looks each one up as a gift card or voucher through a
 * GraphQL query, and then offers to apply it to the cart or, outside a sheet, shows a gift card's
 * balance. CameraX feeds frames to QRCodeAnalyzer on one background thread. Its callback,
 * foundBarcode, parses the code and moves state to Processing, then process queries the server and
 * picks the next state. Every assignment to state re-renders the views through the observing
 * delegate. asBottomSheet sets isSheet, remainingTotal and dismiss before the screen is shown.
 */
package com.talsabex.ui.main.order.payment

import android.Manifest
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.apollographql.apollo3.api.Optional
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.databinding.PaymentQrScannerFragmentBinding
import com.talsabex.models.TalsabexGiftcardPaymentMethod
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.services.Service
import com.talsabex.ui.components.BottomSheetFragmentWrapper
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.extensions.balance
import com.talsabex.util.extensions.currency
import com.talsabex.util.extensions.formattedBalance
import com.talsabex.util.extensions.isRedeemedOrExpired
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.prettyName
import com.talsabex.ui.main.setVisible
import com.google.mlkit.vision.barcode.common.Barcode
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.pos.GiftcardOrVoucher
import com.pos.type.MoneyInput
import com.pos.type.PaymentMethod
import com.pos.type.PaymentMethodType
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import kotlin.math.min
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

class PaymentQRCodeScannerFragment : LoadingFragment<PaymentQrScannerFragmentBinding>(PaymentQrScannerFragmentBinding::inflate), ChildNavFragment {

    /**
     * Runs image analysis off the main thread. It is created in onViewCreated and shut down in
     * onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Kept so displayListener can update the analysis rotation when the display changes. It stays
     * null until the camera is set up.
     */
    private var imageAnalyzer: ImageAnalysis? = null

    /**
     * True only when shown through asBottomSheet. It turns on the header and apply-to-cart results
     * instead of balance checking.
     */
    var isSheet = false
    override lateinit var navigationHook: NavigationHook
    /**
     * Amount still owed on the order, in the same integer units as gift card balances. It caps how
     * much of a card is charged.
     */
    var remainingTotal: Int = 0
    override val fragment: Fragment get() = this

    private val displayManager by lazy { requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }

    /**
     * asBottomSheet replaces this with a call that closes the wrapping sheet. By default it does
     * nothing.
     */
    var dismiss: () -> Unit = {}

    /**
     * renderUI runs as didSet, so every assignment redraws the screen after the new value is
     * stored.
     */
    var state: QRScanningState by observing(QRScanningState.Scanning) { renderUI() }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}
        // Keeps the analysis rotation in step with the screen so the rotation reported with each
        // frame follows the display. It returns Unit when the view is gone.
        override fun onDisplayChanged(displayId: Int) = view?.let { v ->
            imageAnalyzer?.targetRotation = v.display.rotation
        } ?: Unit
    }

    /** The part of a gift card's balance that is charged, as the button shows it and the tap adds it. */
    private fun balanceToCharge(balance: Int): Int {
        // Example: with remainingTotal 1000, a balance of 980 gives diff 20, so the charge drops
        // to 950 and leaves 50. A balance of 500 charges 500, and a balance of 2000 charges 1000.
        // A negative remainingTotal charges 0. With remainingTotal 30 and a balance of 10, diff is
        // 20, so the charge becomes 0.
        val balanceToUse = min(balance, remainingTotal).coerceAtLeast(0)
        val diff = remainingTotal - balanceToUse

        return if (diff in 1..49) {
            // leave at least 50 of the total for another payment method
            (remainingTotal - 50).coerceAtLeast(0)
        } else balanceToUse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.root.layoutParams = ui.root.layoutParams.apply {
            height = (ui.root.parent as ViewGroup).height
        }

        cameraExecutor = Executors.newSingleThreadExecutor()
        displayManager.registerDisplayListener(displayListener, null)
        // Camera start is posted until viewFinder is attached, because startCamera reads its
        // display rotation.
        ui.viewFinder.post { startCamera() }

        ui.closeScannerView.setOnClickListener { dismiss() }

        ui.useItemButton.setOnClickListener {
            when (val state = state) {
                is QRScanningState.Giftcard -> {
                    // Uses the same capped amount the button shows, so the cart receives exactly
                    // what was offered.
                    val balanceActuallyUsed = balanceToCharge(state.giftcard.balance)

                    // The card is charged as an ACCOUNT payment. Its brand account id is sent as
                    // absent when the card has no account.
                    val method = PaymentMethod(
                        PaymentMethodType.ACCOUNT,
                        MoneyInput(state.giftcard.currency, balanceActuallyUsed),
                        Optional.presentIfNotNull(state.giftcard.account?.brandAccount?.accountId),
                    )
                    TalsabexApp.analytics.logEvent(CheckoutEvent.GiftCard)
                    Cart.add(TalsabexGiftcardPaymentMethod(state.giftcard, method))
                    dismiss()
                }
                is QRScanningState.Voucher -> {
                    // A voucher the cart refuses is dropped without a message, but the sheet still
                    // closes.
                    if (Cart.canAddVoucher(state.voucher)) {
                        TalsabexApp.analytics.logEvent(CheckoutEvent.VoucherSelected)
                        Cart.add(state.voucher)
                    }
                    dismiss()
                }
                else -> {
                    // In Scanning, Processing or CheckGiftcard the button restarts scanning. In
                    // CheckGiftcard this is the scan-another action.
                    this.state = QRScanningState.Scanning
                }
            }
        }

        ui.dismissButton.setOnClickListener { dismiss() }

        // Draws the initial Scanning state, because the delegate only redraws on later
        // assignments.
        renderUI()
    }

    /**
     * Each branch sets the visibility of the views it uses. The header and prompt are updated only
     * in Scanning, and CheckGiftcard leaves the dismiss button as it was.
     */
    private fun renderUI() {
        when (val state = state) {
            QRScanningState.Scanning -> {
                ui.titleTextView.text = getString(R.string.order_payment_qr_code_scanning_title)
                ui.headerView.setVisible(isSheet)
                // A sheet shows instructions, while the standalone screen shows a prompt.
                ui.textPrompt.text = getString(if (isSheet) R.string.order_payment_qr_code_instruction else R.string.order_payment_qr_code_prompt)
                ui.previewWrapper.setVisible(true)
                ui.progress.setVisible(false)
                ui.useItemButton.setVisible(false)
                ui.dismissButton.setVisible(false)
                ui.cardImage.setVisible(false)
                ui.mainText.setVisible(false)
                ui.subText.setVisible(false)
                ui.instructionView.setVisible(true)
            }
            is QRScanningState.Processing -> {
                ui.titleTextView.text = getString(R.string.order_payment_qr_code_processing_title)
                ui.previewWrapper.setVisible(true)
                ui.progress.setVisible(true)
                ui.useItemButton.setVisible(false)
                ui.dismissButton.setVisible(false)
                ui.cardImage.setVisible(false)
                ui.mainText.setVisible(false)
                ui.subText.setVisible(false)
                ui.instructionView.setVisible(false)
            }
            is QRScanningState.Voucher -> {
                ui.titleTextView.text = getString(R.string.order_payment_qr_code_voucher_title)
                ui.previewWrapper.setVisible(false)
                ui.progress.setVisible(false)
                ui.useItemButton.setVisible(true)
                ui.dismissButton.setVisible(true)
                ui.useItemButton.setText(R.string.order_payment_qr_code_voucher_action)
                ui.cardImage.setVisible(true)
                ui.mainText.setVisible(true)
                ui.subText.setVisible(true)

                ui.cardImage.setImageResource(R.drawable.scan_voucher_icon)
                ui.mainText.text = getString(R.string.check_gift_card_balance_good_for)
                // The voucher name is upper-cased with the device locale.
                ui.subText.text = state.voucher.prettyName(requireContext()).uppercase(Locale.getDefault())
                ui.instructionView.setVisible(false)
            }
            is QRScanningState.Giftcard -> {
                ui.titleTextView.text = getString(R.string.order_payment_qr_code_giftcard_title)
                ui.previewWrapper.setVisible(false)
                ui.progress.setVisible(false)
                ui.useItemButton.setVisible(true)
                ui.dismissButton.setVisible(true)

                // The button advertises the capped charge rather than the full balance, which the
                // sub text shows instead.
                val balanceToUse = balanceToCharge(state.giftcard.balance)

                ui.useItemButton.text = getString(
                    R.string.order_payment_qr_code_giftcard_action,
                    balanceToUse.money(state.giftcard.currency).formattedAmount(requireContext())
                )

                ui.cardImage.setVisible(true)
                ui.mainText.setVisible(true)
                ui.subText.setVisible(true)

                ui.cardImage.setImageResource(R.drawable.ic_new_talsabex_card_white)
                ui.mainText.text = getString(R.string.check_gift_card_balance_card_balance)
                ui.subText.text = state.giftcard.formattedBalance(requireContext())

                ui.instructionView.setVisible(false)
            }
            is QRScanningState.CheckGiftcard -> {
                ui.titleTextView.text = getString(R.string.gift_card)
                ui.previewWrapper.setVisible(false)
                ui.progress.setVisible(false)
                ui.useItemButton.setVisible(true)
                // Outside a sheet the button scans another card, and the click handler maps that
                // back to Scanning.
                ui.useItemButton.setText(R.string.check_gift_card_balance_scan_another)

                ui.cardImage.setVisible(true)
                ui.mainText.setVisible(true)
                ui.subText.setVisible(true)

                ui.cardImage.setImageResource(R.drawable.ic_new_talsabex_card_white)
                ui.mainText.text = getString(R.string.check_gift_card_balance_card_balance)
                ui.subText.text = state.giftcard.formattedBalance(requireContext())

                ui.instructionView.setVisible(false)
            }
        }
    }

    /**
     * The analyzer calls this for every analyzed frame, passing null when nothing was detected or
     * detection failed. Once a code has moved the screen out of Scanning, later frames are ignored
     * until state returns to Scanning.
     */
    internal fun foundBarcode(barcode: Barcode?) {
        when (state) {
            is QRScanningState.Processing,
            is QRScanningState.Giftcard,
            is QRScanningState.Voucher,
            is QRScanningState.CheckGiftcard
            -> {
                // do nothing, waiting for state to be updated
                return
            }
            else -> {
                if (barcode == null) return

                // Example: a raw value x/y/z splits into three parts, so y and z become the
                // Processing arguments. A value y/z or code gives two parts or fewer and takes the
                // voucher branch with the whole raw value.
                val data = (barcode.rawValue?.split("/") ?: emptyList())
                if (data.size > 2) {
                    // the last two path segments identify the scanned item
                    val id = data.takeLast(2)
                    val prefix = id.firstOrNull()
                    val suffix = id.lastOrNull()

                    if (prefix != null && suffix != null) {
                        // State becomes Processing before the query starts, so frames that arrive
                        // while it runs are ignored.
                        state = QRScanningState.Processing(
                            prefix,
                            suffix.replace("[QR Code Data]", "")
                        ).also { process(it) }
                    } else {
                        state = QRScanningState.Scanning
                    }
                } else if (barcode.rawValue != null) {
                    // a raw code without a path is treated as a voucher
                    state = QRScanningState.Processing("voucher", barcode.rawValue!!).also { process(it) }
                } else {
                    state = QRScanningState.Scanning
                }
            }
        }
    }

    /**
     * Runs the lookup in a coroutine. A gift card in the response wins over a voucher. Each
     * failure path shows a dialog and returns to Scanning, which reopens the preview for another
     * scan.
     */
    fun process(processing: QRScanningState.Processing) {
        launch {
            val response = Service.pos
                .query(GiftcardOrVoucher(
                    processing.data,
                    true
                ))
                .execute()

            // Both stay null when the query returns no data or the code matches neither kind.
            val gift = response.data?.public?.giftcardOrVoucherFromCode?.giftcard?.talsabexGiftcard
            val voucher = response.data?.public?.giftcardOrVoucherFromCode?.voucher?.talsabexVoucher

            state = if (gift != null) {
                // A card with a zero or negative balance is rejected with an error.
                if (gift.balance > 0) {
                    if (isSheet) QRScanningState.Giftcard(gift) else QRScanningState.CheckGiftcard(gift)
                } else {
                    showError(getString(R.string.order_payment_qr_code_giftcard_error))
                    // restart scan
                    QRScanningState.Scanning
                }
            } else if (voucher != null) {
                if (!voucher.isRedeemedOrExpired()) {
                    // Outside a sheet a valid voucher is not shown, and scanning simply restarts.
                    if (isSheet) QRScanningState.Voucher(voucher) else QRScanningState.Scanning
                } else {
                    showError(getString(R.string.order_payment_qr_code_voucher_error, voucher.prettyName(requireContext())))
                    // restart scan
                    QRScanningState.Scanning
                }
            } else {
                showError(getString(R.string.order_payment_qr_code_processing_error))
                // restart scan
                QRScanningState.Scanning
            }
        }
    }

    /**
     * The camera setup block runs through runWithPermissions for the camera permission, with a
     * rationale message.
     */
    private fun startCamera(): Any? {
        return activity.runWithPermissions(
            Manifest.permission.CAMERA,
            options = QuickPermissionsOptions(
                rationaleMessage = getString(R.string.permission_rationale_order_payment_qr_code_camera)
            )
        ) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

            // The listener runs on the main executor, so reading viewFinder and ui here happens on
            // the UI thread.
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()

                // Preview
                val preview = Preview.Builder()
                    .setTargetRotation(ui.viewFinder.display.rotation)
                    .build()

                preview.setSurfaceProvider(ui.viewFinder.surfaceProvider)

                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()

                // Image analysis
                val analysis = ImageAnalysis.Builder()
                    .setTargetRotation(ui.viewFinder.display.rotation)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also {
                        it.setAnalyzer(cameraExecutor, QRCodeAnalyzer(::foundBarcode))
                    }
                imageAnalyzer = analysis

                try {
                    // Clears earlier use cases so the camera is bound only to this preview and
                    // analysis.
                    cameraProvider.unbindAll()
                    // Bound to the fragment's lifecycle, so CameraX releases the camera when the
                    // fragment is destroyed. A bind error is shown in a dialog.
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, analysis)
                } catch (exc: Exception) {
                    showError(exc.localizedMessage ?: getString(R.string.order_payment_qr_code_processing_error))
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread after the fragment ends. The display listener is removed with
        // it.
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
    }

    fun showError(message: String) {
        MaterialDialog(requireContext())
            .title(text = getString(R.string.uh_oh))
            .message(text = message)
            .positiveButton(text = getString(android.R.string.ok))
            .show()
    }

    companion object {
        /**
         * Because the sheet is not cancelable, back presses and outside taps do not close it. Only
         * the dismiss lambda, wired here to the sheet, closes it.
         */
        fun asBottomSheet(remainingTotal: Int, manager: FragmentManager) {
            val f = PaymentQRCodeScannerFragment()
            val sf = BottomSheetFragmentWrapper.newInstance(f)
            sf.isCancelable = false

            f.dismiss = { sf.dismiss() }
            f.remainingTotal = remainingTotal
            f.isSheet = true

            sf.show(manager, "PaymentQRCodeScannerFragment")
        }
    }
}

/**
 *
 * Observed Preferences
 *
 */
fun <T> observing(initialValue: T, willSet: () -> Unit = {}, didSet: () -> Unit = {}) =
        object : ObservableProperty<T>(initialValue) {
            // Calls willSet and always accepts the new value.
            override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
                willSet()
                return true
            }
            override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
                // Runs after the new value is stored, so a didSet that reads the property sees the
                // new value.
                didSet()
            }
        }
