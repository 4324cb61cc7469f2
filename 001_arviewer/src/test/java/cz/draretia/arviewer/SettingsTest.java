/*
 * Robolectric tests for the settings screen and how its values reach later behaviour. They cover
 * the preference keys and their stored defaults, and the server address, port, context and
 * language that the next import requests from a MockWebServer. They also cover the toasts for a
 * wrong scheme or an unreachable secure port, and the locale of activities started after a
 * language change. Values are set through the preferences as their dialogs would set them; then
 * Import is chosen and the test waits for the screen to fall back to Info.
 */
package cz.draretia.arviewer;

import static cz.draretia.arviewer.TestApp.await;
import static cz.draretia.arviewer.TestApp.choose;
import static cz.draretia.arviewer.TestApp.startMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import cz.draretia.arviewer.mvp.view.activity.MainActivity;
import cz.draretia.arviewer.mvp.view.fragment.InfoFragment;
import cz.draretia.arviewer.mvp.view.fragment.SettingsFragment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * One server per test, started only where a test needs it, and shut down after each test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static SettingsFragment openSettings(MainActivity activity) {
        choose(activity, R.id.nav_settings);
        return (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.main_content);
    }

    /** Stores a value as the preference's dialog does once the user confirms it. */
    private static void set(SettingsFragment settings, String key, String value) {
        Preference preference = settings.findPreference(key);
        // Language is a list preference; the other keys are treated as text preferences, and both
        // setters store the value.
        if (preference instanceof ListPreference) {
            ((ListPreference) preference).setValue(value);
        } else {
            ((EditTextPreference) preference).setText(value);
        }
    }

    /** Chooses Import and waits until the failed import has gone back to Info. */
    private static void runImport(MainActivity activity) throws InterruptedException {
        choose(activity, R.id.nav_import);
        // Returning to Info is how the test knows the import has ended.
        await(() -> activity.getFragmentManager().findFragmentById(R.id.main_content) instanceof InfoFragment);
        assertEquals("Info", activity.getSupportActionBar().getSubtitle().toString());
    }

    private void assertImportAsks(MainActivity activity, String path, String language) throws InterruptedException {
        // A 404 makes the import fail, so it returns to Info.
        server.enqueue(new MockResponse().setResponseCode(404));
        runImport(activity);
        // Returns null after 5 seconds if no request came.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request", request);
        // The path is "/" plus the context, so "first" gives "/first".
        assertEquals(path, request.getPath());
        // The language preference is sent as the Accept-Language header.
        assertEquals(language, request.getHeader("Accept-Language"));
    }

    private static String locale(MainActivity activity) {
        // Language code of the first configured locale.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void settingsShowTheKeysWithTheDefaultsTheCodeReads() {
        SettingsFragment settings = openSettings(startMain().get());
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

        String[][] defaults = {
                {"app_language_preference", "cs"},
                {"app_location_refresh_preference", "10000"},
                {"server_address_preference", "http://192.168.0.111"},
                {"server_port_preference", "8443"},
                {"server_context_preference", "asset"},
        };
        // Exactly these five preferences appear on the screen.
        assertEquals(defaults.length, settings.getPreferenceScreen().getPreferenceCount());
        for (String[] keyAndDefault : defaults) {
            assertNotNull(keyAndDefault[0], settings.findPreference(keyAndDefault[0]));
            // Read with a null fallback, so a key missing from storage fails the check.
            assertEquals(keyAndDefault[1], stored.getString(keyAndDefault[0], null));
        }
        assertArrayEquals(new CharSequence[]{"cs", "en"},
                ((ListPreference) settings.findPreference("app_language_preference")).getEntryValues());
    }

    @Test
    public void changedServerAndLanguageAreWhatTheNextImportAsks() throws Exception {
        // Port 0 lets the system pick a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        MainActivity activity = startMain().get();

        SettingsFragment settings = openSettings(activity);
        set(settings, "server_address_preference", "http://127.0.0.1");
        set(settings, "server_port_preference", String.valueOf(server.getPort()));
        set(settings, "server_context_preference", "first");
        set(settings, "app_language_preference", "en");
        assertImportAsks(activity, "/first", "en");

        // Reopened because the import left the Settings screen.
        settings = openSettings(activity);
        set(settings, "server_context_preference", "second");
        set(settings, "app_language_preference", "cs");
        assertImportAsks(activity, "/second", "cs");
    }

    @Test
    public void addressThatIsNotHttpOrHttpsGivesUrlExceptionOnImport() throws Exception {
        MainActivity activity = startMain().get();
        set(openSettings(activity), "server_address_preference", "ftp://127.0.0.1");

        runImport(activity);

        // An ftp address gives url_exception.
        assertEquals(activity.getString(R.string.url_exception), ShadowToast.getTextOfLatestToast());

        // A secure address is tried: nothing listens on the port
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            // The socket closes when the try block ends, so nothing listens on that port
            // afterwards.
            closedPort = socket.getLocalPort();
        }
        SettingsFragment settings = openSettings(activity);
        set(settings, "server_address_preference", "https://127.0.0.1");
        set(settings, "server_port_preference", String.valueOf(closedPort));
        runImport(activity);

        // The failed connection to the closed port gives unexpected_exception.
        assertEquals(activity.getString(R.string.unexpected_exception), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageIsTheLocaleOfScreensCreatedAfterIt() {
        MainActivity activity = startMain().get();
        // With no stored choice the locale is Czech.
        assertEquals("cs", locale(activity));

        set(openSettings(activity), "app_language_preference", "en");

        // Only an activity started after the change is checked for the new locale.
        assertEquals("en", locale(startMain().get()));
    }
}
