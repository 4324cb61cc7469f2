/*
 * Adds InfoFragment's injector factory to the fragment-keyed map. Its subcomponent holds
 * InfoFragmentModule under per-fragment scope and inherits bindings from MainActivity's
 * subcomponent.
 */
package cz.draretia.arviewer.di.builder;

import android.app.Fragment;

import cz.draretia.arviewer.di.module.fragment.InfoFragmentModule;
import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.view.fragment.InfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentBuilder_BindInfoFragment.InfoFragmentSubcomponent.class)
public abstract class MainFragmentBuilder_BindInfoFragment {
  /**
   * Instances are not needed, only its bindings.
   */
  private MainFragmentBuilder_BindInfoFragment() {}

  /**
   * Keyed on InfoFragment.class; a duplicate key in this map would fail the graph build.
   */
  @Binds
  @IntoMap
  @FragmentKey(InfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      InfoFragmentSubcomponent.Builder builder);

  /**
   * Objects scoped in InfoFragmentModule are shared only inside one InfoFragment subcomponent.
   */
  @PerFragmentScope
  @Subcomponent(
    modules = {
      InfoFragmentModule.class
    }
  )
  public interface InfoFragmentSubcomponent extends AndroidInjector<InfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InfoFragment> {}
  }
}
