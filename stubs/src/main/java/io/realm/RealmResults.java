// In-memory stand-in for Realm, used because Realm's native library does not load on the JVM.
package io.realm;

import java.util.ArrayList;

/**
 * The rows a query found, in the order they were stored. The elements are the stored rows, so
 * callers detach them with Realm.copyFromRealm before keeping or changing them.
 */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults() {
    }
}
