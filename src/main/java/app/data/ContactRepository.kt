package app.data

import android.content.Context
import Oh.b_2
import Ph.Z_2
import Ph.m_2
import Ph.o_2
import Vh.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ContactRepository {
    suspend fun fetchContacts(context: Context, query: String?): List<TalsabexContact> {
        // The contact query runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            val contactQuery = o_2.b(context)
                .c()
                .a(query)
                .b(Z_2.b(m_2.c))
            b_2.b(contactQuery)
                .map {

                    val id = it.g().toString()

                    // Falls back through the contact's names and phones, then its id
                    val name = it.e()
                        ?: it.d()
                        ?: a_2.c(it).firstOrNull()?.name
                        ?: a_2.e(it).firstOrNull()?.F2()
                        ?: it.g().toString()

                    // Null phone numbers are dropped, so the list can be empty.
                    val phones = a_2.d(it)
                        .mapNotNull { phone ->
                            phone.number
                        }
                        .toList()

                    // Null email addresses are dropped, so the list can be empty.
                    val emails = a_2.a(it)
                        .mapNotNull { email ->
                            email.address
                        }
                        .toList()

                    TalsabexContact(id, name, phones, emails)
                }
                .filter {
                    // Contacts with neither a phone nor an email are left out; one of either is
                    // enough to keep them.
                    !(it.emails.isEmpty() && it.phones.isEmpty())
                }
        }
    }
}
