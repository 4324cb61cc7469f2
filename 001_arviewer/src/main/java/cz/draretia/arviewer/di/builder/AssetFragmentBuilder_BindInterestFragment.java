/*
 * Adds an injector factory for InterestsFragment, keyed by the fragment class, to the
 * framework-fragment map. Its subcomponent uses InterestsFragmentModule and child-fragment scope,
 * and it sits under MainFragment's subcomponent, which includes the module that adds this binding.
 */
package cz.draretia.arviewer.di.builder;

import android.app.Fragment;

import cz.draretia.arviewer.di.module.fragment.InterestsFragmentModule;
import cz.draretia.arviewer.di.scope.PerChildFragmentScope;
import cz.draretia.arviewer.mvp.view.fragment.InterestsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AssetFragmentBuilder_BindInterestFragment.InterestsFragmentSubcomponent.class)
public abstract class AssetFragmentBuilder_BindInterestFragment {
  /**
   * Bindings holder only; never instantiated.
   */
  private AssetFragmentBuilder_BindInterestFragment() {}

  /**
   * The key is android.app.Fragment, so only framework fragments are served, not support-library
   * ones.
   */
  @Binds
  @IntoMap
  @FragmentKey(InterestsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      InterestsFragmentSubcomponent.Builder builder);

  /**
   * Scoped objects from InterestsFragmentModule live as long as this subcomponent and can also
   * draw on MainFragment's bindings.
   */
  @PerChildFragmentScope
  @Subcomponent(
    modules = {
      InterestsFragmentModule.class
    }
  )
  public interface InterestsFragmentSubcomponent extends AndroidInjector<InterestsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InterestsFragment> {}
  }
}
