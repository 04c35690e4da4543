/*
 * Robolectric tests of the screens reached from MainActivity: the splash, the country web views,
 * the four region screens and About. Each screen is built through open, which passes the "name"
 * extra the way the app's own buttons and drawer do. Results are read from action bar titles,
 * shadows of started intents and the WebView's last loaded URL.
 */
package com.selrinia.visacheckingapp;

import static com.selrinia.visacheckingapp.MainActivityTest.assertButtonsOpen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends AppCompatActivity> T open(Class<T> screen, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("name", name);
        // setup() drives the full lifecycle, so onCreate has already read the extra and loaded any
        // page.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The up arrow closes the screen. */
    private static void assertUpFinishes(AppCompatActivity activity) {
        // The shadow routes the click to onOptionsItemSelected.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchAnimatesTheSplashThenOpensMainAndCloses() throws Exception {
        // The manifest's launcher entry must be the splash, not MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(MainActivityTest.PKG);
        assertEquals(Splashscreen.class.getName(), launch.getComponent().getClassName());
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
        // The shadows record animations started on a view, so both views must be animated by the
        // time setup returns.
        assertFalse(shadowOf((View) splash.findViewById(R.id.lin_lay)).getAnimations().isEmpty());
        assertFalse(shadowOf((View) splash.findViewById(R.id.splash)).getAnimations().isEmpty());
        // splashTread is read from the test, so it must stay visible to the package. Joining
        // blocks until the thread ends, by which point it must have started MainActivity and
        // finished the splash.
        splash.splashTread.join();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Flags are compared whole, so adding any other flag to this intent breaks the test.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, main.getFlags());
        assertTrue(splash.isFinishing());
        // MainActivity must be able to start from that exact intent.
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    @Test
    public void eachCountryShowsItsTitleAndLoadsItsPage() throws Exception {
        CountryActivity aus = open(AusActivity.class, "Aus");
        WebView web = aus.findViewById(R.id.webView);
        assertEquals("Australia", aus.getSupportActionBar().getTitle());
        assertEquals("https://immi.homeaffairs.gov.au/visas/already-have-a-visa/check-visa-details-and-conditions/check-conditions-online",
                shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // A client must be set, so that links keep loading in this web view.
        assertNotNull(shadowOf(web).getWebViewClient());
        assertUpFinishes(aus);

        // Every code reaches a branch of its own: a title and an https page that no other shares.
        Set<Object> titles = new HashSet<>(), pages = new HashSet<>();
        for (String code : MainActivityTest.CODES) {
            // Each code is turned into its screen class, e.g. "Gk" into GkActivity; asSubclass
            // fails if that class does not extend CountryActivity.
            CountryActivity country = open(Class.forName(MainActivityTest.PKG + "." + code + "Activity").asSubclass(CountryActivity.class), code);
            String page = shadowOf((WebView) country.findViewById(R.id.webView)).getLastLoadedUrl();
            // The code is passed as the message, so a failure names the destination.
            assertTrue(code, page.startsWith("https://"));
            titles.add(country.getSupportActionBar().getTitle());
            pages.add(page);
        }
        // Sets drop repeats, so sizes of 14 prove that all fourteen titles and pages differ.
        assertEquals(MainActivityTest.CODES.length, titles.size());
        assertEquals(MainActivityTest.CODES.length, pages.size());
    }

    @Test
    public void regionScreensOpenTheirCountries() {
        AsiaActivity asia = open(AsiaActivity.class, "nb1");
        assertEquals("Asia", asia.getSupportActionBar().getTitle());
        // The Asia layout must hold exactly these buttons, each named "<code>ButtonId".
        assertButtonsOpen(asia, "Chn", "Ind", "Jap", "Maly", "Mal", "Sua", "Sig", "Qtr", "Uae");
        assertUpFinishes(asia);
        EuropeActivity europe = open(EuropeActivity.class, "nb11");
        assertButtonsOpen(europe, "Gk", "Uk");
        assertUpFinishes(europe);
        NAmericaActivity america = open(NAmericaActivity.class, "nb22");
        assertButtonsOpen(america, "Cna", "Usa");
        assertUpFinishes(america);
        AustraliaActivity australia = open(AustraliaActivity.class, "nb2");
        assertEquals("Australia", australia.getSupportActionBar().getTitle());
        assertButtonsOpen(australia, "Aus");
        assertUpFinishes(australia);
    }

    @Test
    public void aboutSaysWhatTheAppDoes() {
        Main3Activity about = open(Main3Activity.class, "nb4");
        assertEquals("About", about.getSupportActionBar().getTitle());
        // Child 0 of the content frame is the layout's root, which must therefore be the text view
        // itself.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
        assertUpFinishes(about);
    }
}
