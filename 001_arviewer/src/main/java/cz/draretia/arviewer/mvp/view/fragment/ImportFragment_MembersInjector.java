/*
 * Injects an ImportFragment: the two fields inherited from BaseFragment are set through
 * BaseFragment_MembersInjector's static setters, then the presenter field through this class's own
 * setter. Every provider is asked for a value on each injectMembers call, so whether fragments
 * share a presenter depends on how the provider is scoped.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.app.Fragment;
import android.content.res.Resources;

import cz.draretia.arviewer.mvp.presenter.fragment.ImportFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImportFragment_MembersInjector implements MembersInjector<ImportFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the ImportFragmentPresenter that the fragment's delayed import calls and that
   * onDestroyView detaches.
   */
  private final Provider<ImportFragmentPresenter> importFragmentPresenterProvider;

  public ImportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<ImportFragmentPresenter> importFragmentPresenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.resourcesProvider = resourcesProvider;
    this.importFragmentPresenterProvider = importFragmentPresenterProvider;
  }

  public static MembersInjector<ImportFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<ImportFragmentPresenter> importFragmentPresenterProvider) {
    return new ImportFragment_MembersInjector(dispatchingAndroidInjectorProvider, resourcesProvider, importFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ImportFragment instance) {
    BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectResources(instance, resourcesProvider.get());
    // The presenter is assigned after the inherited fields; all three are set before injectMembers
    // returns.
    injectImportFragmentPresenter(instance, importFragmentPresenterProvider.get());
  }

  /**
   * Static so that the presenter can be set on an existing fragment without building this
   * injector.
   */
  public static void injectImportFragmentPresenter(ImportFragment instance,
      ImportFragmentPresenter importFragmentPresenter) {
    instance.importFragmentPresenter = importFragmentPresenter;
  }
}
