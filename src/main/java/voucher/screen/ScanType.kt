package voucher.screen

/** How a voucher reached AddVoucherView: scanned as a voucher QR code or entered as a promo code. */
enum class ScanType {
    SCANNED_VOUCHER,
    PROMO
}
