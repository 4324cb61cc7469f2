/*
 * Lets Dagger Android inject SplashActivity: the map entry keyed by SplashActivity.class points to
 * this subcomponent's builder, which creates an injector holding SplashActivityModule's bindings.
 */
package cz.draretia.arviewer.di.builder;

import android.app.Activity;

import cz.draretia.arviewer.di.module.activty.SplashActivityModule;
import cz.draretia.arviewer.di.scope.PerActivityScope;
import cz.draretia.arviewer.mvp.view.activity.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * its Builder can be bound below.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
  private ActivityBuilder_BindSplashActivity() {}

  /**
   * Puts the SplashActivity builder into the map keyed by activity class, which
   * DispatchingAndroidInjector reads when injecting a SplashActivity.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings get one instance per subcomponent, and each injected activity gets a new
   * subcomponent.
   */
  @PerActivityScope
  @Subcomponent(
    modules = {
      SplashActivityModule.class
    }
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
