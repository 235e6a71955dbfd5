/*
 * Runs the recipient flow against a fake contacts provider instead of the device's real contacts.
 * DeviceContacts is registered under the contacts authority and READ_CONTACTS is granted before
 * the activity opens, so the recipients screen reads these rows when it loads. The test then opens
 * the coffee card's detail and its recipients with GiftCardDetailsFragmentTest's helpers. It
 * searches the list, adds a contact through the form, picks that contact, and checks that the
 * card's Share list shows them.
 */
package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import com.rp.giftcard.presentation.view.activity.GiftCardActivityTest;
import com.rp.main.UserRun;
import giftcard.databinding.EditFormBinding;
import giftcard.databinding.HomeScreenBinding;
import giftcard.databinding.ItemStoreCardBinding;
import giftcard.databinding.ListBinding2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Recipients, from the card's Share: the device's mobile contacts are offered, numbers in digits only, and the search narrows them; a contact added by hand joins them, and the one picked goes back to the card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftCardAddRecipentFragmentTest {

    /** The device's contacts: Ann with a mobile and a home number, Bob with a home number only. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Does nothing at start-up, so the provider's rows come only from query.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Answers by URI path. Any path starting with "/contacts" returns the two people. Every
         * other query is treated as a phone lookup for the contact id in args[0].
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor people = new MatrixCursor(new String[] {Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER});
                people.addRow(new Object[] {"1", "ann lee", 1});
                people.addRow(new Object[] {"2", "bob", 1});
                return people;
            }
            MatrixCursor phones = new MatrixCursor(new String[] {Phone.TYPE, Phone.NUMBER});
            // Only contact "1" gets a mobile row; both contacts get a home row. Bob therefore has
            // no mobile number at all.
            if ("1".equals(args[0])) phones.addRow(new Object[] {Phone.TYPE_MOBILE, "+44 (20) 1234-5678"});
            phones.addRow(new Object[] {Phone.TYPE_HOME, "020 7946 0000"});
            return phones;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void mobileContactsAreOfferedSearchedAddedAndShared() throws Exception {
        // Binds DeviceContacts to the "com.android.contacts" authority, which is the authority
        // ContactsContract URIs use, so the screen's queries reach this class.
        Robolectric.setupContentProvider(DeviceContacts.class, "com.android.contacts");
        // Granting the permission before fromMore means the contacts are readable as soon as the
        // recipients screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        GiftCardActivity activity = GiftCardActivityTest.fromMore();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        GiftCardDetailsFragmentTest.openCoffeeCard(host);
        GiftCardDetailsFragmentTest.openRecipients(host);

        ListBinding2 screen = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        // Only Ann is offered, because Bob has no mobile number.
        assertEquals(1, screen.listView.getAdapter().getItemCount());
        ItemStoreCardBinding ann = DataBindingUtil.getBinding(screen.listView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Ann Lee", ann.storeName.getText().toString());
        // The number shows as digits only. Her mobile "+44 (20) 1234-5678" becomes
        // "00442012345678": the leading plus turns into "00", and the brackets, spaces and dash
        // are dropped, leaving 00, 44, 20 and 12345678. Her name "ann lee" likewise shows as "Ann
        // Lee".
        assertEquals("00442012345678", ann.storeSubtitle.getText().toString());
        UserRun.png(screen.getRoot(), "giftcard-recipients.png");

        // "Bo" matches nothing because Bob was never offered. Clearing the search then brings Ann
        // back before the next step.
        screen.searchEdit.setText("Bo");
        GiftCardDetailsFragmentTest.idle();
        assertEquals(0, screen.listView.getAdapter().getItemCount());
        screen.searchEdit.setText("");
        GiftCardDetailsFragmentTest.idle();

        // A recipient the device does not hold, added by hand.
        UserRun.tap(screen.titleText);
        // On the recipients screen, the titleText view is the one that opens the add-contact form.
        GiftCardDetailsFragmentTest.idle();
        assertEquals(R.id.contactDestination, nav.getCurrentDestination().getId());
        EditFormBinding form = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        // In this form, secondEdit takes the name, thirdEdit the number and firstEdit the email.
        form.secondEdit.setText("cara mehta");
        form.thirdEdit.setText("9876500000");
        form.firstEdit.setText("cara@example.com");
        UserRun.png(form.getRoot(), "giftcard-add-contact.png");
        // Tapping the form's titleText saves the contact and returns to the recipients list.
        UserRun.tap(form.titleText);
        GiftCardDetailsFragmentTest.idle();
        assertEquals(R.id.recipientDestination, nav.getCurrentDestination().getId());
        ListBinding2 back = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        // The list should hold Ann plus Cara. The layout wait that follows makes sure the row at
        // position 1 has a view holder bound.
        assertTrue(UserRun.until(() -> back.listView.getAdapter().getItemCount() == 2));
        GiftCardActivityTest.layout(back.getRoot());
        ItemStoreCardBinding cara = DataBindingUtil.getBinding(back.listView.findViewHolderForAdapterPosition(1).itemView);
        // A contact added by hand is shown with the same capitalised name as one read from the
        // device.
        assertEquals("Cara Mehta", cara.storeName.getText().toString());

        // The picked recipient goes back to the card's detail.
        UserRun.tap(cara.getRoot());
        // The row tapped just before selects Cara, and footerText sends that choice back to the
        // card's detail.
        UserRun.tap(back.footerText);
        GiftCardDetailsFragmentTest.idle();
        assertEquals(R.id.giftCardDetailDestination, nav.getCurrentDestination().getId());
        // The detail opens as its own card again; shared, it lists the recipient.
        HomeScreenBinding detail = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        // priceText is the Share control, as in openRecipients. Once shared, the detail's
        // resultList should come to include the picked recipient.
        UserRun.tap(detail.priceText);
        assertTrue(UserRun.until(() -> UserRun.texts(detail.resultList).toString().contains("Cara Mehta")));
        UserRun.png(detail.getRoot(), "giftcard-recipient-picked.png");
    }
}
