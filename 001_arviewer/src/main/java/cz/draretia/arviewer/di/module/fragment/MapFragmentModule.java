/*
 * Binds the map fragment's MVP pieces for the child-fragment scope. The MapFragment itself serves
 * as the view contract, and the presenter is built from that view plus the location and network
 * interactors.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.di.scope.PerChildFragmentScope;
import cz.draretia.arviewer.mvp.contract.fragment.MapFragmentContract;
import cz.draretia.arviewer.mvp.interactor.LocationInteractor;
import cz.draretia.arviewer.mvp.interactor.NetworkInteractor;
import cz.draretia.arviewer.mvp.presenter.fragment.MapFragmentPresenter;
import cz.draretia.arviewer.mvp.view.fragment.MapFragment;

import dagger.Provides;

@dagger.Module
public class MapFragmentModule
{
    @Provides
    @PerChildFragmentScope
    MapFragmentContract.MapFragmentView provideMapView(MapFragment view)
    {
        // Returns the fragment unchanged, so the view contract and the fragment are the same
        // object.
        return view;
    }

    @Provides
    @PerChildFragmentScope
    MapFragmentContract.MapFragmentPresenter provideMapFragmentPresenter(MapFragmentContract.MapFragmentView mapFragmentView,
                                                     LocationInteractor locationInteractor,
                                                     NetworkInteractor networkInteractor)
    {
        // The scope annotation means one presenter per component of that scope, not one per
        // injection.
        return new MapFragmentPresenter(mapFragmentView, locationInteractor, networkInteractor);
    }
}
