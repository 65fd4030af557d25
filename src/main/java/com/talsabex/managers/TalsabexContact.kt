/*
 * Contact record built by ContactsManager, holding deduplicated phone and email lists.
 */
package com.talsabex.managers

data class TalsabexContact(
    val id: String, val name: String, val phones: List<String>, val emails: List<String>
)
