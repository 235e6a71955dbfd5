package app.crypto2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Payment fields go to the gateway encrypted, and the gateway's order id and key come back the same way. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeCipherTest {

    @Test
    public void whatIsSentEncryptedReadsBackAndBadInputGivesNull() {
        String sent = SafeCipher.encrypt("order_TXN123");
        assertNotEquals("order_TXN123", sent);
        assertEquals("order_TXN123", SafeCipher.decrypt(sent));

        assertNull(SafeCipher.encrypt(""));
        assertNull(SafeCipher.decrypt("not-encrypted"));
    }
}
