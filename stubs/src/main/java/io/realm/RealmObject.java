// In-memory stand-in for Realm, used because Realm's native library does not load on the JVM.
package io.realm;

/**
 * Base class of the stored models. It has no fields on purpose: Gson reflects on the models.
 */
public abstract class RealmObject {
}
