/*
 * Receipt item holding a note and a flag for whether handling instructions are also present.
 */
package app.receipt2

data class NoteItem(val note: String, val hasHandlingInstructions: Boolean) : ReceiptItem()
