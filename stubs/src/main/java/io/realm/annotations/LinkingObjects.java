// In-memory stand-in for Realm, used because Realm's native library does not load on the JVM.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a backlink field. The in-memory store does not compute backlinks: such fields stay null.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {

    /**
     * Name of the field in the other class that links to this one.
     */
    String value();
}
