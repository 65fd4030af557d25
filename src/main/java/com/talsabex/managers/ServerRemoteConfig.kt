/*
 * Holds a remote configuration's name and chosen variant as two immutable strings.
 */
package com.talsabex.managers

class ServerRemoteConfig(
    val name: String,
    val variant: String
)
