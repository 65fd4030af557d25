package app.sourcelabel

import android.content.Context
import com.talsabex.R
import com.customer.type.SourceType as CustomerSourceType
import com.pos.type.SourceType

fun SourceType.getLabel(
  context: Context
): String {
  // Same mapping as getLabelResId but with no terminal override. Unlisted types get the generic
  // fulfillment title.
  return when (this) {
    SourceType.DELIVERY -> context.getString(R.string.fulfill_delivery_title)
    SourceType.PICKUP -> context.getString(R.string.fulfill_pickup_title)
    SourceType.CARRY_OUT -> context.getString(R.string.fulfill_carryout_title)
    SourceType.SHIPPING -> context.getString(R.string.fulfill_shipping_title)
    SourceType.CORPORATE_GIFTING, SourceType.DIGITAL_GIFTCARDS -> context.getString(R.string.fulfill_giftcard_title)
    else -> context.getString(R.string.fulfill_title)
  }
}

/**
 * Retorna el string resource id para mostrar el tipo de fulfillment como texto (terminal).
 */
fun SourceType.getLabelResId(isTerminal: Boolean): Int {
  // Terminal takes precedence over every source type.
  if (isTerminal) return R.string.terminal
  return when (this) {
    SourceType.DELIVERY -> R.string.fulfill_delivery_title
    SourceType.PICKUP -> R.string.fulfill_pickup_title
    SourceType.CARRY_OUT -> R.string.fulfill_carryout_title
    SourceType.SHIPPING -> R.string.fulfill_shipping_title
    SourceType.CORPORATE_GIFTING, SourceType.DIGITAL_GIFTCARDS -> R.string.fulfill_giftcard_title
    else -> R.string.fulfill_title
  }
}

/**
 * Retorna el string resource id para label corto de SourceType (fulfillment).
 *
 * @param isTerminal Si true, retorna "Terminal" en vez del tipo de fulfillment.
 */
fun SourceType.getShortLabelResId(isTerminal: Boolean = false): Int {
  if (isTerminal) return R.string.terminal
  // Unlike the long labels, drive-thru, in-store, kiosk and pop-up get their own short labels
  // here.
  return when (this) {
    SourceType.CARRY_OUT -> R.string.label_source_carryout
    SourceType.DELIVERY -> R.string.label_source_delivery
    SourceType.DRIVETHRU -> R.string.label_source_drivethru
    SourceType.CORPORATE_GIFTING -> R.string.label_source_giftcorporate
    // Digital gift cards share the corporate gifting short label.
    SourceType.DIGITAL_GIFTCARDS -> R.string.label_source_giftcorporate
    SourceType.INSTORE -> R.string.label_source_existinstore
    SourceType.KIOSK -> R.string.label_source_kiosk
    SourceType.PICKUP -> R.string.label_source_pickup
    SourceType.POPUP -> R.string.label_source_popupevents
    SourceType.SHIPPING -> R.string.label_source_shipping
    else -> R.string.fulfill_title
  }
}

/**
 * Retorna el string resource id para label de fulfillment según el tipo.
 */
fun CustomerSourceType.getCustomerLabelResId(showAsTerminal: Boolean = false): Int {
  // Customer-side counterpart of getLabelResId. Keep the two mappings aligned when adding types.
  if (showAsTerminal) return R.string.terminal
  return when (this) {
    CustomerSourceType.CARRY_OUT -> R.string.fulfill_carryout_title
    CustomerSourceType.CORPORATE_GIFTING -> R.string.fulfill_giftcard_title
    CustomerSourceType.DELIVERY -> R.string.fulfill_delivery_title
    CustomerSourceType.DIGITAL_GIFTCARDS -> R.string.fulfill_giftcard_title
    CustomerSourceType.PICKUP -> R.string.fulfill_pickup_title
    CustomerSourceType.SHIPPING -> R.string.fulfill_shipping_title
    else -> R.string.fulfill_title
  }
}

/**
 * Convierte el SourceType de Customer al SourceType de POS a partir de su valor raw.
 */
fun CustomerSourceType.toPosSourceType(): SourceType {
  // Conversion goes through rawValue, so the two enums are linked by matching raw strings, not by
  // case names.
  return SourceType.safeValueOf(rawValue)
}
