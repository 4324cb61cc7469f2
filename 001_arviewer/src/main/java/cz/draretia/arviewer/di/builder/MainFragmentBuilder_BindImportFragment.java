/*
 * Adds an injector factory for ImportFragment to the fragment-keyed map. It installs
 * ImportFragmentModule in a per-fragment-scoped subcomponent, which is a child of MainActivity's
 * subcomponent, so its bindings are visible here.
 */
package cz.draretia.arviewer.di.builder;

import android.app.Fragment;

import cz.draretia.arviewer.di.module.fragment.ImportFragmentModule;
import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.view.fragment.ImportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentBuilder_BindImportFragment.ImportFragmentSubcomponent.class)
public abstract class MainFragmentBuilder_BindImportFragment {
  /**
   * Never instantiated; it only carries bindings.
   */
  private MainFragmentBuilder_BindImportFragment() {}

  /**
   * ImportFragment.class is the lookup key the fragment dispatcher uses to find this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(ImportFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ImportFragmentSubcomponent.Builder builder);

  /**
   * Scoped ImportFragmentModule objects are kept once per subcomponent, which means once per
   * injection.
   */
  @PerFragmentScope
  @Subcomponent(
    modules = {
      ImportFragmentModule.class
    }
  )
  public interface ImportFragmentSubcomponent extends AndroidInjector<ImportFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImportFragment> {}
  }
}
