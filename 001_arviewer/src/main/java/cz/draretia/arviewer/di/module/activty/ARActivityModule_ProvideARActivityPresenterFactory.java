/*
 * Builds the ARActivity presenter on demand by pulling the view and the three interactors from
 * their providers and passing them to ARActivityModule.provideARActivityPresenter. get() resolves
 * dependencies at call time, while the static proxy method accepts arguments that are already
 * resolved. Both reject a null result with a NullPointerException through
 * Preconditions.checkNotNull.
 */
package cz.draretia.arviewer.di.module.activty;

import cz.draretia.arviewer.mvp.contract.activity.ARActivityContract.ARActivityPresenter;
import cz.draretia.arviewer.mvp.contract.activity.ARActivityContract.ARActivityView;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.LocationInteractor;
import cz.draretia.arviewer.mvp.interactor.SensorsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached instance: each get() call invokes the module method again, which constructs a
 * new presenter every time.
 */
public final class ARActivityModule_ProvideARActivityPresenterFactory implements Factory<ARActivityPresenter> {
  private final ARActivityModule module;

  private final Provider<ARActivityView> viewProvider;

  private final Provider<DatabaseInteractor> databaseInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<SensorsInteractor> sensorsInteractorProvider;

  public ARActivityModule_ProvideARActivityPresenterFactory(
      ARActivityModule module,
      Provider<ARActivityView> viewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<SensorsInteractor> sensorsInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.sensorsInteractorProvider = sensorsInteractorProvider;
  }

  @Override
  public ARActivityPresenter get() {
    // Each provider's get() is called in argument order (view, database, location, sensors), and a
    // provider that throws stops construction before the module method runs.
    return Preconditions.checkNotNull(
        module.provideARActivityPresenter(
            viewProvider.get(),
            databaseInteractorProvider.get(),
            locationInteractorProvider.get(),
            sensorsInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; no provider is resolved until get().
   */
  public static ARActivityModule_ProvideARActivityPresenterFactory create(
      ARActivityModule module,
      Provider<ARActivityView> viewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<SensorsInteractor> sensorsInteractorProvider) {
    return new ARActivityModule_ProvideARActivityPresenterFactory(module, viewProvider, databaseInteractorProvider, locationInteractorProvider, sensorsInteractorProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all four dependencies; the same null
   * check applies.
   */
  public static ARActivityPresenter proxyProvideARActivityPresenter(
      ARActivityModule instance,
      ARActivityView view,
      DatabaseInteractor databaseInteractor,
      LocationInteractor locationInteractor,
      SensorsInteractor sensorsInteractor) {
    return Preconditions.checkNotNull(
        instance.provideARActivityPresenter(
            view, databaseInteractor, locationInteractor, sensorsInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
