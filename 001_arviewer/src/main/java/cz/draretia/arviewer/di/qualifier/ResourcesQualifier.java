/*
 * Qualifier annotation marking a binding so it is injected only where requested.
 */
package cz.draretia.arviewer.di.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface ResourcesQualifier {
}
