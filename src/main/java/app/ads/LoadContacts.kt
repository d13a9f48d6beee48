/*
 * Reads the device's contacts and appends one Contact per phone row to the caller's list, then
 * passes that list to block on the main dispatcher. An outer cursor walks the contacts, and a
 * second query per contact fetches its phone rows. Both cursors are closed in finally blocks. The
 * class wraps the function as a suspend lambda that takes a CoroutineScope.
 */
package app.ads

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import com.jalmezo.callscreen.model.Contact
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadContacts(
    context: Context,
    contacts: MutableList<Contact>,
    block: (Any?) -> Unit
) {
    try {
        val cr: ContentResolver = context.contentResolver
        val cursor: Cursor? =
            cr.query(
                ContactsContract.Contacts.CONTENT_URI, null, null, null,
                null
            )
        try {
        // The loop runs only if the query returned a cursor with at least one row; a null cursor
        // counts as zero rows.
        if ((if ((cursor?.count ?: 0) > 0) 1 else 0) == 1) {
            while (cursor != null && cursor.moveToNext()) {
                val id =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val name =
                    cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.Contacts.DISPLAY_NAME
                        )
                    )
                // The phone query runs only for contacts whose HAS_PHONE_NUMBER is above zero, so
                // contacts without numbers cost no second query.
                if (cursor.getInt(
                        cursor.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                    ) > 0
                ) {
                    val pCur: Cursor? =
                        cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null
                        )
                    try {
                    while (pCur != null && pCur.moveToNext()) {
                        val phoneNo =
                            pCur.getString(
                                pCur.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )
                        // Null numbers are skipped and spaces are removed, so "555 123 4567" is
                        // stored as "5551234567". A contact with two phone rows adds two entries
                        // with the same id and name.
                        if (phoneNo != null) contacts.add(Contact(id, name, phoneNo.replace(" ", "")))

                    }
                    } finally {
                        pCur?.close()
                    }
                }
            }
        }
        } finally {
            cursor?.close()
        }

        // block runs on the main thread and gets the whole list, including entries the caller
        // already held; on an exception it gets the contacts gathered so far.
        withContext(Dispatchers.Main) {
            block(contacts)
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // on failure the contacts gathered so far are still delivered
        withContext(Dispatchers.Main) {
            block(contacts)
        }
    }
}

/** loadContacts as the coroutine HomeViewModel.loadIap launches. */
class LoadContacts(
    private val context: Context,
    private val contacts: MutableList<Contact>,
    private val block: (Any?) -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadContacts(context, contacts, block)
}
