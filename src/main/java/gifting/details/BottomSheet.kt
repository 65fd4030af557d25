package gifting.details

import android.os.Parcelable
import com.talsabex.compose.gifting.details.views.GiftingMessageScreenMode as SheetMode
import kotlinx.parcelize.Parcelize

/** The sheet that GiftingDetailsScreen opens over itself; GiftingDetailsParentScreen shows the matching screen. */
sealed class BottomSheet : Parcelable {
    @Parcelize
    data object SendDateSheet : BottomSheet()

    @Parcelize
    data object ToRecipientsSheet : BottomSheet()

    @Parcelize
    data class MessageSheet(val mode: SheetMode) : BottomSheet()

    @Parcelize
    data object ReviewOrderSheet : BottomSheet()
}
