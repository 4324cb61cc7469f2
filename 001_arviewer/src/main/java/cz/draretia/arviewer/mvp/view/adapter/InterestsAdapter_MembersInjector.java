/*
 * Sets the injected Resources field of an InterestsAdapter from a provider; the static
 * injectResources lets other code assign that field without building this injector.
 */
package cz.draretia.arviewer.mvp.view.adapter;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestsAdapter_MembersInjector implements MembersInjector<InterestsAdapter> {
  private final Provider<Resources> resourcesProvider;

  public InterestsAdapter_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<InterestsAdapter> create(Provider<Resources> resourcesProvider) {
    return new InterestsAdapter_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(InterestsAdapter instance) {
    // The provider is asked for a value on every injectMembers call.
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectResources(InterestsAdapter instance, Resources resources) {
    instance.resources = resources;
  }
}
