package app.melrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ImageListBinding;
import app.databinding.OrderBaseBinding;
import app.payment.ui.PaymentOptionFragmentTest;
import app.payment.ui.PaymentOptionFragment;
import app.payment.ui.PaymentResultFragment;
import com.razorpay.PaymentData;
import java.lang.reflect.Method;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.core.utils.alertdialog.CarPlateNumberDialog;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Through the servers' stand-in: a signed-in customer's cart (opened by the cart link, billed by
 * the stand-in) shows its contact, whose link opens the contact form with it; the form refuses an empty
 * name with its message and takes the typed name and mobile back to the cart. A curbside cart offers the
 * customer's car plates from the stand-in; the plate picked in the plate dialog fills the cart's plate
 * field and goes with the order, and the next curbside cart offers it first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactDetailsFragmentTest {

    @After
    public void signOutAndEmptyTheCart() {
        PaymentOptionFragmentTest.signOut();
        AppDatabase.getInstance().clearAllTables();
    }

    @Test
    public void typedContactReturnsToTheCart() throws Exception {
        // The cart fills the contact (name, code and mobile) for delivery; it shows the signed-in mobile (9876543213) first,
        // after the country code the login keeps (+91; it kept 91, and the form and the checkout dropped a digit).
        HomeActivity activity = cartOf("1004", "DELIVERY");
        CartFragment cart = cart(activity, null);
        OrderBaseBinding views = DataBindingUtil.findBinding(cart.getView());
        UserRun.until(() -> views.headerLayout.phoneText.getText().toString().endsWith(" 9876543213"));
        assertTrue(views.headerLayout.phoneText.getText().toString(), views.headerLayout.phoneText.getText().toString().endsWith("+91 9876543213"));
        png(cart.getView().getRootView(), "cart-contact.png");
        assertTrue(views.headerLayout.changeText.isShown());

        UserRun.tap(views.headerLayout.changeText);
        UserRun.until(() -> form(activity) != null && form(activity).getView() != null);
        ContactDetailsFragment form = form(activity);
        assertEquals("9876543213", form.contactDetailsBinding.passwordField.getText().toString());
        png(activity.getWindow().getDecorView(), "contact-form.png");
        // The form hides the screen under it (the menu showed through) and shows no wordless circle.
        assertTrue(form.getView().getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) form.getView().getBackground()).getAlpha() == 255);
        assertTrue(form.contactDetailsBinding.passwordToggle.getDrawable() == null && form.contactDetailsBinding.clearIcon.getDrawable() == null);
        // An empty name: the form's message, and the form stays.
        form.contactDetailsBinding.emailField.setText("");
        UserRun.tap(form.contactDetailsBinding.errorText);
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(texts(message.getWindow().getDecorView()).toString(),
                texts(message.getWindow().getDecorView()).contains(RuntimeEnvironment.getApplication().getString(R.string.fnErrorText)));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(message.findViewById(R.id.positiveButtonId).isShown() && message.findViewById(R.id.positiveButtonId).getWidth() > 0); // as laid out in the shown message
        assertEquals("OK", ((TextView) message.findViewById(R.id.positiveButtonId)).getText().toString()); // it read Contact details
        UserRun.tap(message.findViewById(R.id.positiveButtonId));

        form.contactDetailsBinding.emailField.setText("Kabir Sen");
        form.contactDetailsBinding.passwordField.setText("9812345678");
        UserRun.tap(form.contactDetailsBinding.errorText);
        CartFragment back = cart(activity, cart);
        OrderBaseBinding shown = DataBindingUtil.findBinding(back.getView());
        UserRun.until(() -> shown.headerLayout.phoneText.getText().toString().equals("Kabir Sen, +91 9812345678"));
        assertEquals("Kabir Sen, +91 9812345678", shown.headerLayout.phoneText.getText().toString());
    }

    @Test
    public void pickedPlateFillsTheCartsPlateField() throws Exception {
        HomeActivity activity = cartOf("1004", "CURBSIDE");
        CartFragment cart = cart(activity, null);
        OrderBaseBinding views = DataBindingUtil.findBinding(cart.getView());
        // The customer's plates (data.json's login.customers): the first fills the field, the link offers the others.
        assertTrue(UserRun.until(() -> views.headerLayout.extraText.isShown()));
        assertEquals("UP32AB1234", views.headerLayout.nameEdit.getText().toString());
        assertTrue(views.headerLayout.extraText.getWidth() > 0 && views.headerLayout.extraText.getHeight() > 0);

        UserRun.tap(views.headerLayout.extraText);
        CarPlateNumberDialog[] plates = new CarPlateNumberDialog[1];
        UserRun.until(() -> (plates[0] = (CarPlateNumberDialog) activity.getSupportFragmentManager().findFragmentByTag("carPlateNumberDialog")) != null
                && plates[0].getView() != null);
        RecyclerView list = ((ImageListBinding) DataBindingUtil.findBinding(plates[0].getView())).list;
        UserRun.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        png(list.getRootView(), "plates.png");
        assertEquals("[UP32AB1234, UP32CD5678]", texts(list).toString());
        UserRun.tap(list.findViewHolderForAdapterPosition(1).itemView);
        UserRun.until(() -> plates[0].getDialog() == null);
        assertEquals("UP32CD5678", views.headerLayout.nameEdit.getText().toString());

        // Checkout posts the picked plate with the order; once it is paid and placed, the customer's next
        // curbside cart offers that plate first.
        String order = new JSONObject((String) payment("payByRazorpay", HomeActivity.class).invoke(null, activity)).getString("order_id");
        Method markPaid = ClassLoader.getSystemClassLoader().loadClass("backend.OrderApi").getDeclaredMethod("markPaid", String.class);
        markPaid.setAccessible(true);
        markPaid.invoke(null, order);
        activity.onPaymentSuccess("pay_standin1", (PaymentData) payment("razorpayAnswer", String.class).invoke(null, order));
        UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PaymentResultFragment);
        activity.finish();
        OrderBaseBinding next = DataBindingUtil.findBinding(cart(cartOf("1004", "CURBSIDE"), null).getView());
        UserRun.until(() -> next.headerLayout.nameEdit.getText().length() > 0);
        assertEquals("UP32CD5678", next.headerLayout.nameEdit.getText().toString());
    }

    /** The plates' list comes back after a turn of the device with the same plates (the framework could not make it again). */
    @Test
    public void thePlatesOutliveATurnOfTheDevice() throws Exception {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> screen = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        CarPlateNumberDialog plates = new CarPlateNumberDialog(screen.get(), List.of("UP32AB1234", "UP32CD5678"));
        plates.setStyle(0, R.style.car_plate_dialog); // as the cart shows it
        plates.show(screen.get().getSupportFragmentManager(), "carPlateNumberDialog");
        screen.recreate();
        CarPlateNumberDialog again = (CarPlateNumberDialog) screen.get().getSupportFragmentManager().findFragmentByTag("carPlateNumberDialog");
        RecyclerView list = ((ImageListBinding) DataBindingUtil.findBinding(again.getView())).list;
        assertTrue(UserRun.until(() -> list.findViewHolderForAdapterPosition(1) != null));
        assertEquals("[UP32AB1234, UP32CD5678]", texts(list).toString());
    }

    /**
     * The pay bar's Checkout runs the cart's checks: a curbside cart whose plate the customer emptied says a plate is
     * needed and stays (it went straight to the payment options, the checks being bound to a control of no height).
     */
    @Test
    public void checkoutOfACurbsideCartWithNoPlateAsksForOne() throws Exception {
        HomeActivity activity = cartOf("1004", "CURBSIDE");
        CartFragment cart = cart(activity, null);
        OrderBaseBinding views = DataBindingUtil.findBinding(cart.getView());
        UserRun.until(() -> views.headerLayout.nameEdit.getText().length() > 0);
        views.headerLayout.nameEdit.setText("");
        View[] pay = new View[1];
        UserRun.until(() -> (pay[0] = cart.getView().getRootView().findViewById(R.id.pay_button)) != null && pay[0].isShown());
        UserRun.tap(pay[0]);
        UserRun.until(() -> texts(cart.getView().getRootView()).contains("Car plate required"));
        assertTrue(texts(cart.getView().getRootView()).toString(), texts(cart.getView().getRootView()).contains("Car plate required"));
        assertTrue(!(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PaymentOptionFragment));
    }

    /** The payment test's steps (the cart's pay bar to Razorpay's checkout, and Razorpay's answer). */
    private static Method payment(String name, Class<?> parameter) throws NoSuchMethodException {
        Method step = PaymentOptionFragmentTest.class.getDeclaredMethod(name, parameter);
        step.setAccessible(true);
        return step;
    }

    /** A customer's cart of two lattes of the Hazratganj store in the given order mode, filled from the mode's menu by taps. */
    static HomeActivity cartOf(String customer, String mode) throws Exception {
        return "CURBSIDE".equals(mode) ? PaymentOptionFragmentTest.cartOfLattes(customer, card -> card.leftIcon, mode, 2)
                : PaymentOptionFragmentTest.cartOfLattes(customer, null, mode, 0);
    }

    /** The cart sheet (another than the given one), once the stand-in's bill (tax INR 15.00) shows in it. */
    static CartFragment cart(HomeActivity activity, CartFragment other) throws InterruptedException {
        CartFragment[] cart = new CartFragment[1];
        UserRun.until(() -> (cart[0] = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null
                && cart[0] != other && cart[0].getView() != null && texts(cart[0].getView()).contains("INR 15.00"));
        return cart[0];
    }

    private static ContactDetailsFragment form(HomeActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return shown instanceof ContactDetailsFragment ? (ContactDetailsFragment) shown : null;
    }

    private static void png(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
