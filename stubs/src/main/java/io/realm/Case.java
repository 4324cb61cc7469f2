// In-memory stand-in for Realm, used because Realm's native library does not load on the JVM.
package io.realm;

/**
 * Whether string conditions compare letters with or without regard to case.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
