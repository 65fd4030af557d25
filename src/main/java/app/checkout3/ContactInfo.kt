/*
 * Models a recipient's contact detail as either a phone number or an email, both parcelable;
 * maskedValue formats phones for display with formatNationalPhoneNumber, while rawValue returns
 * the stored string unchanged.
 */
package app.checkout3

import android.os.Parcelable
import com.talsabex.util.extensions.formatNationalPhoneNumber
import kotlinx.parcelize.Parcelize

sealed class ContactInfo : Parcelable {

    @Parcelize
    class Phone(val phone: String) : ContactInfo()

    @Parcelize
    class Email(val email: String) : ContactInfo()

    fun maskedValue(): String {
        return when (this) {
            is Phone -> phone.formatNationalPhoneNumber()
            is Email -> email
        }
    }

    fun rawValue(): String {
        return when (this) {
            is Phone -> phone
            is Email -> email
        }
    }
}
