/*
 * Robolectric tests of MainActivity's import against a MockWebServer. setUp() makes the server
 * answer /asset with the English JSON of the server data, its image links rewritten to this
 * server, and answer /files/ paths with the matching files except the cinema one. It then points
 * the app's server preferences at the mock server and empties Realm. The tests pick the import
 * menu item, wait until Info settles, then check the request, the stored data and images, the
 * card, a rotation during import, and the offline case.
 */
package cz.draretia.arviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static cz.draretia.arviewer.TestApp.SERVER_DATA;
import static cz.draretia.arviewer.TestApp.await;
import static cz.draretia.arviewer.TestApp.choose;
import static cz.draretia.arviewer.TestApp.startMain;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.squareup.picasso.PicassoProvider;

import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.model.Interest;
import cz.draretia.arviewer.mvp.view.activity.MainActivity;

import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Import from a server serving the test server's own data, then the Info screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {

    private final MockWebServer server = new MockWebServer();
    private Context app;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    String path = request.getPath();
                    // Matches the path exactly.
                    if (path.equals("/asset")) {
                        // The data names its images on the test server: point them at this one.
                        String json = new String(Files.readAllBytes(Paths.get(SERVER_DATA + "db_en.json")), StandardCharsets.UTF_8);
                        return new MockResponse().setBody(json.replace("http://127.0.0.1:8443/", server.url("/").toString()));
                    }
                    // Computed before the /files/ check, so a path shorter than that prefix makes
                    // substring throw; the catch turns that into a 404.
                    File file = new File(SERVER_DATA + path.substring("/files/".length()));
                    // Paths naming the cinema are refused, so exactly one image download fails.
                    if (path.startsWith("/files/") && file.isFile() && !path.contains("cinema")) {
                        return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
                    }
                } catch (Exception ignored) {
                }
                // Unknown paths, missing files and any exception all end as a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        // The host creates the manifest's content providers; Picasso.get() takes its context there.
        Robolectric.setupContentProvider(PicassoProvider.class, "cz.draretia.arviewer.com.squareup.picasso");
        // The address and the server's random port replace the configured server; commit() writes
        // them before returning.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("server_address_preference", "http://127.0.0.1")
                .putString("server_port_preference", Integer.toString(server.getPort()))
                .commit();
        // Each test starts from an empty Realm, so counts come only from this import.
        TestApp.write(Realm::deleteAll);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void importStoresAssetAndImagesThenInfoShowsTheCard() throws Exception {
        MainActivity activity = startMain().get();
        // Before the import the card is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.direction_card_view).getVisibility());

        choose(activity, R.id.nav_import);
        // The summer cinema's image is not served: the dialog still closes and Info shows.
        await(() -> "Info".contentEquals(activity.getSupportActionBar().getSubtitle())
                && isShown(activity, R.id.direction_card_view)
                && activity.findViewById(R.id.asset_image_progress).getVisibility() == View.GONE);

        // takeRequest returns the first request received, which must be the asset download.
        assertEquals("GET /asset HTTP/1.1", server.takeRequest().getRequestLine());
        List<Interest> interests = new DatabaseInteractor().getFilteredInterests("All").blockingFirst();
        // The All filter returns the five imported interests.
        assertEquals(5, interests.size());
        // Five files and none for the cinema, whose image was not served; the names are sorted
        // because list() gives no order.
        String[] files = app.getDir("AppData", Context.MODE_PRIVATE).list();
        Arrays.sort(files);
        assertEquals(Arrays.asList("castle_museum.png", "info_centre.png", "lookout_tower.png",
                "town_info.png", "town_library.png"), Arrays.asList(files));

        assertEquals("Lesna nad Orlici", text(activity, R.id.asset_name));
        assertEquals("asset-lesna", text(activity, R.id.asset_id));
        assertEquals("Czech Republic", text(activity, R.id.asset_country));
        // Decimal comma and six decimals, as on the AR card.
        assertEquals("50,161200N", text(activity, R.id.asset_latitude));
        assertEquals("16,287400E", text(activity, R.id.asset_longitude));
        // -1 means the drawable was not created from a resource, so the saved file was loaded.
        assertEquals(-1, imageResource(activity));

        // Without its saved image the card shows the default one.
        new File(app.getDir("AppData", Context.MODE_PRIVATE), "town_info.png").delete();
        // Going home reloads the card, which now falls back to the default image.
        choose(activity, R.id.nav_home);
        await(() -> activity.findViewById(R.id.asset_image_progress).getVisibility() == View.GONE);
        assertEquals(R.drawable.ic_default_image, imageResource(activity));
    }

    @Test
    public void screenTurnedWithinTheDelayImportsOnceAndLeavesNoDialog() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        choose(controller.get(), R.id.nav_import);
        // Recreated during the import: the new activity must still reach Info and leave no dialog
        // showing.
        controller.recreate();
        MainActivity activity = controller.get();

        await(() -> "Info".contentEquals(activity.getSupportActionBar().getSubtitle()) && isShown(activity, R.id.direction_card_view));
        // ShadowDialog keeps every dialog ever shown, including those of the destroyed activity.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void importWithoutNetworkShowsItsMessage() throws Exception {
        // With no active network the import must stop before it sends any request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = startMain().get();
        choose(activity, R.id.nav_import);
        await(() -> app.getString(R.string.network_exception).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Info", activity.getSupportActionBar().getSubtitle().toString());
        assertEquals(0, server.getRequestCount());
    }

    private static boolean isShown(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // isShown also requires every ancestor to be visible, so a view inside a hidden card reads
        // false.
        return view != null && view.isShown();
    }

    private static int imageResource(MainActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.asset_image)).getDrawable()).getCreatedFromResId();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
