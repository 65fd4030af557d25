// Stand-in for the contact data accessors of the contacts library (contacts-android, not served by the registry).
package contacts.core.util

import contacts.core.entities.Contact
import contacts.core.entities.Email
import contacts.core.entities.Nickname
import contacts.core.entities.Phone

fun Contact.phones(): Sequence<Phone> = phoneEntries.asSequence()

fun Contact.phoneList(): List<Phone> = phoneEntries.toList()

fun Contact.emailList(): List<Email> = emailEntries.toList()

fun Contact.nicknames(): Sequence<Nickname> = nicknameEntries.asSequence()
