/*
 * Keeps an optional Calendar alongside a view's parent saved state across save and restore.
 * writeToParcel writes the parent state first and then the serialized Calendar, and the Parcel
 * constructor reads them back in that same order, so the two must stay in step.
 */
package calendar.savedstate

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import java.util.Calendar

class CalendarSavedState : View.BaseSavedState {
    private val date: Calendar?

    companion object {
        // @JvmField exposes CREATOR as a public static field, which is where Parcelable
        // unmarshalling looks for it.
        @JvmField
        val CREATOR = Creator()
    }

    constructor(date: Calendar?, parcelable: Parcelable?) : super(parcelable) {
        this.date = date
    }

    constructor(source: Parcel) : super(source) {
        // The safe cast turns a null or non-Calendar value into null instead of throwing.
        date = source.readSerializable() as? Calendar
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CalendarSavedState> {
        override fun createFromParcel(parcel: Parcel): CalendarSavedState {
            return CalendarSavedState(parcel)
        }

        override fun newArray(size: Int): Array<CalendarSavedState?> =
            arrayOfNulls(size)
    }

    fun getDate(): Calendar? {
        return date
    }
}
