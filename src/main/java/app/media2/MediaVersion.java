/*
 * Holds a three-part version number (major, minor, patch) that can be ordered, compared for
 * equality, printed as dotted text and sent across Android Parcels. The parcel constructor reads
 * the three ints in the same order that writeToParcel writes them, so the two methods must be
 * changed together.
 */
package app.media2;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaVersion implements Comparable, Parcelable {
    /**
     * Parcelable requires this creator to rebuild instances on the receiving side. It hands each
     * parcel to the package-private constructor.
     */
    public static final Parcelable.Creator<MediaVersion> CREATOR = new Parcelable.Creator<MediaVersion>() {
        @Override // android.os.Parcelable.Creator
        public MediaVersion createFromParcel(Parcel parcel) {
            return new MediaVersion(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public MediaVersion[] newArray(int i) {
            return new MediaVersion[i];
        }
    };
    /**
     * Both constructors set this to patch. It takes no part in equality, hashing, ordering or the
     * parcel form.
     */
    public final int buildPatch;
    public final int major;
    public final int minor;
    public final int patch;

    public MediaVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.buildPatch = patch;
    }

    MediaVersion(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
        // The parcel carries only three ints, so buildPatch is derived from patch here rather than
        // read.
        this.buildPatch = this.patch;
    }

    /**
     * Orders by major, then minor, then patch, and returns the first non-zero difference. For
     * example, 2.3.1 against 2.5.0 returns 3 - 5 = -2, so only the sign is meaningful.
     */
    public int compareWith(MediaVersion mediaVersion) {
        int diff = this.major - mediaVersion.major;
        if (diff == 0) {
            int minorDiff = this.minor - mediaVersion.minor;
            return minorDiff == 0 ? this.patch - mediaVersion.patch : minorDiff;
        }
        return diff;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        // The cast throws ClassCastException when the argument is not a MediaVersion.
        return compareWith((MediaVersion) obj);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check makes equality symmetric and rejects subclasses and other types.
        if (obj == null || MediaVersion.class != obj.getClass()) {
            return false;
        }
        MediaVersion mediaVersion = (MediaVersion) obj;
        return this.major == mediaVersion.major && this.minor == mediaVersion.minor && this.patch == mediaVersion.patch;
    }

    public int hashCode() {
        // This uses the same three fields as equals. For example, 1.2.3 hashes to ((1*31)+2)*31+3
        // = 1026.
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    public String toString() {
        return "" + this.major + '.' + this.minor + '.' + this.patch;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }
}
