/*
 * Maps integer ids to enum constants; getType returns null for any unknown id.
 */
package com.talsabex.compose.address.edit

enum class AddressValidationEnum(val id: Int) {
   ERROR(0),
   NEEDS_CONFIRMATION(1);

   companion object {
      fun getType(id: Int): AddressValidationEnum? = values().firstOrNull { it.id == id }
   }
}
