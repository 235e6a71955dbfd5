/*
 * Reads the device's contacts through the ContentResolver and turns their mobile numbers into
 * ContactItem entries, delivered through an RxJava Single. getContactList2 wraps readContacts,
 * which walks the contacts cursor and opens a phone cursor for each contact that reports a phone
 * number. It normalises each mobile number and drops any that match the stored user number or
 * still contain non-digits. For each kept number it looks up the contact's first email through
 * getEmail. A contact with several mobile numbers yields one item per number.
 */
package app.giftcard2

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import app.binding2.ImageLoader
import contacts.ContactItem
import app.di2.App
import io.reactivex.Single
import java.util.regex.Matcher
import java.util.regex.Pattern

class ContactsLoader {

    fun getContactList2(): Single<List<ContactItem>> {
        // Single.create runs readContacts only when subscribed, on the subscribing thread, and
        // emits the whole list at once.
        return Single.create<List<ContactItem>> { emitter -> emitter.onSuccess(readContacts()) }
    }

    private fun readContacts(): List<ContactItem> {
        var phoneNo: String
        var name: String?
        val contactList: MutableList<ContactItem> = ArrayList<ContactItem>()
        val cr: ContentResolver = App.mainAppContext.getContentResolver()
        val cur: Cursor? = cr.query(ContactsContract.Contacts.CONTENT_URI,
            null, null, null, null)
        // A null cursor or zero rows skips the loop, so the method returns an empty list rather
        // than failing.
        if ((cur?.getCount() ?: 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                val id: String = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                // The per-contact phone query runs only for contacts flagged as having a number;
                // others are never added.
                if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    val pCur: Cursor? = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf<String?>(id), null
                    )
                    while (pCur!!.moveToNext()) {
                        val phoneType: Int =
                            pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                        // Only TYPE_MOBILE rows produce items; home, work and other phone types
                        // fall through the when and are ignored.
                        when (phoneType) {
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> {
                                phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                // International prefix is stored as "00" instead of "+"
                                if (phoneNo.startsWith("+")) {
                                    // Every "+" is replaced, not only a leading one; for example
                                    // "+1 (555) 010-2030" becomes "001 (555) 010-2030".
                                    phoneNo = phoneNo.replace("+", "00")
                                }
                                // Continuing the example, parentheses, whitespace and hyphens are
                                // stripped, giving "0015550102030".
                                phoneNo = phoneNo.replace("[()\\s-]+".toRegex(), "")
                                // Numbers that still contain non-digit characters are skipped
                                val p: Pattern = Pattern.compile(
                                    "[^0-9]+",
                                    Pattern.CASE_INSENSITIVE
                                )
                                val m: Matcher = p.matcher(phoneNo)
                                // find() is true if any non-digit run remains after cleaning, such
                                // as in "555.0102" or "*100#", and such numbers are not added.
                                val isContainString: Boolean = m.find()
                                if (!isCurrentUser(phoneNo) && !isContainString) {
                                    // The email lookup runs once per kept mobile number, so a
                                    // contact with two mobiles queries emails twice.
                                    val email: String =
                                        getEmail(cr, id)
                                    contactList.add(ContactItem(ImageLoader.capitalizeWords(name),
                                        phoneNo,
                                        email))
                                }
                            }
                        }
                    }
                    // The phone cursor is closed per contact, inside the loop, before the next
                    // contact is read.
                    pCur.close()
                }
            }
        }
        cur?.close()
        return contactList
    }

    /**
     * Returns the address from the first email row of the given contact id, or "" when the cursor
     * is null, has no rows or holds a null address.
     */
    private fun getEmail(cr: ContentResolver, id: String): String {
        val eCur: Cursor? = cr.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
            arrayOf<String?>(id), null
        )
        var email = ""
        if (eCur != null && eCur.moveToFirst()) {
            email = eCur.getString(eCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)) ?: ""
        }
        eCur?.close()
        return email
    }

    /**
     * Reads the stored "USER_NO" preference on every call and compares it with
     * PhoneNumberUtils.compare, which matches numbers loosely rather than by exact string
     * equality.
     */
    private fun isCurrentUser(number: String): Boolean {
        val userNumber =
            ImageLoader.getStringPreference(App.mainAppContext,
                "USER_NO")
        return PhoneNumberUtils.compare(number, userNumber)
    }
}
