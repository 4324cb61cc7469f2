/*
 * Builds the map presenter on demand. Each get call pulls the view, the location interactor and
 * the network interactor from their providers and passes them, in that order, to
 * MapFragmentModule.provideMapFragmentPresenter. A null result becomes a NullPointerException. The
 * create method keeps providers for later calls, while the static proxy takes ready-made objects.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.MapFragmentContract;
import cz.draretia.arviewer.mvp.interactor.LocationInteractor;
import cz.draretia.arviewer.mvp.interactor.NetworkInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapFragmentModule_ProvideMapFragmentPresenterFactory implements Factory<MapFragmentContract.MapFragmentPresenter>
{
    private final MapFragmentModule module;
    /**
     * Providers are stored instead of instances, so each dependency is resolved only when get
     * runs, and any scoping on it applies at that moment.
     */
    private final Provider<MapFragmentContract.MapFragmentView> mapViewProvider;
    private final Provider<LocationInteractor> locationInteractorProvider;
    private final Provider<NetworkInteractor> networkInteractorProvider;

    public MapFragmentModule_ProvideMapFragmentPresenterFactory(MapFragmentModule module, Provider<MapFragmentContract.MapFragmentView> mapViewProvider,
            Provider<LocationInteractor> locationInteractorProvider, Provider<NetworkInteractor> networkInteractorProvider)
    {
        this.module = module;
        this.mapViewProvider = mapViewProvider;
        this.locationInteractorProvider = locationInteractorProvider;
        this.networkInteractorProvider = networkInteractorProvider;
    }

    @Override
    public MapFragmentContract.MapFragmentPresenter get()
    {
        // This class keeps no result of its own, so every get call runs the module method again
        // with freshly requested arguments.
        return Preconditions
                .checkNotNull(
                        module.provideMapFragmentPresenter(mapViewProvider.get(), locationInteractorProvider.get(),
                                networkInteractorProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call; the module and providers are stored without being
     * invoked.
     */
    public static MapFragmentModule_ProvideMapFragmentPresenterFactory create(MapFragmentModule module,
            Provider<MapFragmentContract.MapFragmentView> mapViewProvider, Provider<LocationInteractor> locationInteractorProvider,
            Provider<NetworkInteractor> networkInteractorProvider) {
        return new MapFragmentModule_ProvideMapFragmentPresenterFactory(module, mapViewProvider, locationInteractorProvider, networkInteractorProvider);
    }

    /**
     * Same null check as get, for callers that already hold all three objects and the module.
     */
    public static MapFragmentContract.MapFragmentPresenter proxyProvideMapFragmentPresenter(MapFragmentModule instance, MapFragmentContract.MapFragmentView mapView,
            LocationInteractor locationInteractor, NetworkInteractor networkInteractor) {
        return Preconditions.checkNotNull(instance.provideMapFragmentPresenter(mapView, locationInteractor, networkInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
