/*
 * Returns a text callback that stores each new value in the view model's city.
 */
package com.talsabex.compose.address.edit

fun CityChanged(viewModel: AddressValidationViewModel): (String) -> Unit = { viewModel.city.value = it }
