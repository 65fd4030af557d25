/*
 * Models the outcomes of an address check as a closed set of cases, each carrying a
 * UserAddressInput or a ClientUserAddress, so a when over them can be exhaustive.
 */
package com.talsabex.compose.address.edit

import com.backend.fragment.AddressInfo
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput

sealed class AddressValidationCheckResult {
   class AddressError(val input: UserAddressInput) : AddressValidationCheckResult()
   class AddressUpserted(val address: ClientUserAddress) : AddressValidationCheckResult()
   class AddressValidatedButNotUpserted(val address: ClientUserAddress) : AddressValidationCheckResult()
   /**
    * Only case holding an AddressInfo, alongside the input and a deliverable flag.
    */
   class NeedsConfirmation(
      val deliverable: Boolean,
      val info: AddressInfo,
      val input: UserAddressInput
   ) : AddressValidationCheckResult()
   class ReadyForUpsert(val input: UserAddressInput) : AddressValidationCheckResult()
}
