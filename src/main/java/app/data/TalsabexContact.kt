/*
 * Holds one contact's id, display name, phone numbers and email addresses.
 */
package app.data

data class TalsabexContact(
    val id: String,
    val name: String,
    val phones: List<String>,
    val emails: List<String>
)
