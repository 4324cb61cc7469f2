/*
 * Exposes the MapFragment as its view contract. The MapFragment comes from a provider and goes
 * through MapFragmentModule.provideMapView, and a null from the module is rejected.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.MapFragmentContract;
import cz.draretia.arviewer.mvp.view.fragment.MapFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapFragmentModule_ProvideMapViewFactory implements Factory<MapFragmentContract.MapFragmentView>
{
    private final MapFragmentModule module;
    private final Provider<MapFragment> mapFragmentProvider;

    public MapFragmentModule_ProvideMapViewFactory(MapFragmentModule module, Provider<MapFragment> mapFragmentProvider)
    {
        this.module = module;
        this.mapFragmentProvider = mapFragmentProvider;
    }

    @Override
    public MapFragmentContract.MapFragmentView get()
    {
        // The fragment is requested from its provider on every call, and the module returns it as
        // the view. checkNotNull throws if that value is null.
        return Preconditions.checkNotNull(module.provideMapView(mapFragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory around the given module and provider without calling either.
     */
    public static MapFragmentModule_ProvideMapViewFactory create(MapFragmentModule module, Provider<MapFragment> mapFragmentProvider)
    {
        return new MapFragmentModule_ProvideMapViewFactory(module, mapFragmentProvider);
    }

    public static MapFragmentContract.MapFragmentView proxyProvideMapView(MapFragmentModule instance, MapFragment mapFragment)
    {
        // Static variant that takes the fragment directly and applies the same null check.
        return Preconditions.checkNotNull(instance.provideMapView(mapFragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
