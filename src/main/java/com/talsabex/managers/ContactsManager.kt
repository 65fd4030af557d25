/*
 * Reads device contacts on the IO dispatcher, keeps those partially matching filterText, and sorts
 * them by primary display name. Each contact becomes a TalsabexContact, and contacts with neither
 * a phone nor an email are dropped.
 */
package com.talsabex.managers

import android.content.Context
import contacts.async.findWithContext
import contacts.core.Contacts
import contacts.core.ContactsFields
import contacts.core.asc
import contacts.core.entities.Contact
import contacts.core.util.emailList
import contacts.core.util.nicknames
import contacts.core.util.phoneList
import contacts.core.util.phones
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ContactsManager {
    suspend fun contacts(context: Context, filterText: String = ""): List<TalsabexContact> {
        return withContext(Dispatchers.IO) {
            Contacts(context).broadQuery().whereAnyContactDataPartiallyMatches(filterText)
                .orderBy(ContactsFields.DisplayNamePrimary.asc())
                .findWithContext().map {
                    // The name falls back in order through primary name, alternative name, first
                    // nickname and first normalized phone, ending at the contact id, so it is
                    // never null.
                    val name = it.displayNamePrimary
                        ?: it.displayNameAlt
                        ?: it.nicknames().firstOrNull()?.name
                        ?: it.phones().firstOrNull()?.normalizedNumber
                        ?: it.id.toString()
                    // Phones without a normalized number are skipped and duplicates are removed,
                    // and emails get the same treatment by address.
                    val phones = it.phoneList().mapNotNull {
                        it.normalizedNumber
                    }.distinct()
                    val emails = it.emailList().mapNotNull {
                        it.address
                    }.distinct()
                    TalsabexContact(it.id.toString(), name, phones, emails)
                }.filter { it.emails.isNotEmpty() || it.phones.isNotEmpty() }
        }
    }
}
