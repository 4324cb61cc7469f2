/*
 * Robolectric tests for the AR viewer's interests list. They store an asset with one JPEG per
 * interest, open the main activity on the AR viewer drawer item, and check several things on the
 * RecyclerView: the rows' texts and images, the toolbar filters and search, and the AR screen that
 * a row opens. Every list check waits for the adapter to hold the expected names, then for the
 * same names to arrive on the default EventBus, where the Posted subscriber records them. setUp
 * registers that subscriber and close unregisters it. Image widths start at 10 and grow by one per
 * interest in asset order, so a row's bitmap width shows which file it loaded.
 */
package cz.draretia.arviewer;

import static cz.draretia.arviewer.TestApp.await;
import static cz.draretia.arviewer.TestApp.choose;
import static cz.draretia.arviewer.TestApp.idleFor;
import static cz.draretia.arviewer.TestApp.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;


import cz.draretia.arviewer.mvp.model.Asset;
import cz.draretia.arviewer.mvp.model.EventBusMessage;
import cz.draretia.arviewer.mvp.model.Interest;
import cz.draretia.arviewer.mvp.view.activity.ARActivity;
import cz.draretia.arviewer.mvp.view.activity.MainActivity;
import cz.draretia.arviewer.mvp.view.adapter.InterestsAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class InterestsTest {

    /**
     * Shared by setUp, close and assertShown, which reads what the subscriber last stored.
     */
    private final Posted posted = new Posted();
    private ActivityController<MainActivity> controller;

    /** Receives the lists that the interests page posts. */
    public static class Posted {
        /**
         * Stays null until a message arrives; assertShown resets it to null before waiting, so a
         * list posted earlier cannot satisfy a later check.
         */
        List<String> names;

        @Subscribe
        public void on(EventBusMessage message) {
            // Each message replaces the stored list, so only the latest post counts.
            names = names(message.getInterests());
        }
    }

    @Before
    public void setUp() throws Exception {
        // The tests expect the five interests without running an import, so the asset and images
        // are stored before any test starts the activity.
        storeAssetAndImages();
        EventBus.getDefault().register(posted);
    }

    /** Stores the server's English asset as an import would, with an image file per interest. */
    static void storeAssetAndImages() throws Exception {
        Asset asset = TestApp.storeServerData();
        File dir = imageDir();
        // The first interest gets a 10x8 bitmap, the second 11, and so on up to 14 for the fifth,
        // matching assertRow(0, 10, ...) and assertRow(4, 14, ...).
        int width = 10;
        for (Interest interest : asset.getInterests()) {
            String path = interest.getImagePath();
            // The file is named after the part of the image path following the last '/'. With no
            // '/', lastIndexOf gives -1 and substring(0) keeps the whole path. The content is JPEG
            // whatever extension the name carries.
            try (FileOutputStream out = new FileOutputStream(new File(dir, path.substring(path.lastIndexOf('/') + 1)))) {
                Bitmap.createBitmap(width++, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(posted);
        if (controller != null) {
            // The controller is null if a test failed before startMain.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void listsFiltersAndSearchesInterestsWithImagesAndOpensAr() throws Exception {
        controller = startMain();
        choose(controller.get(), R.id.nav_ar_viewer);

        // All five interests, in asset order.
        assertShown("Castle Museum", "Hurka Lookout Tower", "Town Library", "Summer Cinema", "Information Centre");
        // Texts follow the id order in assertRow: name, id, description, latitude, longitude,
        // altitude, update.
        assertRow(0, 10, "Castle Museum", "interest-001",
                "Baroque castle with an exhibition on the history of the town and the region.",
                "50,162000N", "16,286100E", "418", "2024-05-01");
        // Rows scrolled to get their images once the scroll stops.
        list().smoothScrollToPosition(4);
        // Gives the smooth scroll 2000 ms of looper time to settle.
        idleFor(2000);
        // Width 14 is the fifth file, so row 4 loaded its own image.
        assertRow(4, 14, "Information Centre", "interest-005");

        // The row's AR button must start ARActivity with that row's id in the interest_ID extra.
        row(4).findViewById(R.id.interest_ar).performClick();
        Intent ar = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ARActivity.class.getName(), ar.getComponent().getClassName());
        assertEquals("interest-005", ar.getStringExtra("interest_ID"));

        // The education filter leaves only Town Library, and the recreate that follows checks that
        // the filter survives.
        toolbarMenu().performIdentifierAction(R.id.menu_filter_education, 0);
        assertShown("Town Library");
        controller.recreate();
        assertShown("Town Library");

        ((SearchView) toolbarMenu().findItem(R.id.menu_search).getActionView()).setQuery("sUm", true);
        // The mixed-case query "sUm" matching Summer Cinema shows the search ignores case; the
        // result holds Summer Cinema, not Town Library, so the earlier education filter does not
        // narrow it.
        assertShown("Summer Cinema");
        controller.recreate();
        assertShown("Summer Cinema");

        toolbarMenu().performIdentifierAction(R.id.menu_filter_cognition, 0);
        // The cognition filter gives these two, again in asset order.
        assertShown("Castle Museum", "Hurka Lookout Tower");
    }

    /**
     * On a phone-sized screen two rows show, and both get their images without a scroll.
     * Filtering then gives a shorter list, whose row with a missing image file shows the default
     * image.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void shorterListAndMissingImageAfterTwoAttachedRows() throws Exception {
        // assertTrue fails the test if the file was not there. Town Library is the third interest,
        // so its image would otherwise be 12 wide.
        assertTrue(new File(imageDir(), "town_library.png").delete());
        controller = startMain();
        choose(controller.get(), R.id.nav_ar_viewer);
        // On this screen only rows 0 and 1 exist; widths 10 and 11 show both loaded without any
        // scroll.
        await(() -> list().getAdapter().getItemCount() == 5 && imageWidth(row(0).findViewById(R.id.interest_image)) == 10
                && imageWidth(row(1).findViewById(R.id.interest_image)) == 11);
        assertEquals(2, list().getChildCount());

        toolbarMenu().performIdentifierAction(R.id.menu_filter_education, 0);
        assertShown("Town Library");
        View row = row(0);
        // A hidden progress view marks the end of loading, so the drawable is checked only after
        // that.
        await(() -> row.findViewById(R.id.interest_image_progress).getVisibility() == View.GONE);
        ImageView image = row.findViewById(R.id.interest_image);
        assertEquals(R.drawable.ic_default_image, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /** Waits for the page to show these interests, then for the same list on the EventBus. */
    private void assertShown(String... names) throws InterruptedException {
        List<String> expected = Arrays.asList(names);
        // Cleared first, so the assertion below sees only what was posted after this call.
        posted.names = null;
        await(() -> list() != null && list().getAdapter().getItemCount() == expected.size()
                && expected.equals(names(((InterestsAdapter) list().getAdapter()).getInterests())));
        // 2500 ms of looper time for the page's post to reach the subscriber.
        idleFor(2500);
        assertEquals(expected, posted.names);
    }

    /** The row shows these texts (name, id, description, latitude, ...) and its image. */
    private void assertRow(int position, int imageWidth, String... texts) throws InterruptedException {
        View row = row(position);
        int[] ids = {R.id.interest_name, R.id.interest_id, R.id.interest_description,
                R.id.interest_latitude, R.id.interest_longitude, R.id.interest_altitude, R.id.interest_update};
        // Compares texts[i] with ids[i], so fewer than seven texts check only the leading views.
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
        ImageView image = row.findViewById(R.id.interest_image);
        // Waits for any bitmap, then demands the exact width.
        await(() -> imageWidth(image) > 0);
        assertEquals(imageWidth, imageWidth(image));
        assertEquals(View.GONE, row.findViewById(R.id.interest_image_progress).getVisibility());
    }

    private RecyclerView list() {
        return controller.get().findViewById(R.id.recycler_view);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out row, so
        // callers ask only for attached rows.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private Menu toolbarMenu() {
        return ((Toolbar) controller.get().findViewById(R.id.toolbar)).getMenu();
    }

    /** The width of the image's bitmap, 0 when it shows none. */
    static int imageWidth(ImageView image) {
        Drawable drawable = image.getDrawable();
        // Gives 0 for a null drawable or any drawable that is not a BitmapDrawable.
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null
                ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }

    static List<String> names(List<Interest> interests) {
        List<String> names = new ArrayList<>();
        // Keeps the list's order, so comparisons depend on order.
        for (Interest interest : interests) {
            names.add(interest.getName());
        }
        return names;
    }

    /** Where the import saves the images. */
    static File imageDir() {
        // getDir creates the directory when it is absent.
        return RuntimeEnvironment.getApplication().getDir("AppData", Context.MODE_PRIVATE);
    }
}
