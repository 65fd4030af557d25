// Stand-in for the coroutine extension of the contacts library (contacts-android, not served by the registry).
package contacts.async

import contacts.core.BroadQuery
import contacts.core.entities.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun BroadQuery.findWithContext(context: CoroutineContext = Dispatchers.IO): List<Contact> =
    withContext(context) { find() }
