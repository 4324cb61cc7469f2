/*
 * Reads and writes app data in the default Realm. One call replaces the stored contents with a
 * given asset, and four queries return detached copies of an asset or of interests as RxJava
 * Flowables. Each query opens its own Realm, runs at call time, wraps the result with
 * Flowable.just and closes the Realm in finally, so callers never hold a Realm.
 */
package cz.draretia.arviewer.mvp.interactor;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.model.Asset;
import cz.draretia.arviewer.mvp.model.Interest;
import cz.draretia.arviewer.util.exception.DatabaseException;

import dagger.Lazy;

import io.reactivex.Flowable;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import javax.inject.Inject;

public class DatabaseInteractor {

    private Lazy<Realm> databaseProvider;

    @Inject
    public DatabaseInteractor() { }

    /**
     * Runs as an async transaction that deletes every object of every class before copying the
     * asset in, so afterwards only the asset and the objects it links to remain.
     */
    public void restoreAsset(Asset asset) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(realm1 -> {
                realm1.deleteAll();
                realm1.copyToRealmOrUpdate(asset);
            });
        }
    }

    public Flowable<Asset> getAsset() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmQuery<Asset> query = realm.where(Asset.class);

            // copyFromRealm makes an unmanaged copy that stays readable after the close in
            // finally; Flowable.just takes a ready value, so the query runs now on the calling
            // thread and not on subscription.
            return Flowable.just(realm.copyFromRealm(query.findFirst()));
        } catch (Exception ignored) {
            // No stored asset yields an empty stream; a realm that cannot be opened yields the error
            if (realm != null) {
                return Flowable.empty();
            }
            return Flowable.error(new DatabaseException(String.valueOf(R.string.database_exception)));
        } finally {
            try { realm.close(); } catch (Exception ignored) { }
        }
    }

    public Flowable<List<Interest>> getFilteredInterests(String category) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmQuery<Interest> query = realm.where(Interest.class);

            // A null category or the literal "All" leaves the query unfiltered, so every interest
            // is returned; any other value must match the category field exactly.
            if (category != null && !category.equals("All")) {
                query.equalTo("category", category);
            }

            return Flowable.just(realm.copyFromRealm(query.findAll()));
        } catch (Exception ignored) {
            return Flowable.error(new DatabaseException(String.valueOf(R.string.database_exception)));
        } finally {
            try { realm.close(); } catch (Exception ignored) { }
        }
    }

    public Flowable<List<Interest>> getSearchedInterests(String name) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmQuery<Interest> query = realm.where(Interest.class);

            // The trailing * makes this a case-insensitive prefix match, e.g. "mus" finds "Museum"
            // and "MUSIC HALL"; a null name becomes the text "null*".
            return Flowable.just(realm.copyFromRealm(query.like("name", name + "*", Case.INSENSITIVE).findAll()));
        } catch (Exception ignored) {
            return Flowable.error(new DatabaseException(String.valueOf(R.string.database_exception)));
        } finally {
            try { realm.close(); } catch (Exception ignored) { }
        }
    }

    public Flowable<Interest> getInterest(String id) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmQuery<Interest> query = realm.where(Interest.class);

            if (id != null) {
                query.equalTo("id", id);
            }

            // With no match findFirst gives null and the copy throws, so the caller gets the error
            // stream, unlike the empty stream from getAsset.
            return Flowable.just(realm.copyFromRealm(query.findFirst()));
        } catch (Exception ignored) {
            return Flowable.error(new DatabaseException(String.valueOf(R.string.database_exception)));
        } finally {
            try { realm.close(); } catch (Exception ignored) { }
        }
    }

}
