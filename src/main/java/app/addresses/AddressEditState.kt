/*
 * Models the outcomes of editing a single address: edited input, a submit attempt, a loaded or
 * saved address, and an error message.
 */
package app.addresses

import com.backend.fragment.AddressInfo
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput

sealed class AddressEditState{
    class AddressInputState(val input: UserAddressInput): AddressEditState()
    /**
     * All three fields are private, so code outside this class cannot read the validity, info or
     * input it carries.
     */
    class SubmitRequestState(private val valid: Boolean, private val info: AddressInfo, private val input: UserAddressInput): AddressEditState()
    class AddressLoadedState(val address: ClientUserAddress): AddressEditState()
    class AddressSavedState(val address: ClientUserAddress): AddressEditState()
    class ErrorState(val error: String): AddressEditState()
}
