package app.checkout3

import android.os.Parcelable

/** A message that goes with a gift: a text (with name placeholders) or a recorded video. */
interface GiftMessage : Parcelable
