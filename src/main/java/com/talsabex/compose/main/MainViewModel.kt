/*
 * Holds the main screen's modal, banner and cart-flag state and serves as the LocalModalProvider.
 * Each showModal overload replaces the single modal state value, which MainModalScreen reads to
 * draw the sheet. LocalModal gives composables a provider and throws if none was supplied.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.talsabex.compose.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel() : ViewModel(), LocalModalProvider {

    /**
     * Null means no modal; a new request overwrites any modal already held rather than queueing.
     */
    val modal = mutableStateOf<ModalWrapper?>(null)
    var showingBanner = MutableLiveData<Boolean?>()

    /** Whether the bag holds items, as the bag button last counted them. */
    val hasCartItems = MutableLiveData<Boolean>()

    override fun showModal(wrapper: ModalWrapper) {
        modal.value = wrapper
    }

    @ExperimentalMaterialApi
    override fun showModal(
        onClose: (() -> Unit)?,
        content: @Composable (dismiss: (ModalBottomSheetValue) -> Unit) -> Unit
    ) {
        modal.value = ModalWrapper(onClose = onClose, content = content)
    }

}

val LocalModal = compositionLocalOf<LocalModalProvider> { error("No permissions found!") }
