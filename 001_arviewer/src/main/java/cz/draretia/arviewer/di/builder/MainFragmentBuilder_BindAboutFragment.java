/*
 * Wires AboutFragment into dagger-android injection. The map entry ties AboutFragment.class to the
 * builder of a per-fragment-scoped subcomponent. BaseFragment.onAttach calls
 * AndroidInjection.inject, which finds that builder through the nearest host that implements
 * HasFragmentInjector.
 */
package cz.draretia.arviewer.di.builder;

import android.app.Fragment;

import cz.draretia.arviewer.di.module.fragment.AboutFragmentModule;
import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.view.fragment.AboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentBuilder_BindAboutFragment.AboutFragmentSubcomponent.class)
public abstract class MainFragmentBuilder_BindAboutFragment {
  /**
   * Bindings only, never instantiated.
   */
  private MainFragmentBuilder_BindAboutFragment() {}

  /**
   * Map entry keyed by AboutFragment.class, looked up when an AboutFragment is injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(AboutFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Builder builder);

  /**
   * Nested under MainActivity's subcomponent; it adds only AboutFragmentModule to the parent
   * bindings.
   */
  @PerFragmentScope
  @Subcomponent(
    modules = {
      AboutFragmentModule.class
    }
  )
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    // The AboutFragment being injected is the seed instance, so AboutFragmentModule can use it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutFragment> {}
  }
}
