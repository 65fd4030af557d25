package app.addresses

/**
 * What an address screen asks its host to do: take the given address, close the flow, or go back one screen.
 */
enum class AddressAction {
    SELECT,
    CLOSE,
    BACK,
}
