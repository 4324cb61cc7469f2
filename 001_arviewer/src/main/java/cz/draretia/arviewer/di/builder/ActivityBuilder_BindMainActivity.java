/*
 * Registers how MainActivity gets injected. The @Binds method puts its subcomponent builder into
 * the activity-injector map under MainActivity.class. That per-activity-scoped subcomponent then
 * supplies MainActivityModule's bindings and the fragment builder modules to the activity and to
 * the fragments beneath it.
 */
package cz.draretia.arviewer.di.builder;

import android.app.Activity;

import cz.draretia.arviewer.di.module.activty.MainActivityModule;
import cz.draretia.arviewer.di.scope.PerActivityScope;
import cz.draretia.arviewer.mvp.view.activity.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity {
  private ActivityBuilder_BindMainActivity() {}

  /**
   * A dispatching injector finds this builder in the map when AndroidInjection.inject is called on
   * a MainActivity.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * Also installs MainFragmentBuilder, so the fragment subcomponents nest under this one.
   */
  @PerActivityScope
  @Subcomponent(
    modules = {
      MainActivityModule.class,
      MainFragmentBuilder.class
    }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    // The builder's seed instance is the MainActivity being injected, which the subcomponent's
    // modules can then depend on.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
