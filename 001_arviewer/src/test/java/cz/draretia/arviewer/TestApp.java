package cz.draretia.arviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.model.Asset;
import cz.draretia.arviewer.mvp.view.activity.MainActivity;

import io.realm.Realm;

import java.io.FileReader;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests do as the user and the device would: start the main screen, pick drawer items,
 * let time pass, and store the test server's data as an import does.
 */
public final class TestApp {

    /** The test server's data; surefire runs in 001_arviewer. */
    public static final String SERVER_DATA = "../002_test/filestorage/";

    private TestApp() {
    }

    public static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(0);
        return controller;
    }

    /** Opens the drawer, picks the item and lets the drawer close, as the user does. */
    public static void choose(MainActivity activity, int itemId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        idleUntilDrawer(drawer, true);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idleUntilDrawer(drawer, false);
    }

    /**
     * The drawer slides as frames are drawn, and Robolectric draws none: draw one every 16 ms until
     * the drawer is fully open or closed.
     */
    public static void idleUntilDrawer(DrawerLayout drawer, boolean open) {
        View root = drawer.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && (drawer.isDrawerOpen(GravityCompat.START) != open || drawer.isDrawerVisible(GravityCompat.START) != open); i++) {
            idleFor(16);
            root.draw(canvas);
        }
        idleFor(0);
        assertEquals(open, drawer.isDrawerOpen(GravityCompat.START));
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while the app's background threads work, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(5);
            idleFor(10);
        }
    }

    /** Stores the test server's English asset through the app's own interactor. */
    public static Asset storeServerData() throws Exception {
        Asset asset;
        try (FileReader json = new FileReader(SERVER_DATA + "db_en.json")) {
            asset = new Gson().fromJson(json, Asset.class);
        }
        new DatabaseInteractor().restoreAsset(asset);
        write(realm -> { });
        return asset;
    }

    /** Queues the transaction after the writes already queued and waits until it has committed. */
    public static void write(Realm.Transaction transaction) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(transaction);
            // Transactions run one at a time in order, so this one starts after the other's commit.
            realm.executeTransactionAsync(r -> done.countDown());
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
