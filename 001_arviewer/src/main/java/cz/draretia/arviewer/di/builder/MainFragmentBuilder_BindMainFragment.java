/*
 * Adds MainFragment's injector factory to the fragment-keyed map. Its subcomponent also carries
 * the asset-fragment builder, which makes it the parent of the Interests and Map fragment
 * subcomponents.
 */
package cz.draretia.arviewer.di.builder;

import android.app.Fragment;

import cz.draretia.arviewer.di.module.fragment.MainFragmentModule;
import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.view.fragment.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent.class)
public abstract class MainFragmentBuilder_BindMainFragment {
  /**
   * Holds bindings only.
   */
  private MainFragmentBuilder_BindMainFragment() {}

  /**
   * MainFragment.class is the key used to find this builder when the fragment is injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(MainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Builder builder);

  /**
   * Because AssetFragmentBuilder is listed here, child fragments can use MainFragmentModule's
   * bindings.
   */
  @PerFragmentScope
  @Subcomponent(
    modules = {
      MainFragmentModule.class,
      AssetFragmentBuilder.class
    }
  )
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainFragment> {}
  }
}
