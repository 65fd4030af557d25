package app.qrscanner

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talsabex.R

/** What the QR scanner is looking for: the icon and title shown above the camera. */
enum class ScannerType(@DrawableRes val icon: Int, @StringRes val title: Int) {
    GIFT_CARD(R.drawable.ic_gift_card, R.string.promos_scan_gift_card),
    VOUCHER(R.drawable.ic_menu_vouchers, R.string.promos_scan_voucher)
}
