/*
 * Holds a file-private callback that ignores every Actions value passed.
 */
package com.talsabex.compose.account_details

private val DeletionReasonsViewPreviewAction: (Actions) -> Unit = {}
