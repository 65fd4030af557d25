/*
 * Passes each new field text to p on the result of h.getPlaceName().
 */
package app.addresses

class ZipTextHandler(private val h: AddressViewModel) {
    fun onValueChange(it: String) {
        h.getPlaceName().p(it)
    }
}
