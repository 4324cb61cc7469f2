package cz.draretia.arviewer.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Identifier to destroy components when parent fragment is destroyed
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerChildFragmentScope {
}
