/*
 * Adds an injector factory for SettingsFragment to the fragment-keyed map. Its subcomponent
 * installs SettingsFragmentModule under per-fragment scope, nested below MainActivity's
 * subcomponent.
 */
package cz.draretia.arviewer.di.builder;

import android.app.Fragment;

import cz.draretia.arviewer.di.module.fragment.SettingsFragmentModule;
import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.view.fragment.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class MainFragmentBuilder_BindSettingsFragment {
  /**
   * Never instantiated; only its annotations matter.
   */
  private MainFragmentBuilder_BindSettingsFragment() {}

  /**
   * Maps SettingsFragment.class to this builder, so each injection of that fragment builds a new
   * subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  /**
   * Scoped SettingsFragmentModule objects are shared within one subcomponent and are not reused
   * across fragments.
   */
  @PerFragmentScope
  @Subcomponent(
    modules = {
      SettingsFragmentModule.class
    }
  )
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
