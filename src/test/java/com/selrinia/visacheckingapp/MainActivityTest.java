/*
 * Robolectric tests of MainActivity and of Main4Activity, the no-internet screen, driven through
 * real clicks, menu actions and the main looper. They read the intents these screens start from
 * shadows. The static helpers assertStarted and assertButtonsOpen, plus PKG and CODES, are shared
 * with ScreensTest. Each test builds fresh activities, and the started intents queue up, so each
 * assertStarted consumes the next one in order.
 */
package com.selrinia.visacheckingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Used both to build expected class names and to look up resource ids by name, so it must
     * match the app's package.
     */
    static final String PKG = "com.selrinia.visacheckingapp";
    /** Every destination's code, which also names its button and its screen. */
    static final String[] CODES = {"Aus", "Chn", "Cna", "Ind", "Gk", "Jap", "Maly", "Mal", "Sua", "Sig", "Qtr", "Uae", "Uk", "Usa"};

    /** Checks that the activity started the screen with the "name" code, and returns its intent. */
    static Intent assertStarted(Activity activity, String screen, String name) {
        // getNextStartedActivity removes the intent from the shadow's queue, so repeated calls
        // walk through the starts in order. If nothing was started it returns null and the next
        // line fails.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PKG + "." + screen, started.getComponent().getClassName());
        assertEquals(name, started.getStringExtra("name"));
        return started;
    }

    /** Clicks each code's button and checks that it starts that code's country screen. */
    static void assertButtonsOpen(Activity activity, String... codes) {
        for (String code : codes) {
            // Each button is found by name, so the layout must give every code the id
            // "<code>ButtonId", e.g. "Maly" gives MalyButtonId.
            activity.findViewById(activity.getResources().getIdentifier(code + "ButtonId", "id", PKG)).performClick();
            // The screen class is named the same way, e.g. "Maly" gives MalyActivity.
            assertStarted(activity, code + "Activity", code);
        }
    }

    /** Clicks a button of the latest dialog, which hands the click on through the main looper. */
    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // The click only posts the dialog's handler message; idling the main looper runs it, so
        // the listener's effects are visible before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static MainActivity main() {
        // setup() runs create, start, postCreate, resume and visible, so the layout is attached
        // and MainActivity's startup work has run.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void everyButtonOpensItsCountry() {
        // MainActivity's own layout must hold all fourteen country buttons.
        assertButtonsOpen(main(), CODES);
    }

    @Test
    public void drawerOpensRegionsAndAboutAndHomeOpensTheDrawer() {
        // Not laid out, so the drawer opens at once rather than sliding over frames.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        NavigationView nv = activity.findViewById(R.id.nav_view);
        int[] items = {R.id.nb1, R.id.nb11, R.id.nb2, R.id.nb22, R.id.nb4};
        String[] screens = {"AsiaActivity", "EuropeActivity", "AustraliaActivity", "NAmericaActivity", "Main3Activity"};
        // Each region screen gets its menu item's name as the "name" extra, e.g. "nb1" for
        // AsiaActivity.
        String[] codes = {"nb1", "nb11", "nb2", "nb22", "nb4"};
        for (int i = 0; i < items.length; i++) {
            // This fires the NavigationView's item listener just as a tap would.
            nv.getMenu().performIdentifierAction(items[i], 0);
            assertStarted(activity, screens[i], codes[i]);
        }
        DrawerLayout dl = activity.findViewById(R.id.dl);
        assertFalse(dl.isDrawerOpen(GravityCompat.START));
        // Home, the action bar's drawer toggle, must open the drawer at the start edge.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(dl.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreAppElseTheWebStore() {
        MainActivity activity = main();
        NavigationView nv = activity.findViewById(R.id.nav_view);
        String[] web = {"http://play.google.com/store/apps/details?id=" + PKG, "http://play.google.com/store/search?q=Alex Sample"};
        nv.getMenu().performIdentifierAction(R.id.nb5, 0);
        // The shadow package manager does not check activities by default, so the store-scheme
        // intent starts without error.
        assertEquals("market://details?id=" + PKG, shadowOf(activity).getNextStartedActivity().getDataString());
        nv.getMenu().performIdentifierAction(R.id.nb6, 0);
        assertEquals("market://search?q=Alex Sample", shadowOf(activity).getNextStartedActivity().getDataString());

        // No store app: only a browser handles the web store's pages.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        for (String url : web) {
            // With checking on, the store-scheme intents resolve to nothing and fail to start. The
            // test expects MainActivity to fall back to these web pages, which now resolve to the
            // browser.
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        nv.getMenu().performIdentifierAction(R.id.nb5, 0);
        assertEquals(web[0], shadowOf(activity).getNextStartedActivity().getDataString());
        nv.getMenu().performIdentifierAction(R.id.nb6, 0);
        assertEquals(web[1], shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        MainActivity activity = main();
        // Share is an options-menu item, not a drawer item, so it is clicked through the shadow
        // menu.
        shadowOf(activity).clickMenuItem(R.id.shareId);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The SEND intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // contains, not equals, so the message may wrap the store link in other text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PKG));
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = main();
        activity.onBackPressed();
        // The dialog cannot be cancelled by back or outside taps, only through its buttons.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        // Negative closes the dialog and keeps the app running.
        assertFalse(click(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The second back press opens a new dialog, and click always takes the latest one.
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineOpensTheNoInternetScreenThatRetriesOrExits() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, MainActivity must start Main4Activity with the extra "nb4".
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent offline = assertStarted(main(), "Main4Activity", "nb4");

        // The screen is built from the exact intent MainActivity produced, as a real launch would
        // be.
        Main4Activity retry = Robolectric.buildActivity(Main4Activity.class, offline).setup().get();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(retry.isFinishing());
        // filterEquals ignores extras and flags, so retry only has to start Main4Activity again
        // with an equivalent intent while finishing itself.
        assertTrue(offline.filterEquals(shadowOf(retry).getNextStartedActivity()));

        Main4Activity exit = Robolectric.buildActivity(Main4Activity.class, offline).setup().get();
        click(DialogInterface.BUTTON_NEGATIVE);
        // Negative finishes the screen without starting anything the test checks.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void onlineTheNoInternetScreenReturnsToMain() {
        // Built with no extras while the network is left at its default, Main4Activity forwards to
        // MainActivity with the extra "nb".
        Intent main = assertStarted(Robolectric.buildActivity(Main4Activity.class).setup().get(), "MainActivity", "nb");
        // Clears this screen and the main screen beneath it, so exiting the new one leaves the app.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void theInterstitialIsShownOnceLoaded() throws Exception {
        MainActivity activity = main();
        // The field is private, so reflection reads it.
        Field field = MainActivity.class.getDeclaredField("interstitial");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(activity);
        // False whether the first load is still queued or was shown as it arrived, since show
        // clears the flag in the stub.
        assertFalse(ad.isLoaded());
        // A later load is shown too, through the listener that MainActivity set.
        ad.loadAd(new AdRequest.Builder().build());
        // Idling runs the stub's posted load: it sets the flag, then calls the listener
        // MainActivity set. That listener shows the ad, so the flag reads false again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isLoaded());
    }
}
