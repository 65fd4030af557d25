/*
 * Pairs a signup mode with a link configuration, with equality based on both fields and Android
 * Parcelable support. writeToParcel writes the mode as its enum name and then the configuration,
 * and CREATOR reads them back in that same order.
 */
package app.link.inline

import Gf.d_2
import Pf.k_2
import android.os.Parcel
import android.os.Parcelable

class LinkInlineConfiguration(
    val signupMode: k_2,
    val linkConfiguration: d_2,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkInlineConfiguration) return false

        if (signupMode != other.signupMode) return false
        if (linkConfiguration != other.linkConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination over the same two fields that equals compares,
        // so equal instances get equal hashes.
        var result = signupMode.hashCode()
        result = 31 * result + linkConfiguration.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinkInlineConfiguration(signupMode=$signupMode, linkConfiguration=$linkConfiguration)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(signupMode.name)
        out.writeParcelable(linkConfiguration, flags)
    }

    companion object CREATOR: Parcelable.Creator<LinkInlineConfiguration> {

        override fun createFromParcel(parcel: Parcel): LinkInlineConfiguration {
            return LinkInlineConfiguration(
                signupMode = k_2.valueOf(parcel.readString()!!),
                linkConfiguration = parcel.readParcelable(
                    LinkInlineConfiguration::class.java.classLoader
                )!!,
            )
        }

        override fun newArray(size: Int): Array<LinkInlineConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
