// In-memory stand-in for Realm, used because Realm's native library does not load on the JVM.
package io.realm;

/**
 * Configuration of the single in-memory store. It carries no settings.
 */
public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        /**
         * @throws IllegalStateException if Realm.init has not run yet
         */
        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
