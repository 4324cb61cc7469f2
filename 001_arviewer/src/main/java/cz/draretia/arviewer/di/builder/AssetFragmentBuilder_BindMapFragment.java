/*
 * Adds the MapFragment injector factory to the fragment-keyed map. Its subcomponent installs
 * MapFragmentModule under child-fragment scope, nested inside the MainFragment subcomponent, which
 * includes the map binding.
 */
package cz.draretia.arviewer.di.builder;

import android.app.Fragment;

import cz.draretia.arviewer.di.module.fragment.MapFragmentModule;
import cz.draretia.arviewer.di.scope.PerChildFragmentScope;
import cz.draretia.arviewer.mvp.view.fragment.MapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AssetFragmentBuilder_BindMapFragment.MapFragmentSubcomponent.class)
public abstract class AssetFragmentBuilder_BindMapFragment {
  /**
   * Only read for its bindings.
   */
  private AssetFragmentBuilder_BindMapFragment() {}

  /**
   * Maps MapFragment.class to this builder, so injecting that fragment creates a new
   * MapFragmentSubcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(MapFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MapFragmentSubcomponent.Builder builder);

  /**
   * Shares scoped MapFragmentModule objects within one injected fragment's subcomponent.
   */
  @PerChildFragmentScope
  @Subcomponent(
    modules = {
      MapFragmentModule.class
    }
  )
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapFragment> {}
  }
}
