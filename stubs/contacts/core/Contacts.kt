// Stand-in for the query API of the contacts library (contacts-android, not served by the registry): the
// broad query the app runs (match any data partially, order by primary display name), reading the device's
// contacts through ContactsContract. Without the READ_CONTACTS permission it finds nothing, as the library does.
package contacts.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Data
import contacts.core.entities.Contact
import contacts.core.entities.Email
import contacts.core.entities.Nickname
import contacts.core.entities.Phone

class Contacts(context: Context) {
    private val appContext = context.applicationContext ?: context

    fun broadQuery(): BroadQuery = BroadQuery(appContext)
}

class ContactsField internal constructor(internal val valueOf: (Contact) -> String?)

object ContactsFields {
    val DisplayNamePrimary = ContactsField { it.displayNamePrimary }
}

class OrderBy internal constructor(internal val field: ContactsField, internal val ascending: Boolean)

fun ContactsField.asc(): OrderBy = OrderBy(this, true)

class BroadQuery internal constructor(private val context: Context) {
    private var searchText: String? = null
    private var orderBy: List<OrderBy> = emptyList()

    /** Keeps contacts whose name or any data value contains [searchText] (case-insensitive); null or empty keeps all. */
    fun whereAnyContactDataPartiallyMatches(searchText: String?): BroadQuery = apply { this.searchText = searchText }

    fun orderBy(vararg orderBy: OrderBy): BroadQuery = apply { this.orderBy = orderBy.toList() }

    fun find(): List<Contact> {
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return emptyList()
        }
        val rows = LinkedHashMap<Long, Contact>()
        val matched = HashSet<Long>()
        val text = searchText.orEmpty()
        val projection = arrayOf(
            Data.CONTACT_ID, Data.DISPLAY_NAME_PRIMARY, Data.DISPLAY_NAME_ALTERNATIVE, Data.MIMETYPE, Data.DATA1,
            CommonDataKinds.Phone.NORMALIZED_NUMBER
        )
        context.contentResolver.query(Data.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val contact = rows.getOrPut(id) { Contact(id, cursor.getString(1), cursor.getString(2)) }
                val value = cursor.getString(4)
                // Only phone, email and nickname rows end up on the contact, unlike the library's
                // Contact, which carries every kind of data. Rows of other kinds still count
                // toward the match.
                when (cursor.getString(3)) {
                    CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> contact.phoneEntries += Phone(value, cursor.getString(5))
                    CommonDataKinds.Email.CONTENT_ITEM_TYPE -> contact.emailEntries += Email(value)
                    CommonDataKinds.Nickname.CONTENT_ITEM_TYPE -> contact.nicknameEntries += Nickname(value)
                }
                if (listOfNotNull(value, contact.displayNamePrimary, contact.displayNameAlt)
                        .any { it.contains(text, ignoreCase = true) }) {
                    matched += id
                }
            }
        }
        var result = rows.values.filter { it.id in matched }
        for (order in orderBy.reversed()) {
            val byValue = compareBy<Contact, String?>(nullsLast(String.CASE_INSENSITIVE_ORDER)) { order.field.valueOf(it) }
            result = result.sortedWith(if (order.ascending) byValue else byValue.reversed())
        }
        return result
    }
}
