/*
 * Adds an injector factory for ARActivity to the activity-keyed map. The dispatching injector
 * looks up that factory by activity class and builds a subcomponent that carries ARActivityModule.
 */
package cz.draretia.arviewer.di.builder;

import android.app.Activity;

import cz.draretia.arviewer.di.module.activty.ARActivityModule;
import cz.draretia.arviewer.di.scope.PerActivityScope;
import cz.draretia.arviewer.mvp.view.activity.ARActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindARActivity.ARActivitySubcomponent.class)
public abstract class ActivityBuilder_BindARActivity {
  /**
   * Only its bindings are read, so no instance is ever made.
   */
  private ActivityBuilder_BindARActivity() {}

  /**
   * Maps ARActivity.class to this subcomponent's builder; a second entry under the same key would
   * stop the graph from building.
   */
  @Binds
  @IntoMap
  @ActivityKey(ARActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ARActivitySubcomponent.Builder builder);

  /**
   * Per-activity scope: scoped objects in ARActivityModule are shared only within one subcomponent
   * instance.
   */
  @PerActivityScope
  @Subcomponent(
    modules = {
      ARActivityModule.class
    }
  )
  public interface ARActivitySubcomponent extends AndroidInjector<ARActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ARActivity> {}
  }
}
