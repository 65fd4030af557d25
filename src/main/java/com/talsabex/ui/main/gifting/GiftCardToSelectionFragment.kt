/*
 * Lets the user choose gift card recipients, either from the device contacts or by typing a name
 * and phone, inside a bottom sheet. Contacts load once the READ_CONTACTS permission is granted,
 * and the search field filters them. Tapping a row adds or removes that contact in
 * selectedContacts and its chip. When a search matches nothing, a custom entry form is shown
 * instead. The chip group and the list's check marks follow selectedContacts through addChip, the
 * chip click handler and updateView. Continue passes the list to the selected callback.
 */
package com.talsabex.ui.main.gifting

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.talsabex.R
import com.talsabex.databinding.GiftcardToSelectionFragmentBinding
import com.talsabex.databinding.GiftingToContactItemBinding
import com.talsabex.managers.ContactsManager
import com.talsabex.managers.TalsabexContact
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.BindingItem
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentWrapper
import com.talsabex.ui.components.binding
import com.talsabex.ui.components.updateItems
import com.talsabex.util.extensions.addTextWatcher
import com.talsabex.util.extensions.isValidPhone
import com.talsabex.extensions.parsePhoneToNational
import com.talsabex.util.extensions.visible
import com.google.android.material.chip.Chip
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * initialTo seeds the selection, and its chips are built at the end of onViewCreated.
 */
class GiftCardToSelectionFragment(
        initialTo: List<GiftCardTo>
) : BaseFragment<GiftcardToSelectionFragmentBinding>(GiftcardToSelectionFragmentBinding::inflate) {

    /**
     * Both callbacks default to no-ops, so the fragment needs asBottomSheet or another caller to
     * assign them before anything happens on continue or close.
     */
    var selected: (List<GiftCardTo>) -> Unit = {}
    var dismiss: () -> Unit = {}

    var contacts: List<TalsabexContact> = listOf()
    /**
     * Holds the rows the recycler shows, recomputed from contacts by filterContacts on every
     * search change.
     */
    var filteredContacts: List<TalsabexContact> = listOf()

    /**
     * Entries picked from contacts reuse the contact id, which drives both the row check mark and
     * the toggle-off in createRecipientChip. Custom entries get a random UUID, so they never match
     * a row.
     */
    var selectedContacts: MutableList<GiftCardTo> = initialTo.toMutableList()

    companion object {
        // The wrapped callback dismisses the sheet before forwarding the list.
        fun asBottomSheet(parentFragmentManager: FragmentManager, to: List<GiftCardTo>, selected: (List<GiftCardTo>) -> Unit) {
            val content = GiftCardToSelectionFragment(to)
            val bottomSheet = BottomSheetFragmentWrapper.newInstance(content, BottomSheetConfig(-1, false, isDraggable = true))
            bottomSheet.isCancelable = true
            bottomSheet.view?.setBackgroundColor(Color.WHITE)
            content.selected = {
                bottomSheet.dismiss()
                selected(it)
            }
            content.dismiss = {
                bottomSheet.dismiss()
            }
            bottomSheet.show(parentFragmentManager, "GiftCardFromSelectionFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.closeButton.setOnClickListener {
            dismiss()
        }

        // Every edit refilters and copies the text into the phone field if it is all digits,
        // otherwise into the name field, so the custom form is prefilled. An empty string counts
        // as digits, so clearing the search also clears the phone field.
        ui.contactsEditText.addTextWatcher { s, _, _, _ ->
            filterContacts()
            s?.let {
                if(TextUtils.isDigitsOnly(it)) {
                    ui.phoneEditText.setText(it)
                } else {
                    ui.nameEditText.setText(it)
                }
            }
        }

        // Hands over the live mutable list, not a copy.
        ui.continueButton.setOnClickListener {
            selected(selectedContacts)
        }

        ui.addContactWrapper.setOnClickListener {
            // customPhone is only non-null while the mask is completely filled, so a partial
            // number does nothing.
            if(customName.isNullOrEmpty() || customPhone.isNullOrEmpty()) return@setOnClickListener
            if(!isValidPhone(customPhone!!)) return@setOnClickListener

            val giftCardTo = GiftCardTo(UUID.randomUUID().toString(), customName!!, customPhone!!)
            selectedContacts.add(giftCardTo)
            addChip(giftCardTo)
        }

        // The alpha only dims the add button as a hint. The click handler still checks validity
        // itself.
        val phoneListener: MaskedTextChangedListener.ValueListener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                if(maskFilled) {
                    customPhone = extractedValue
                    ui.addContactWrapper.alpha = if(isValidPhone(extractedValue)) 1.0f else 0.4f
                } else {
                    customPhone = null
                    ui.addContactWrapper.alpha = 0.4f
                }
            }
        }
        // The bracketed slots accept ten digits after a fixed +1 prefix.
        val phoneFieldListener = MaskedTextChangedListener("+1 ([000]) [000]-[0000]", ui.phoneEditText, phoneListener)

        ui.nameEditText.addTextWatcher { p0, _, _, _ ->
            customName = p0.toString()
        }
        // The same listener is used as a text watcher and a focus listener, and its placeholder
        // becomes the hint.
        ui.phoneEditText.addTextChangedListener(phoneFieldListener)
        ui.phoneEditText.onFocusChangeListener = phoneFieldListener
        ui.phoneEditText.hint = phoneFieldListener.placeholder()

        ui.contactsRecyclerView.binding(listOf())
            .add(GiftingToContactItemBinding::inflate, { it.javaClass == TalsabexContact::class.java }) { value, itemBinding ->
                val item = BindingItem(value as TalsabexContact, itemBinding as GiftingToContactItemBinding)
                item.ui.contactTextView.text = item.value.name

                // Checked state is found by scanning selectedContacts for the contact id each time
                // a row binds.
                val isSelected = selectedContacts.firstOrNull { selectedItem -> selectedItem.id == item.value.id} != null
                item.ui.contactPhoneTextView.text = item.value.phones.joinToString(", ") { phone -> phone.parsePhoneToNational() }
                item.ui.checkedImageView.visible = isSelected
                item.ui.root.setOnClickListener {
                    createRecipientChip(item.value)
                }
            }

        // hidden until a search yields no contacts
        ui.customAddWrapper.visibility = View.GONE

        setupContacts()

        // Restores chips for the initial recipients without scrolling the list. addChip still
        // clears the search and custom fields.
        for(current in selectedContacts) addChip(current, scrollTopIt = false)
    }

    /**
     * Works as a toggle. A selected contact loses every entry with its id and its chip. Otherwise
     * a contact with several phones opens a picker, and one with a single phone is added directly.
     * A contact with no phones is ignored. An invalid number is sent to the custom form.
     */
    private fun createRecipientChip(selectedContact: TalsabexContact) {
        val selected = selectedContacts.firstOrNull { selectedItem -> selectedItem.id == selectedContact.id}
        if(selected != null) {
            selectedContacts.removeAll { it.id == selected.id }
            // The chip is found by the phone tag set in addChip.
            val chip = ui.chipGroup.findViewWithTag<Chip>(selected.phone)
            ui.chipGroup.removeView(chip)
            updateView()
        } else if(selectedContact.phones.size > 1) {
            val md = MaterialDialog(requireContext())
            md.title(text =  getString(R.string.gifting_select_phone_number_dialog_title, selectedContact.name))
            // The dialog index maps back to the raw phones list because map keeps its order.
            md.listItems(items = selectedContact.phones.map { it.parsePhoneToNational() }) { _, i, _ ->
                val phone = selectedContact.phones[i]
                if(isValidPhone(phone)) {
                    val giftCardTo = GiftCardTo(selectedContact.id, selectedContact.name, phone)
                    selectedContacts.add(giftCardTo)
                    addChip(giftCardTo)
                } else {
                    editBadFormattedContact(selectedContact, phone)
                }
            }
            md.show()
        } else if (selectedContact.phones.isNotEmpty()) {

            val phone = selectedContact.phones.first()
            if(isValidPhone(phone)) {
                val giftCardTo = GiftCardTo(selectedContact.id, selectedContact.name, phone)
                selectedContacts.add(giftCardTo)
                addChip(giftCardTo)
            } else {
                editBadFormattedContact(selectedContact, phone)
            }
        }
    }

    /**
     * Tapping the chip removes every entry sharing its id. After adding the chip, the search, the
     * custom fields and all three keyboards are cleared.
     */
    private fun addChip(giftCardTo: GiftCardTo, scrollTopIt: Boolean = true) {
        val chip = Chip(requireContext())
        chip.setChipBackgroundColorResource(R.color.colorAccent)
        chip.setTextColor(Color.WHITE)
        chip.text = giftCardTo.name
        chip.tag = giftCardTo.phone
        chip.setOnClickListener {
            selectedContacts.removeAll { it.id == giftCardTo.id }
            ui.chipGroup.removeView(it)
            updateView()
        }
        ui.chipGroup.addView(chip)

        // This triggers the search watcher, which refilters to the full list and hides the custom
        // form.
        ui.contactsEditText.setText("")

        updateView()

        clearCustom()

        val ims = requireContext().getSystemService(InputMethodManager::class.java)
        ims.hideSoftInputFromWindow(ui.contactsEditText.windowToken, 0)
        ims.hideSoftInputFromWindow(ui.nameEditText.windowToken, 0)
        ims.hideSoftInputFromWindow(ui.phoneEditText.windowToken, 0)

        if(scrollTopIt) {
            val contactIndex = contacts.indexOfFirst { talsabexContact -> talsabexContact.id == giftCardTo.id }

            // Scrolls six rows past the contact, clamped to the list. Index 10 of 50 gives 16. A
            // custom recipient (index -1) gives 5. An empty list clamps to -1, which the check
            // below skips.
            val position = (contactIndex + 6).coerceAtLeast(0).coerceAtMost(contacts.size - 1)
            if (position >= 0) {
                ui.contactsRecyclerView.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * The scroll is posted so it runs after layout. notifyDataSetChanged redraws the check marks
     * after any selection change.
     */
    private fun updateView() {
        ui.scrollView.post {
            ui.scrollView.smoothScrollTo(ui.contactsEditText.left, ui.contactsEditText.top)
        }

        // The full hint shows only while nothing is selected.
        ui.contactsEditText.hint = if(selectedContacts.isEmpty()) getString(R.string.gifting_contact_edit_hint) else "-"
        ui.titleTextView.text = getString(R.string.gifting_gift_recipients_to, selectedContacts.size)
        ui.contactsRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun clearCustom() {
        ui.nameEditText.setText("")
        ui.phoneEditText.setText("")
    }

    /**
     * Clearing the name field sets this to an empty string rather than null, and the add handler
     * treats both alike.
     */
    private var customName: String? = null
    var customPhone: String? = null

    /**
     * The load runs only after permission is granted and is tied to the fragment's lifecycle.
     * Sorting by name happens before the current search is applied.
     */
    fun setupContacts() = activity.runWithPermissions(Manifest.permission.READ_CONTACTS) {
        lifecycleScope.launch {
            contacts = ContactsManager.contacts(requireContext())
                .sortedBy { it.name }
            filterContacts()
        }
    }

    fun filterContacts() {
        // The name match uses the lowercased text as typed. Phones are matched against the text
        // stripped of brackets, spaces, dashes and plus signs, so "(555) 12" searches for "55512".
        val filter = ui.contactsEditText.text.toString().lowercase(Locale.getDefault())
        filteredContacts = if(filter.isEmpty()) {
            contacts
        } else {
            contacts.filter { (it.name.lowercase(Locale.getDefault()).contains(filter)) || it.phones.any { phone -> phone.contains(filter.replace("(","").replace(")", "").replace(" ", "").replace("-", "").replace("+", "")) } }
        }
        ui.contactsRecyclerView.updateItems(filteredContacts)
        // The custom form shows only when a non-empty search matches nothing, and the continue
        // button is hidden while it is visible.
        ui.customAddWrapper.visibility = if(filteredContacts.isEmpty() && filter.isNotEmpty()) View.VISIBLE else View.GONE
        ui.continueButtonWrapper.visible = !ui.customAddWrapper.visible
    }

    /**
     * Puts the contact's name and the rejected number into the custom form so the user can correct
     * it. The list is emptied so only the form remains.
     */
    private fun editBadFormattedContact(contact: TalsabexContact, phone: String) {
        ui.nameEditText.setText(contact.name)
        ui.phoneEditText.setText(phone)
        ui.contactsRecyclerView.updateItems(listOf())
        ui.customAddWrapper.visibility = View.VISIBLE
        ui.continueButtonWrapper.visible = !ui.customAddWrapper.visible
    }
}
