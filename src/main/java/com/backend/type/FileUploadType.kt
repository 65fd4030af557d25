/*
 * Maps GraphQL file upload type strings to constants. safeValueOf falls back to UNKNOWN__, and
 * type and knownEntries cover only the five schema values.
 */
package com.backend.type

import com.apollographql.apollo3.api.EnumType

enum class FileUploadType(
        val rawValue: String,
) {
    Image("Image"),
    JPEG("JPEG"),
    PNG("PNG"),
    Video("Video"),
    WebM("WebM"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The match is case-sensitive, so "image" matches nothing and gives UNKNOWN__, while
         * "Image" gives Image.
         */
        public fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        public val type: EnumType = EnumType("FileUploadType", listOf("Image","JPEG","PNG","Video","WebM"))

        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<FileUploadType> = knownEntries.toTypedArray()

        val knownEntries: List<FileUploadType>
            get() = listOf(Image,JPEG,PNG,Video,WebM)
    }
}
