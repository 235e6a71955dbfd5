package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import giftcard.databinding.ItemStoreCardBinding;
import giftcard.databinding.ListBinding2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job O.78's recipients: the device's mobile contacts are offered, numbers in digits only, and the search narrows them. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardAddRecipentFragmentTest {

    /** The device's contacts: Ann with a mobile and a home number, Bob with a home number only. */
    public static class DeviceContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor people = new MatrixCursor(new String[] {Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER});
                people.addRow(new Object[] {"1", "ann lee", 1});
                people.addRow(new Object[] {"2", "bob", 1});
                return people;
            }
            MatrixCursor phones = new MatrixCursor(new String[] {Phone.TYPE, Phone.NUMBER});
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
    public void mobileContactsAreOfferedAndSearched() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.setupContentProvider(DeviceContacts.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        nav.navigate(R.id.action_to_gift_card_detail);
        GiftCardDetailsFragmentTest.idle();
        nav.navigate(R.id.actionGiftCardDetailFragmentToSearchEmailBottomSheetFragment);
        GiftCardDetailsFragmentTest.idle();

        ListBinding2 screen = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        assertEquals(1, screen.listView.getAdapter().getItemCount());
        ItemStoreCardBinding ann = DataBindingUtil.getBinding(screen.listView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Ann Lee", ann.storeName.getText().toString());
        assertEquals("00442012345678", ann.storeSubtitle.getText().toString());

        screen.searchEdit.setText("Bo");
        GiftCardDetailsFragmentTest.idle();
        assertEquals(0, screen.listView.getAdapter().getItemCount());
    }
}
