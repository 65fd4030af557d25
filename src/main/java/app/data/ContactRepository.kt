/*
 * Finds device contacts whose data partially matches the optional query, sorted by primary display
 * name. It maps each one to a TalsabexContact with a name, phone numbers and email addresses.
 * Contacts with neither a phone nor an email are dropped.
 */
package app.data

import android.content.Context
import contacts.async.findWithContext
import contacts.core.Contacts
import contacts.core.ContactsFields
import contacts.core.asc
import contacts.core.util.emailList
import contacts.core.util.nicknames
import contacts.core.util.phoneList
import contacts.core.util.phones
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ContactRepository {
    suspend fun fetchContacts(context: Context, query: String?): List<TalsabexContact> {
        // Runs the contacts query and mapping on the IO dispatcher, off the caller's thread; the
        // suspend call resumes with the finished list.
        return withContext(Dispatchers.IO) {
            val contactQuery = Contacts(context)
                .broadQuery()
                .whereAnyContactDataPartiallyMatches(query)
                .orderBy(ContactsFields.DisplayNamePrimary.asc())
            contactQuery.findWithContext()
                .map {

                    val id = it.id.toString()

                    // Falls back through the contact's names and phones, then its id
                    val name = it.displayNamePrimary
                        ?: it.displayNameAlt
                        ?: it.nicknames().firstOrNull()?.name
                        ?: it.phones().firstOrNull()?.normalizedNumber
                        ?: it.id.toString()

                    // Phone rows with a null number are skipped, so this list can be shorter than
                    // the contact's phone rows.
                    val phones = it.phoneList()
                        .mapNotNull { phone ->
                            phone.number
                        }
                        .toList()

                    val emails = it.emailList()
                        .mapNotNull { email ->
                            email.address
                        }
                        .toList()

                    TalsabexContact(id, name, phones, emails)
                }
                .filter {
                    // A contact is kept if it has at least one phone or email; for example, no
                    // phones and one email passes.
                    !(it.emails.isEmpty() && it.phones.isEmpty())
                }
        }
    }
}
