/*
 * Checks CheckoutHelper's amount validation by blocking on each validateAsync result: an empty
 * amount fails with EMPTY_AMOUNT and the amount_required text, and amounts outside the range get a
 * message naming it.
 */
package app.payment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.state.Response;
import app.ui.state.ResultStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Amount rule: an amount is required and must lie within the wallet's minimum and maximum, both included. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutHelperTest {

    @Test
    public void amountMustBeGivenAndWithinTheWalletRange() {
        CheckoutHelper helper = new CheckoutHelper();
        // The out-of-range message is the amount_prefix string followed by the currency and both
        // bounds.
        String range = RuntimeEnvironment.getApplication().getString(com.danbro.app.R.string.amount_prefix) + " INR 100 to INR 10000";

        Response empty = helper.validateAsync("", "100", "10000", "INR").blockingGet();
        assertFalse(empty.isSuccess());
        assertEquals(ResultStatus.EMPTY_AMOUNT, empty.getState());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.danbro.app.R.string.amount_required), empty.getMessage());

        // 99.5 sits just under the 100 minimum and 10000.01 just over the 10000 maximum, so each
        // gets the range message.
        assertEquals(range, helper.validateAsync("99.5", "100", "10000", "INR").blockingGet().getMessage());
        assertEquals(range, helper.validateAsync("10000.01", "100", "10000", "INR").blockingGet().getMessage());
        // Amounts equal to either bound pass, so both ends are included.
        assertTrue(helper.validateAsync("100", "100", "10000", "INR").blockingGet().isSuccess());
        assertTrue(helper.validateAsync("10000", "100", "10000", "INR").blockingGet().isSuccess());
    }
}
