/*
 * Injects the Resources field of a SettingsFragment, taking one value from the provider on each
 * injectMembers call.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Resources> resourcesProvider;

  public SettingsFragment_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Resources> resourcesProvider) {
    return new SettingsFragment_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectResources(SettingsFragment instance, Resources resources) {
    // A direct field write, so resources must stay visible to this package.
    instance.resources = resources;
  }
}
