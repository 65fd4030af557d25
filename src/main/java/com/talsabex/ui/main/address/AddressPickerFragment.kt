/*
 * Shows a searchable list of saved addresses and search results, and hands the chosen address back
 * to its host. Typing, or the keyboard search action, sends queries to AddressPickerViewModel, and
 * each state it emits is drawn into the recycler view. Tapping a saved address stores its id in
 * UserManager, calls selected and dismisses through navigationHook. Tapping a search result pushes
 * a CreateNewAddressFragment that gets the same selected callback. The host must set
 * navigationHook before any row is tapped.
 */
package com.talsabex.ui.main.address

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.backend.fragment.ClientUserAddress
import com.talsabex.App
import com.talsabex.R
import com.talsabex.events.analytics.OrderEvent
import com.talsabex.extensions.addTextWatcher
import com.talsabex.extensions.getAddress
import com.talsabex.extensions.observe
import com.talsabex.extensions.setVisible
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.components.bind
import com.talsabex.ui.components.update

/**
 * creatingNewAddress picks the title text and is passed to the view model when the factory builds
 * it.
 */
class AddressPickerFragment(private val creatingNewAddress: Boolean = false): LoadingFragment(R.layout.address_selection_fragment),
    ChildNavFragment {

    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment = this

    /**
     * The provider is scoped to this fragment, so the factory runs only when no view model is
     * stored yet. Its first use comes in onViewCreated.
     */
    val viewModel by lazy {
        val factory = object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                // The factory ignores aClass and always builds AddressPickerViewModel, cast
                // unchecked to T.
                return AddressPickerViewModel(requireContext().applicationContext, creatingNewAddress) as T
            }
        }
        ViewModelProvider(this, factory).get(AddressPickerViewModel::class.java)
    }

    /**
     * Both callbacks default to doing nothing until the host replaces them.
     */
    var selected: (ClientUserAddress) -> Unit = {}
    var dismiss: () -> Unit = {}

    // MARK: Fragment lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.addressPickerTitleTextView).text =
            if (!creatingNewAddress) getString(R.string.select_an_address) else getString(R.string.add_an_address)

        // Setup address list (saved addresses and search results)
        requireView().findViewById<RecyclerView>(R.id.addressSelectionRecyclerView).bind(emptyList())
            .add(R.layout.address_selection_item, { it is AddressPickerItem }) { view, item ->
                item as AddressPickerItem
                // Any other AddressPickerItem subtype binds nothing, so the row keeps whatever
                // text it last showed.
                when (item) {
                    is AddressPickerItem.CustomerAddressItem -> {
                        view.findViewById<TextView>(R.id.addressTitleTextView).text = item.clientUserAddress.name
                        view.findViewById<TextView>(R.id.addresSubtitleTextView).text = item.clientUserAddress.formattedTitle
                        view.findViewById<TextView>(R.id.addresSubsubtitleTextView).text = item.clientUserAddress.formattedSubtitle
                        // Rows are recycled between both item kinds, so visibility is set in each
                        // branch rather than left as it was.
                        view.findViewById<TextView>(R.id.addresSubsubtitleTextView).setVisible(true)
                        view.findViewById<LinearLayout>(R.id.addressSelectionItem).setOnClickListener {
                            App.analytics.logEvent(OrderEvent.SelectedAddress)
                            // The id is stored before selected runs, so code reading UserManager
                            // inside the callback sees the new choice.
                            UserManager.selectedAddressId = item.clientUserAddress.addressId
                            selected(item.clientUserAddress)
                            // navigationHook is lateinit, so a tap before the host assigns it
                            // throws UninitializedPropertyAccessException.
                            navigationHook.dismiss()
                        }
                    }
                    is AddressPickerItem.MapboxAddressItem -> {
                        // getAddress may return null, and the row then shows blank title and
                        // subtitle.
                        val address = item.feature.getAddress()
                        view.findViewById<TextView>(R.id.addressTitleTextView).text = address?.formattedTitle ?: ""
                        view.findViewById<TextView>(R.id.addresSubtitleTextView).text = address?.formattedSubtitle ?: ""
                        view.findViewById<TextView>(R.id.addresSubsubtitleTextView).text = ""
                        view.findViewById<TextView>(R.id.addresSubsubtitleTextView).setVisible(false)
                        view.findViewById<LinearLayout>(R.id.addressSelectionItem).setOnClickListener {
                            val fragment = CreateNewAddressFragment()
                            fragment.feature = item.feature
                            // The child gets this picker's callback, so an address created there
                            // reaches the same host.
                            fragment.selected = selected
                            navigationHook.addChild(fragment)
                        }
                    }
                    else -> {}
                }
            }
        // Each emitted state replaces the list contents with its values.
        observe(viewModel.state) {
            requireView().findViewById<RecyclerView>(R.id.addressSelectionRecyclerView).update(it.values)
        }

        requireView().findViewById<EditText>(R.id.searchEditText).apply {
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.performQuery(requireView().findViewById<EditText>(R.id.searchEditText).text.toString())
                    // The keyboard is hidden only after the query is sent, and both steps run only
                    // for IME_ACTION_SEARCH.
                    val imm = lifecycleActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.searchEditText).windowToken, 0)
                    true
                } else {
                    false
                }
            }
            // Empty text queries with "", and text of three or more characters queries as typed.
            // Typing "a", "ab", "abc" sends only "abc", while clearing the field sends "", so one
            // or two characters keep the previous results.
            addTextWatcher { s, _, _, _ ->
                if (s.isNullOrEmpty()) {
                    viewModel.performQuery("")
                } else if (s.length > 2) {
                    viewModel.performQuery(s.toString())
                }
            }
        }
        // setup runs last, after the observer and listeners are attached, so any state it emits is
        // rendered.
        viewModel.setup()
    }
}
