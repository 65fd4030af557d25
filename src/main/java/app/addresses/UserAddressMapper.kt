package app.addresses

import app.ui.components.toAddressInput
import app.ui.components.toUserAddressInput
import com.backend.type.UserAddressInput

/**
 * Turns a list item into the form input of the add/edit screen: a saved address keeps its id,
 * a search result is parsed from its place name (null when it cannot be parsed).
 */
object UserAddressMapper {
    fun toAddressInput(item: AddressSelectionItem): UserAddressInput? = when (item) {
        is AddressSelectionItem.CustomerAddressItem -> item.address.toAddressInput()
        is AddressSelectionItem.MapboxAddressItem -> item.mapboxAddress.toUserAddressInput()
    }
}
