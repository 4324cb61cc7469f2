/*
 * Runs DatabaseInteractor's read queries against the default Realm. Each test first empties the
 * store, and some then fill it with the test server's English asset through
 * TestApp.storeServerData, so results depend only on that file's five interests.
 */
package cz.draretia.arviewer.mvp.interactor;

import static org.junit.Assert.assertEquals;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.TestApp;
import cz.draretia.arviewer.mvp.model.Interest;

import io.realm.Realm;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The queries behind the Info screen, the interests list and the AR view, on the test server's
 * data.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseInteractorTest {

    /**
     * JUnit makes a new test instance for each test, so each test has its own interactor over the
     * shared default Realm.
     */
    private final DatabaseInteractor interactor = new DatabaseInteractor();

    @Before
    public void emptyStore() throws InterruptedException {
        // TestApp.write queues the delete behind any pending writes and waits for its commit, so
        // no earlier test's data is left behind.
        TestApp.write(Realm::deleteAll);
    }

    @Test
    public void emptyStoreHasNoAssetAndNoInterest() {
        // count() gives 0 only if getAsset completes without emitting, which is what an empty
        // store gives.
        assertEquals(0, (long) interactor.getAsset().count().blockingGet());
        // The error message is the string resource id written as a decimal number, not the
        // resolved text.
        interactor.getInterest("interest-001").test()
                .assertError(e -> e.getMessage().equals(String.valueOf(R.string.database_exception)));
    }

    @Test
    public void storedInterestsAreFilteredSearchedAndFound() throws Exception {
        TestApp.storeServerData();

        assertEquals("asset-lesna", interactor.getAsset().blockingFirst().getId());
        // Both "All" and null mean no filter, so every stored interest comes back.
        assertEquals(5, interactor.getFilteredInterests("All").blockingFirst().size());
        assertEquals(5, interactor.getFilteredInterests(null).blockingFirst().size());
        assertEquals("[Castle Museum, Hurka Lookout Tower]", names(interactor.getFilteredInterests("Cognition")));
        // The category match is case sensitive: lower-case "cognition" finds nothing.
        assertEquals("[]", names(interactor.getFilteredInterests("cognition")));

        assertEquals("[Castle Museum]", names(interactor.getSearchedInterests("cAS")));
        // The search ignores case but, as these two checks show, matches only from the start of
        // the name.
        assertEquals("[]", names(interactor.getSearchedInterests("Museum")));

        Interest interest = interactor.getInterest("interest-003").blockingFirst();
        assertEquals("Town Library", interest.getName());
        // A delta of 0 demands the exact stored latitude.
        assertEquals(50.1609, interest.getLocation().getLatitude(), 0);
        interactor.getInterest("interest-999").test().assertError(e -> e.getMessage().equals(String.valueOf(R.string.database_exception)));
    }

    /**
     * Sorting the names makes the string independent of the order the query returns.
     */
    private static String names(io.reactivex.Flowable<List<Interest>> interests) {
        return interests.blockingFirst().stream().map(Interest::getName).sorted().collect(Collectors.toList()).toString();
    }
}
