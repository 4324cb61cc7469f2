// In-memory stand-in for Realm, used because Realm's native library does not load on the JVM.
package io.realm;

import java.util.ArrayList;

/**
 * A to-many link of a model. Gson fills it from a JSON array through the no-argument constructor.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
