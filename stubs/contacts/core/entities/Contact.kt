// Stand-in for the contact entities of the contacts library (contacts-android, not served by the registry):
// the fields the app reads; filled by contacts.core.BroadQuery.
package contacts.core.entities

class Contact internal constructor(
    val id: Long,
    val displayNamePrimary: String?,
    val displayNameAlt: String?,
) {
    internal val phoneEntries = mutableListOf<Phone>()
    internal val emailEntries = mutableListOf<Email>()
    internal val nicknameEntries = mutableListOf<Nickname>()
}

class Phone internal constructor(val number: String?, val normalizedNumber: String?)

class Email internal constructor(val address: String?)

class Nickname internal constructor(val name: String?)
