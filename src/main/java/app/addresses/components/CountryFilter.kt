/*
 * Country filter choices, each holding a display label that fromLabel maps back to its constant.
 */
package app.addresses.components

enum class CountryFilter(val value: String) {
    USA("United States"),
    CANADA("Canada"),
    ALL("All");

    companion object {
        fun fromLabel(name: String): CountryFilter {
            for (b in CountryFilter.values()) {
                if (b.value == name) {
                    return b
                }
            }
            // Any label that matches no constant yields ALL.
            return ALL
        }
    }
}
