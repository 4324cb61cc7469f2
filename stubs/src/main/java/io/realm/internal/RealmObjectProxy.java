// In-memory stand-in for Realm, used because Realm's native library does not load on the JVM.
package io.realm.internal;

/**
 * Implemented by Realm's managed proxies. No class implements it here, so models never call it.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
