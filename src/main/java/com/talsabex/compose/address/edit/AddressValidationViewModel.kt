/*
 * Checks an address form against the backend, adds coordinates by geocoding, and saves the address
 * either on the server or as a guest address on the client. A caller first runs checkAddress,
 * which checks required fields, builds a UserAddressInput, runs the CheckAddress query and reports
 * ReadyForUpsert, NeedsConfirmation or AddressError through its callback. With that input, and any
 * suggested AddressInfo the user accepted, the caller then runs saveAddressMaybeOnServerOrClient.
 * That method geocodes when coordinates are missing, then upserts if the user is authenticated or
 * keeps a guest address if not. validatePostalCode separately geocodes a bare postal code to fill
 * the city, state and country LiveData.
 */
package com.talsabex.compose.address.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.backend.CheckAddress
import com.backend.UpsertAddress
import com.backend.fragment.AddressInfo
import com.backend.type.UserAddressInput
import com.talsabex.compose.components.toClientUserAddress
import com.talsabex.managers.AuthManager
import com.talsabex.managers.MapBoxManager
import com.talsabex.managers.UserManager
import com.talsabex.services.Service
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.util.extensions.getValue
import com.talsabex.util.extensions.isAddressId
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import kotlinx.coroutines.launch
import timber.log.Timber

class AddressValidationViewModel : ScopedViewModel() {

    /**
     * Set true when a check or save starts. The ReadyForUpsert branch of checkAddress does not
     * reset it; saveAddressMaybeOnServerOrClient sets it false when it finishes.
     */
    val loading = MutableLiveData(false)
    /**
     * Set true when checkAddress finds an empty required field; nothing in this class sets it back
     * to false.
     */
    val showNeedsValidation = MutableLiveData(false)
    /**
     * These three start empty and are written only by validatePostalCode from the geocode context.
     */
    var city = MutableLiveData("")
    var state = MutableLiveData("")
    var country = MutableLiveData("")

    /**
     * When validatedInfo is non-null its fields replace the form's, but addressId is always taken
     * from originalInput so an existing address keeps its identity; onComplete is called once per
     * run.
     */
    fun saveAddressMaybeOnServerOrClient(
        originalInput: UserAddressInput,
        validatedInfo: AddressInfo?,
        onComplete: (AddressValidationCheckResult) -> Unit
    ) {
        viewModelScope.launch {
            loading.value = true

            // Null fields of validatedInfo become Absent through presentIfNotNull, while country
            // falls back to "United States" so it is always Present.
            var input: UserAddressInput = if (validatedInfo != null) {
                UserAddressInput(
                    addressId = originalInput.addressId,
                    name = Optional.presentIfNotNull(validatedInfo.name),
                    specialInstructions = Optional.presentIfNotNull(validatedInfo.specialInstructions),
                    unit = Optional.presentIfNotNull(validatedInfo.unit),
                    lineOne = Optional.presentIfNotNull(validatedInfo.lineOne),
                    lineTwo = Optional.presentIfNotNull(validatedInfo.lineTwo),
                    lineThree = Optional.presentIfNotNull(validatedInfo.lineThree),
                    city = Optional.presentIfNotNull(validatedInfo.city),
                    state = Optional.presentIfNotNull(validatedInfo.state),
                    postalCode = Optional.presentIfNotNull(validatedInfo.postalCode),
                    country = Optional.Present(validatedInfo.country ?: "United States"),
                )
            } else {
                originalInput
            }

            // todo: if address exists already, do we really need to run geocode every time?
            if (input.latitude.getValue() == null || input.longitude.getValue() == null) {
                val geocode = geocode(input)
                geocode?.center()?.let { point ->
                    input = input.copy(
                        latitude = Optional.Present(point.latitude()),
                        longitude = Optional.Present(point.longitude()),
                    )
                } ?: run {
                    // No feature, or a feature without a center, ends the run with AddressError
                    // before anything is saved.
                    onComplete(AddressValidationCheckResult.AddressError(input))
                    loading.value = false
                    return@launch
                }
            }

            // Authenticated users get a server upsert; anyone else gets a client-only address
            // through UserManager.
            if (AuthManager.isAuthenticated()) {
                upsertAddress(input, onComplete)
            } else {
                useUnsavedValidatedAddress(input, onComplete)
            }

            // Reached after either save path; upsertAddress's exception path has already set the
            // flag false before returning here.
            loading.value = false
        }
    }

    private fun useUnsavedValidatedAddress(
        input: UserAddressInput,
        onComplete: (AddressValidationCheckResult) -> Unit
    ) {
        // The guest address id is recorded in UserManager before the result is reported.
        val address = input.toClientUserAddress()
        UserManager.setGuestAddressId(address.addressId)
        onComplete(AddressValidationCheckResult.AddressValidatedButNotUpserted(address))
    }

    private suspend fun upsertAddress(
        input: UserAddressInput,
        onComplete: (AddressValidationCheckResult) -> Unit
    ) {
        // Any exception from the mutation is reported as AddressError carrying the input, and the
        // save stops.
        val response = try {
            Service.Apollo.mutation(UpsertAddress(input = input, unlinkOthers = false)).execute()
        } catch (e: Exception) {
            onComplete(AddressValidationCheckResult.AddressError(input))
            loading.value = false
            return
        }

        // Success needs every link of the response chain to be non-null; the guest id is then
        // cleared, and any null link becomes AddressError.
        response.data?.privateMyself?.upsertAddress?.clientUserAddress?.let {
            UserManager.setGuestAddressId(null)
            onComplete(AddressValidationCheckResult.AddressUpserted(it))
        } ?: run {
            onComplete(AddressValidationCheckResult.AddressError(input))
        }
    }

    /**
     * Reports through [onComplete] an error result if anything is wrong,
     * otherwise an AddressValidationCheckResult of what we should do next
     */
    fun checkAddress(
        formInfo: AddressInfo,
        existingAddressId: String? = null,
        onComplete: (AddressValidationCheckResult) -> Unit
    ) {
        // Required fields are checked in the order name, lineOne, city, state, postalCode; the
        // first empty one stops the run without calling onComplete and without touching loading.
        viewModelScope.launch {
            if (formInfo.name.isNullOrEmpty()) {
                showNeedsValidation.value = true
                return@launch
            }
            if (formInfo.lineOne.isNullOrEmpty()) {
                showNeedsValidation.value = true
                return@launch
            }
            if (formInfo.city.isNullOrEmpty()) {
                showNeedsValidation.value = true
                return@launch
            }
            if (formInfo.state.isNullOrEmpty()) {
                showNeedsValidation.value = true
                return@launch
            }
            if (formInfo.postalCode.isNullOrEmpty()) {
                showNeedsValidation.value = true
                return@launch
            }

            loading.value = true
            val input = UserAddressInput(
                addressId = when (existingAddressId?.isAddressId() != false) {
                    true -> Optional.presentIfNotNull(existingAddressId)
                    else -> Optional.presentIfNotNull(null) // todo: improve this?
                },
                name = Optional.Present(formInfo.name),
                specialInstructions = Optional.presentIfNotNull(formInfo.specialInstructions),
                unit = Optional.presentIfNotNull(formInfo.unit),
                lineOne = Optional.Present(formInfo.lineOne),
                lineTwo = Optional.presentIfNotNull(formInfo.lineTwo),
                lineThree = Optional.presentIfNotNull(formInfo.lineThree),
                city = Optional.Present(formInfo.city),
                state = Optional.Present(formInfo.state),
                postalCode = Optional.Present(formInfo.postalCode),
                country = Optional.Present(formInfo.country ?: "United States"),
            )

            // A failing query is reported as AddressError, and loading is reset.
            val checkAddressResponse = try {
                Service.Apollo.query(query = CheckAddress(addressInput = input)).execute()
            } catch (e: Exception) {
                onComplete(AddressValidationCheckResult.AddressError(input))
                loading.value = false
                return@launch
            }

            // Missing flags count as false, so a response with isDeliverable null is handled as
            // undeliverable and goes to NeedsConfirmation.
            checkAddressResponse.data?.checkAddress?.addressInfo?.let { addressInfo ->
                val isDeliverable = addressInfo.isDeliverable ?: false
                val cleanseHasSignificantAddressChange =
                    addressInfo.cleanseHasSignificantAddressChange ?: false

                // The three branches cover every combination of the two flags, so exactly one
                // result is sent whenever addressInfo is present.
                when {
                    // can upsert w/o prompting user
                    isDeliverable && !cleanseHasSignificantAddressChange -> {
                        onComplete(AddressValidationCheckResult.ReadyForUpsert(input = input))
                    }
                    // prompt to let user choose the suggested address
                    isDeliverable && cleanseHasSignificantAddressChange -> {
                        loading.value = false
                        onComplete(
                            AddressValidationCheckResult.NeedsConfirmation(
                                isDeliverable = true,
                                suggestedAddressInfo = addressInfo,
                                input = input,
                            )
                        )
                    }
                    // prompt to let user choose the suggested address, or self-correct
                    !isDeliverable -> {
                        loading.value = false
                        onComplete(
                            AddressValidationCheckResult.NeedsConfirmation(
                                isDeliverable = false,
                                suggestedAddressInfo = addressInfo,
                                input = input,
                            )
                        )
                    }
                }
            } ?: run {
                onComplete(AddressValidationCheckResult.AddressError(input))
                loading.value = false
                return@launch
            }
        }
    }

    /**
     * Parts whose getValue is null are dropped and the rest are joined with ", "; for example,
     * lineOne "1 Main St", city "Springfield" and country "United States" give "1 Main St,
     * Springfield, United States".
     */
    private suspend fun geocode(input: UserAddressInput): CarmenFeature? {
        val queryString = listOfNotNull(
            input.lineOne.getValue(),
            input.lineTwo.getValue(),
            input.lineThree.getValue(),
            input.city.getValue(),
            input.state.getValue(),
            input.postalCode.getValue(),
            input.country.getValue(),
        ).joinToString(", ")
        val response: List<CarmenFeature> = MapBoxManager.performQuery(queryString)
        // Only the first feature returned by MapBoxManager is used, and an empty list gives null.
        return response.firstOrNull()
    }

    /**
     * The query holds only the postal code, since every other field of the input is absent.
     */
    fun validatePostalCode(postalCode: String) {
        viewModelScope.launch {
            val geocode =
                geocode(input = UserAddressInput(postalCode = Optional.presentIfNotNull(postalCode)))
            Timber.d("response: %s", geocode?.toJson())
            // Each context entry is matched by a substring of its id, tested as place, then
            // region, then country; entries matching none are skipped, and a null geocode leaves
            // all three values unchanged.
            geocode?.context()?.forEach {
                if (it.id()?.contains("place") == true) {
                    city.value = it.text()
                } else if (it.id()?.contains("region") == true) {
                    state.value = it.text()
                } else if (it.id()?.contains("country") == true) {
                    country.value = it.text()
                }
            }
        }
    }
}
