/*
 * Validates a user-entered delivery address with the backend, geocodes it and saves it, exposing
 * progress and results through LiveData the UI observes. checkAddress runs the CheckAddress query
 * and reports one AddressEditState through a callback. geocodeAndSave fills in missing coordinates
 * through MapBoxManager, then upserts to the server when logged in or caches the address locally.
 * validateAndSave chains the two and turns their states into errorMessage updates or an onDone
 * result, with bypassCheck as the state shared between calls. autofillFromPostalCode separately
 * fills place, region and country names from a postal-code geocode.
 */
package app.addresses

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.backend.CheckAddress
import com.backend.UpsertAddress
import com.backend.fragment.AddressInfo
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.containsAddressBook
import com.talsabex.util.extensions.unwrapOptional
import app.data.AuthRepository
import com.talsabex.managers.MapBoxManager
import app.network.ApolloClientHolder
import app.ui.components.toClientUserAddress
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Work runs in viewModelScope on the main dispatcher, so LiveData is written through value and
 * pending work stops when the ViewModel is cleared.
 */
class AddressViewModel (
    application: Application
): AndroidViewModel(application) {

    /**
     * checkAddress sets this only after field validation passes; on its accepting paths it leaves
     * it true for geocodeAndSave to clear when saving ends.
     */
    val loading = MutableLiveData(false)
    /**
     * Set to true when a required field is empty; nothing in this class sets it back to false.
     */
    val missingFields = MutableLiveData(false)

    // When set, any address that passes the check is accepted as entered
    val bypassCheck = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>(null)
    /**
     * The private setters keep observers from swapping these LiveData objects, while
     * autofillFromPostalCode still writes their values.
     */
    var placeName = MutableLiveData("")
        private set
    var regionName = MutableLiveData("")
        private set
    var countryName = MutableLiveData("")
        private set

    /**
     * Joins the present address parts from street to country with ", " (lineOne A, city B, state C
     * give "A, B, C"), queries MapBoxManager and keeps only the first result, or null when there
     * is none.
     */
    private suspend fun geocodeAddress(userInput: UserAddressInput) =
        listOfNotNull(
            userInput.lineOne.unwrapOptional(),
            userInput.lineTwo.unwrapOptional(),
            userInput.lineThree.unwrapOptional(),
            userInput.city.unwrapOptional(),
            userInput.state.unwrapOptional(),
            userInput.postalCode.unwrapOptional(),
            userInput.country.unwrapOptional()
        ).joinToString(separator = ", ").let {
            MapBoxManager.performQuery(it)
        }.firstOrNull()

    /**
     * Reports AddressLoadedState with the server's copy, or ErrorState with the exception's
     * localized message (empty if it has none), the first GraphQL error, or the quote-failed
     * string.
     */
    private suspend fun upsertAddress(
        userInput: UserAddressInput,
        onComplete: (newState: AddressEditState) -> Unit
    ) {
        val upsertAddressResponse = try {
            ApolloClientHolder.apolloClient().mutation(
                UpsertAddress(userInput, false)
            ).execute()
        } catch (e: Exception) {
            onComplete(AddressEditState.ErrorState(e.localizedMessage ?: ""))
            loading.value = false
            return
        }

        val clientUserAddress =
            upsertAddressResponse.data?.privateMyself?.upsertAddress?.clientUserAddress

        if (clientUserAddress != null) {
            // Clears the local cached key once the server holds the address, the counterpart of
            // storeAddress setting it.
            UserManager.setCachedAddressKey(null)
            onComplete(AddressEditState.AddressLoadedState(clientUserAddress))
        } else {
            val message = upsertAddressResponse.errors?.firstOrNull()?.message
                ?: getApplication<Application>().applicationContext.getString(
                    R.string.address_edit_quote_address_failed
                )
            onComplete(AddressEditState.ErrorState(message))
        }
    }

    /**
     * Logged-out path: converts the input locally, remembers its id as the cached address key and
     * reports AddressSavedState with no network call.
     */
    private fun storeAddress(
        userInput: UserAddressInput,
        onComplete: (newState: AddressEditState) -> Unit,
    ) {
        val address = userInput.toClientUserAddress()
        UserManager.setCachedAddressKey(address.addressId)
        onComplete(AddressEditState.AddressSavedState(address))
    }

    /**
     * Empty required fields only set missingFields and report nothing through onComplete;
     * otherwise exactly one state is reported.
     */
    fun checkAddress(
        formInfo: AddressInfo,
        addressId: String?,
        onComplete: (newState: AddressEditState) -> Unit
    ) {
        viewModelScope.launch {
            if (formInfo.name.isNullOrEmpty()) {
                missingFields.value = true
                return@launch
            }

            if (formInfo.lineOne.isNullOrEmpty() ||
                formInfo.city.isNullOrEmpty() ||
                formInfo.state.isNullOrEmpty() ||
                formInfo.postalCode.isNullOrEmpty()
            ) {
                missingFields.value = true
                return@launch
            } else {
                loading.value = true

                // Null optional fields become Absent; addressId is sent only when
                // containsAddressBook() holds for it, and a null country defaults to United
                // States.
                val userInput = UserAddressInput(
                    addressId = Optional.presentIfNotNull(
                        addressId?.takeIf { it.containsAddressBook() }
                    ),
                    name = Optional.Present(formInfo.name),
                    specialInstructions = Optional.presentIfNotNull(formInfo.specialInstructions),
                    unit = Optional.presentIfNotNull(formInfo.unit),
                    lineOne = Optional.Present(formInfo.lineOne),
                    lineTwo = Optional.presentIfNotNull(formInfo.lineTwo),
                    lineThree = Optional.presentIfNotNull(formInfo.lineThree),
                    city = Optional.Present(formInfo.city),
                    state = Optional.Present(formInfo.state),
                    postalCode = Optional.Present(formInfo.postalCode),
                    country = Optional.Present(formInfo.country ?: "United States")
                )

                val checkAddressResponse = try {
                    ApolloClientHolder.apolloClient().query(
                        CheckAddress(userInput)
                    ).execute()
                } catch (e: Exception) {
                    onComplete(AddressEditState.ErrorState(e.localizedMessage ?: ""))
                    loading.value = false
                    return@launch
                }

                val addressInfo = checkAddressResponse.data?.checkAddress?.addressInfo
                if (addressInfo != null) {
                    // A null flag counts as false, so a missing deliverability answer means
                    // undeliverable and a missing change flag means unchanged.
                    val addressIsDeliverable = addressInfo.isDeliverable ?: false
                    val addressChanged = addressInfo.cleanseHasSignificantAddressChange ?: false

                    // Checked first, so once set the input is accepted even when the backend calls
                    // it undeliverable or changed; loading stays true for the save that follows.
                    if (bypassCheck.value == true) {
                        onComplete(AddressEditState.AddressInputState(userInput))
                    } else if (addressIsDeliverable && !addressChanged) {
                        onComplete(AddressEditState.AddressInputState(userInput))
                    } else if (addressIsDeliverable && addressChanged) {
                        // SubmitRequestState carries the backend's addressInfo so the caller can
                        // offer the cleansed version; true marks it deliverable, false (below)
                        // undeliverable.
                        loading.value = false
                        onComplete(AddressEditState.SubmitRequestState(true, addressInfo, userInput))
                    } else if (!addressIsDeliverable) {
                        loading.value = false
                        onComplete(AddressEditState.SubmitRequestState(false, addressInfo, userInput))
                    }
                } else {
                    // No addressInfo in the data: report the first GraphQL error, or the
                    // invalid-address string when there is none.
                    val message = checkAddressResponse.errors?.firstOrNull()?.message
                        ?: getApplication<Application>().applicationContext.getString(
                            R.string.address_edit_quote_address_invalid
                        )
                    onComplete(AddressEditState.ErrorState(message))
                    loading.value = false
                }
            }
        }
    }

    /**
     * onDone gets true and the server copy after an upsert, false and the local copy after
     * storeAddress, or false and null after a save error. Check errors only set errorMessage, and
     * missing fields report nothing, so onDone is not called in those cases.
     */
    fun validateAndSave(
        formInfo: AddressInfo,
        addressKey: String?,
        onDone: (Boolean, ClientUserAddress?) -> Unit
    ) {
        checkAddress(
            formInfo = formInfo,
            addressId = addressKey
        ) { firstState ->
            when (firstState) {
                is AddressEditState.ErrorState -> {
                    errorMessage.value = firstState.error
                }
                is AddressEditState.AddressInputState -> {
                    // A null addressInfo makes geocodeAndSave keep the input exactly as entered.
                    geocodeAndSave(
                        originalInput = firstState.input,
                        addressInfo = null
                    ) { secondState ->
                        when (secondState) {
                            is AddressEditState.AddressLoadedState -> {
                                onDone(true, secondState.address)
                            }
                            is AddressEditState.AddressSavedState -> {
                                onDone(false, secondState.address)
                            }
                            else -> {
                                errorMessage.value =
                                    if (secondState is AddressEditState.ErrorState) {
                                        secondState.error
                                    } else {
                                        getApplication<Application>().applicationContext.getString(
                                            R.string.error_generic
                                        )
                                    }
                                onDone(false, null)
                            }
                        }
                    }
                }
                else -> {
                    // From checkAddress only SubmitRequestState reaches here; setting bypassCheck
                    // makes the next call accept the same entry, and onDone is not called.
                    bypassCheck.value = true
                }
            }
        }
    }

    /**
     * With addressInfo, rebuilds the input from the backend's cleansed address but keeps the
     * original addressId; otherwise uses originalInput unchanged.
     */
    fun geocodeAndSave(
        originalInput: UserAddressInput,
        addressInfo: AddressInfo?,
        onComplete: (newState: AddressEditState) -> Unit
    ) {
        viewModelScope.launch {
            loading.value = true

            var mutableUserInput = if (addressInfo != null) {
                UserAddressInput(
                    addressId = originalInput.addressId,
                    name = Optional.presentIfNotNull(addressInfo.name),
                    specialInstructions = Optional.presentIfNotNull(addressInfo.specialInstructions),
                    unit = Optional.presentIfNotNull(addressInfo.unit),
                    lineOne = Optional.presentIfNotNull(addressInfo.lineOne),
                    lineTwo = Optional.presentIfNotNull(addressInfo.lineTwo),
                    lineThree = Optional.presentIfNotNull(addressInfo.lineThree),
                    city = Optional.presentIfNotNull(addressInfo.city),
                    state = Optional.presentIfNotNull(addressInfo.state),
                    postalCode = Optional.presentIfNotNull(addressInfo.postalCode),
                    country = Optional.Present(addressInfo.country ?: "United States")
                )
            } else {
                originalInput
            }

            // Geocoding happens only when latitude or longitude is missing, so input already
            // carrying both skips MapBoxManager.
            if (mutableUserInput.latitude.unwrapOptional() == null ||
                mutableUserInput.longitude.unwrapOptional() == null
            ) {
                // let yields Unit only when a result with a center exists, so result is null
                // exactly when no coordinates could be set, and nothing is then saved.
                val result = geocodeAddress(mutableUserInput)?.center()?.let {
                    mutableUserInput = mutableUserInput.copy(
                        latitude = Optional.Present(it.latitude()),
                        longitude = Optional.Present(it.longitude())
                    )
                }

                if (result == null) {
                    onComplete(
                        AddressEditState.ErrorState(
                            getApplication<Application>().applicationContext.getString(
                                R.string.address_edit_quote_address_out_of_service_area
                            )
                        )
                    )
                    loading.value = false
                    return@launch
                }
            }

            if (!AuthRepository.isLoggedIn()) {
                storeAddress(
                    userInput = mutableUserInput,
                    onComplete = onComplete
                )
            } else {
                upsertAddress(
                    userInput = mutableUserInput,
                    onComplete = onComplete
                )
            }

            // Runs after either save, including upsertAddress returning early on an exception.
            loading.value = false
        }
    }

    /**
     * Copies names from the first result's context entries by matching "place", "region" or
     * "country" in each id; a later match of the same kind overwrites an earlier one, and no
     * result leaves all three unchanged.
     */
    fun autofillFromPostalCode(
        postalCode: String
    ) {
        viewModelScope.launch {
            val result = geocodeAddress(UserAddressInput(postalCode = Optional.presentIfNotNull(postalCode)))
            Timber.d("response: %s", result?.toJson())

            result?.context()?.forEach { context ->
                if (context.id()?.contains("place") == true) {
                    placeName.value = context.text()
                } else if (context.id()?.contains("region") == true) {
                    regionName.value = context.text()
                } else if (context.id()?.contains("country") == true) {
                    countryName.value = context.text()
                }
            }
        }
    }
}
