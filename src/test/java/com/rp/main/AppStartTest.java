package com.rp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.google.gson.JsonParser;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.core.application.DanbroApp;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: DanbroApp, then the launcher activity against the servers' stand-in, then the home shell it
 * opens; the texts of both are printed and the home screen's window is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherComesUpThroughTheApp() throws Exception {
        DanbroApp app = (DanbroApp) RuntimeEnvironment.getApplication();
        UserRun.device();
        HomeData.forgetSession();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        List<String> texts = print(activity.getWindow().getDecorView());
        assertTrue(texts.contains(activity.getString(R.string.app_name)));

        // The splash asks the servers' stand-in for the version, a guest token and the stores,
        // then opens the home shell.
        Intent next = UserRun.nextActivity();
        assertEquals(BaseHomeActivity.class.getName(), next.getComponent().getClassName());
        BaseHomeActivity home = Robolectric.buildActivity(BaseHomeActivity.class, next).setup().get();
        // The Home tab's feed: the stand-in's banners, delivery-type card, coupons and news.
        View root = home.getWindow().getDecorView();
        String news = firstNewsTitle();
        List<String> shown = new ArrayList<>();
        UserRun.until(() -> {
            shown.clear();
            collectTexts(root, shown);
            if (shown.contains(news)) return true;
            // As a user scrolls the feed to reach the news below the first rows.
            RecyclerView feed = tallestList(root, null);
            if (feed != null) feed.scrollBy(0, root.getHeight() / 4);
            return false;
        });
        print(root);
        // The feed's pictures (banners, coupons, news), which the stand-in answers with its placeholder picture.
        boolean pictures = UserRun.until(() -> showsPicture(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue("home shows the stand-in's news " + news, shown.contains(news));
        assertTrue("home shows the stand-in's pictures", pictures);
    }

    /** Whether the window, drawn, shows the stand-in's placeholder picture (stubs/backend/placeholder.png, orange). */
    private static boolean showsPicture(View root) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return java.util.Arrays.stream(pixels).anyMatch(pixel -> pixel == 0xFFF57C00);
    }

    private static RecyclerView tallestList(View view, RecyclerView tallest) {
        if (view instanceof RecyclerView && view.isShown()
                && (tallest == null || view.getHeight() > tallest.getHeight())) tallest = (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tallest = tallestList(((ViewGroup) view).getChildAt(i), tallest);
            }
        }
        return tallest;
    }

    /** The first press release the stand-in's data file holds. */
    private static String firstNewsTitle() throws Exception {
        try (Reader in = new FileReader("stubs/backend/data.json")) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("home")
                    .getAsJsonArray("news").get(0).getAsJsonObject().get("title").getAsString();
        }
    }

    private static List<String> print(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) System.out.println("shown: " + text);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
