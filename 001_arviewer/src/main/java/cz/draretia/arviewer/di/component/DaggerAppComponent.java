/*
 * Builds the app's object graph from provider objects and pushes the results into the fields of
 * the application, its activities and their fragments. A root component holds the application-wide
 * providers. Nested activity and fragment subcomponents each hold a seeded screen plus the
 * providers derived from it. Injection starts at ARViewer, which receives an activity dispatcher;
 * that dispatcher maps each activity class to a fresh subcomponent builder, seeds it, builds it
 * and injects. Fragments repeat the pattern one level down, through maps that differ by parent.
 * Inner classes reach outer providers through their enclosing instances, so memoized objects such
 * as SharedPreferences, the file directory and the system managers are shared by every screen that
 * uses them, while presenters and most interactors are created anew on each injection.
 */
package cz.draretia.arviewer.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.google.android.gms.location.FusedLocationProviderClient;

import cz.draretia.arviewer.ARViewer;
import cz.draretia.arviewer.ARViewer_MembersInjector;
import cz.draretia.arviewer.api.LocationService_Factory;
import cz.draretia.arviewer.api.RealmInitWrapper;
import cz.draretia.arviewer.api.SensorsService_Factory;
import cz.draretia.arviewer.di.builder.ActivityBuilder_BindARActivity;
import cz.draretia.arviewer.di.builder.ActivityBuilder_BindMainActivity;
import cz.draretia.arviewer.di.builder.ActivityBuilder_BindSplashActivity;
import cz.draretia.arviewer.di.builder.AssetFragmentBuilder_BindInterestFragment;
import cz.draretia.arviewer.di.builder.AssetFragmentBuilder_BindMapFragment;
import cz.draretia.arviewer.di.builder.MainFragmentBuilder_BindAboutFragment;
import cz.draretia.arviewer.di.builder.MainFragmentBuilder_BindImportFragment;
import cz.draretia.arviewer.di.builder.MainFragmentBuilder_BindInfoFragment;
import cz.draretia.arviewer.di.builder.MainFragmentBuilder_BindMainFragment;
import cz.draretia.arviewer.di.builder.MainFragmentBuilder_BindSettingsFragment;
import cz.draretia.arviewer.di.module.activty.ARActivityModule;
import cz.draretia.arviewer.di.module.activty.ARActivityModule_ProvideARViewFactory;
import cz.draretia.arviewer.di.module.activty.ARActivityModule_ProvideResourcesFactory;
import cz.draretia.arviewer.di.module.activty.MainActivityModule;
import cz.draretia.arviewer.di.module.activty.MainActivityModule_ProvideFragmentManagerFactory;
import cz.draretia.arviewer.di.module.activty.MainActivityModule_ProvideMainViewFactory;
import cz.draretia.arviewer.di.module.activty.MainActivityModule_ProvideResourcesFactory;
import cz.draretia.arviewer.di.module.activty.SplashActivityModule;
import cz.draretia.arviewer.di.module.activty.SplashActivityModule_ProvideSplashViewFactory;
import cz.draretia.arviewer.di.module.app.AppModule;
import cz.draretia.arviewer.di.module.app.AppModule_ProvideApplicationContextFactory;
import cz.draretia.arviewer.di.module.app.AppModule_ProvideResourcesFactory;
import cz.draretia.arviewer.di.module.app.AppModule_ProvideSharedPreferencesFactory;
import cz.draretia.arviewer.di.module.fragment.ImportFragmentModule;
import cz.draretia.arviewer.di.module.fragment.ImportFragmentModule_ProvideImportFragmentViewFactory;
import cz.draretia.arviewer.di.module.fragment.InfoFragmentModule;
import cz.draretia.arviewer.di.module.fragment.InfoFragmentModule_ProvideInfoFragmentViewFactory;
import cz.draretia.arviewer.di.module.fragment.InterestsFragmentModule;
import cz.draretia.arviewer.di.module.fragment.InterestsFragmentModule_ProvideInterestsViewFactory;
import cz.draretia.arviewer.di.module.fragment.MapFragmentModule;
import cz.draretia.arviewer.di.module.fragment.MapFragmentModule_ProvideMapViewFactory;
import cz.draretia.arviewer.di.module.other.DatabaseModule_ProvideRealmInitFactory;
import cz.draretia.arviewer.di.module.other.FileSystemModule_ProvideFileDirectoryFactory;
import cz.draretia.arviewer.di.module.other.LocationModule_ProvideFusedLocationProviderClientFactory;
import cz.draretia.arviewer.di.module.other.LocationModule_ProvideLocationManagerFactory;
import cz.draretia.arviewer.di.module.other.NetworkModule_ProvideConnectivityManagerFactory;
import cz.draretia.arviewer.di.module.other.SensorsModule_ProvideSensorManagerFactory;
import cz.draretia.arviewer.di.module.other.WebServiceModule;
import cz.draretia.arviewer.di.module.other.WebServiceModule_ProvideApiServiceFactory;
import cz.draretia.arviewer.di.module.other.WebServiceModule_ProvideGsonClientFactory;
import cz.draretia.arviewer.di.module.other.WebServiceModule_ProvideHttpClientFactory;
import cz.draretia.arviewer.di.module.other.WebServiceModule_ProvideInterceptorFactory;
import cz.draretia.arviewer.di.module.other.WebServiceModule_ProvideRxAdapterFactory;
import cz.draretia.arviewer.di.module.other.WebServiceModule_ProvideServerBaseURLFactory;
import cz.draretia.arviewer.di.module.other.WebServiceModule_ProvideWebApiServiceFactory;
import cz.draretia.arviewer.mvp.contract.activity.ARActivityContract;
import cz.draretia.arviewer.mvp.contract.activity.MainActivityContract;
import cz.draretia.arviewer.mvp.contract.activity.SplashActivityContract;
import cz.draretia.arviewer.mvp.contract.fragment.ImportFragmentContract;
import cz.draretia.arviewer.mvp.contract.fragment.InfoFragmentContract;
import cz.draretia.arviewer.mvp.contract.fragment.InterestsFragmentContract;
import cz.draretia.arviewer.mvp.contract.fragment.MapFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor_Factory;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor_MembersInjector;
import cz.draretia.arviewer.mvp.interactor.LocationInteractor;
import cz.draretia.arviewer.mvp.interactor.NetworkInteractor;
import cz.draretia.arviewer.mvp.interactor.SensorsInteractor;
import cz.draretia.arviewer.mvp.interactor.WebServiceInteractor;
import cz.draretia.arviewer.mvp.presenter.activity.ARActivityPresenter;
import cz.draretia.arviewer.mvp.presenter.activity.ARActivityPresenter_Factory;
import cz.draretia.arviewer.mvp.presenter.activity.ARActivityPresenter_MembersInjector;
import cz.draretia.arviewer.mvp.presenter.activity.MainActivityPresenter;
import cz.draretia.arviewer.mvp.presenter.activity.SplashActivityPresenter;
import cz.draretia.arviewer.mvp.presenter.fragment.ImportFragmentPresenter;
import cz.draretia.arviewer.mvp.presenter.fragment.ImportFragmentPresenter_Factory;
import cz.draretia.arviewer.mvp.presenter.fragment.ImportFragmentPresenter_MembersInjector;
import cz.draretia.arviewer.mvp.presenter.fragment.InfoFragmentPresenter;
import cz.draretia.arviewer.mvp.presenter.fragment.InterestsFragmentPresenter;
import cz.draretia.arviewer.mvp.presenter.fragment.MapFragmentPresenter;
import cz.draretia.arviewer.mvp.presenter.fragment.MapFragmentPresenter_Factory;
import cz.draretia.arviewer.mvp.presenter.fragment.MapFragmentPresenter_MembersInjector;
import cz.draretia.arviewer.mvp.view.activity.ARActivity;
import cz.draretia.arviewer.mvp.view.activity.ARActivity_MembersInjector;
import cz.draretia.arviewer.mvp.view.activity.BaseActivity_MembersInjector;
import cz.draretia.arviewer.mvp.view.activity.MainActivity;
import cz.draretia.arviewer.mvp.view.activity.MainActivity_MembersInjector;
import cz.draretia.arviewer.mvp.view.activity.SplashActivity;
import cz.draretia.arviewer.mvp.view.activity.SplashActivity_MembersInjector;
import cz.draretia.arviewer.mvp.view.fragment.AboutFragment;
import cz.draretia.arviewer.mvp.view.fragment.BaseFragment_MembersInjector;
import cz.draretia.arviewer.mvp.view.fragment.ImportFragment;
import cz.draretia.arviewer.mvp.view.fragment.ImportFragment_MembersInjector;
import cz.draretia.arviewer.mvp.view.fragment.InfoFragment;
import cz.draretia.arviewer.mvp.view.fragment.InfoFragment_MembersInjector;
import cz.draretia.arviewer.mvp.view.fragment.InterestsFragment;
import cz.draretia.arviewer.mvp.view.fragment.InterestsFragment_MembersInjector;
import cz.draretia.arviewer.mvp.view.fragment.MainFragment;
import cz.draretia.arviewer.mvp.view.fragment.MapFragment;
import cz.draretia.arviewer.mvp.view.fragment.MapFragment_MembersInjector;
import cz.draretia.arviewer.mvp.view.fragment.SettingsFragment;
import cz.draretia.arviewer.mvp.view.fragment.SettingsFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Raw-type and unchecked warnings are suppressed because each subcomponent builder provider is
 * cast to a raw Provider when it is put into a dispatcher map, whose value type is Provider of
 * AndroidInjector.Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Held as the concrete factory and not memoized, so each get runs the base URL module method
  // again with the memoized SharedPreferences and Resources instead of reusing a value computed
  // once.
  private WebServiceModule_ProvideServerBaseURLFactory provideServerBaseURLProvider;

  // Returns the Application given to the builder on every get; the context-derived providers below
  // are all built on top of it.
  private Provider<Application> applicationProvider;

  // Memoized, but ARViewer receives it only wrapped in a Lazy, so the Realm setup waits until the
  // application first reads that Lazy.
  private Provider<RealmInitWrapper> provideRealmInitProvider;

  // One application Context for the whole component; the resources, file directory, location,
  // connectivity, preferences and sensor providers all depend on it.
  private Provider<Context> provideApplicationContextProvider;

  // Application-level Resources. Within MainActivity's scope only SettingsFragment receives this
  // one; the other fragments there get the activity-derived field of the same name.
  private Provider<Resources> provideResourcesProvider;

  // Memoized directory File. Every FileSystemInteractor and every ImportFragmentPresenter gets
  // this same object.
  private Provider<File> provideFileDirectoryProvider;

  // Shared fused location client; the Map and AR subcomponents wrap it in their own
  // LocationService factories.
  private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  // One SharedPreferences instance read by the interceptor, the base URL provider and the Map,
  // Import and AR presenters.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Not memoized, so every request for an HTTP client also builds a new interceptor.
  private WebServiceModule_ProvideInterceptorFactory provideInterceptorProvider;

  // Not memoized: each API service build gets a new client with a new interceptor underneath it.
  private WebServiceModule_ProvideHttpClientFactory provideHttpClientProvider;

  private Provider<GsonConverterFactory> provideGsonClientProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxAdapterProvider;

  // Plain factory combining client, base URL, Gson converter and Rx adapter; only the converter
  // and the adapter are memoized, so the rest of the chain is rebuilt on each get.
  private WebServiceModule_ProvideApiServiceFactory provideApiServiceProvider;

  // Wraps the API service. ImportFragment reaches it only through a Lazy, so the whole chain runs
  // when that Lazy is first read, and once per Lazy.
  private WebServiceModule_ProvideWebApiServiceFactory provideWebApiServiceProvider;

  private Provider<SensorManager> provideSensorManagerProvider;

  // Returns a new builder on each get. Every SplashActivity injection therefore runs through its
  // own subcomponent instance.
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindARActivity.ARActivitySubcomponent.Builder>
      aRActivitySubcomponentBuilderProvider;

  // Private; instances come only from Builder.build, which has already supplied default modules
  // and checked that the application is set.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point for setup: callers set the application on the returned builder, then call build
  // before injecting ARViewer.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Keys are exact activity classes, and the dispatcher looks entries up by the runtime class of
  // the instance, so a subclass of one of these three activities finds no entry. The capacity of 3
  // matches the three puts, and a new map is built on each call.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(3)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(ARActivity.class, (Provider) aRActivitySubcomponentBuilderProvider)
        .build();
  }

  // Called once per ARViewer injection. The injector it returns takes an activity, gets a new
  // builder for the activity's class, seeds it with the activity, builds it and injects; a class
  // with no entry makes injection throw.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three builder providers read no fields, so where they sit in this method does not
    // matter; each new builder is an inner instance bound to this component.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.aRActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindARActivity.ARActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindARActivity.ARActivitySubcomponent.Builder get() {
            return new ARActivitySubcomponentBuilder();
          }
        };
    // Assignments below must stay in dependency order. Each create call captures the provider
    // object passed to it, so a field read before its assignment would be captured as null and
    // fail only at a later get.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Depends only on the Application, so it could move anywhere after applicationProvider; it is
    // memoized so the setup happens at most once.
    this.provideRealmInitProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideRealmInitFactory.create(applicationProvider));
    // Memoized application Context built from AppModule and the Application; it must be assigned
    // before the six providers that take it.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(builder.appModule, applicationProvider));
    // Derived from the memoized context, so each get returns the same Resources object.
    this.provideResourcesProvider =
        DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(provideApplicationContextProvider));
    this.provideFileDirectoryProvider =
        DoubleCheck.provider(
            FileSystemModule_ProvideFileDirectoryFactory.create(provideApplicationContextProvider));
    // Memoized, so the Map and AR LocationService factories share one fused location client.
    this.provideFusedLocationProviderClientProvider =
        DoubleCheck.provider(
            LocationModule_ProvideFusedLocationProviderClientFactory.create(
                provideApplicationContextProvider));
    this.provideLocationManagerProvider =
        DoubleCheck.provider(
            LocationModule_ProvideLocationManagerFactory.create(provideApplicationContextProvider));
    // Memoized ConnectivityManager; every NetworkInteractor built by the Map and Import scopes
    // wraps this same instance.
    this.provideConnectivityManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideConnectivityManagerFactory.create(provideApplicationContextProvider));
    // Must precede the interceptor and the base URL provider, both of which capture it.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(provideApplicationContextProvider));
    // The web service chain starts here without memoization: interceptor, client, base URL, API
    // service and web API service are each rebuilt on every get from the level above.
    this.provideInterceptorProvider =
        WebServiceModule_ProvideInterceptorFactory.create(
            builder.webServiceModule, provideSharedPreferencesProvider);
    // Captures the interceptor factory, so each client get also builds its own interceptor.
    this.provideHttpClientProvider =
        WebServiceModule_ProvideHttpClientFactory.create(
            builder.webServiceModule, provideInterceptorProvider);
    // Needs both preferences and resources, which is why those two providers are assigned earlier
    // in this method.
    this.provideServerBaseURLProvider =
        WebServiceModule_ProvideServerBaseURLFactory.create(
            builder.webServiceModule, provideSharedPreferencesProvider, provideResourcesProvider);
    // Memoized, so every API service built through the chain shares one Gson converter factory.
    this.provideGsonClientProvider =
        DoubleCheck.provider(WebServiceModule_ProvideGsonClientFactory.create());
    // Memoized Rx adapter factory, shared like the converter across all API service builds.
    this.provideRxAdapterProvider =
        DoubleCheck.provider(WebServiceModule_ProvideRxAdapterFactory.create());
    // Must come after the client, base URL, converter and adapter providers it captures. Example:
    // one get here runs the interceptor, client and base URL module methods once each and reuses
    // the two memoized factories.
    this.provideApiServiceProvider =
        WebServiceModule_ProvideApiServiceFactory.create(
            builder.webServiceModule,
            provideHttpClientProvider,
            provideServerBaseURLProvider,
            provideGsonClientProvider,
            provideRxAdapterProvider);
    // Last link of the chain; it must follow the API service provider it captures.
    this.provideWebApiServiceProvider =
        WebServiceModule_ProvideWebApiServiceFactory.create(
            builder.webServiceModule, provideApiServiceProvider);
    // Used only by the AR subcomponent's SensorsService factory.
    this.provideSensorManagerProvider =
        DoubleCheck.provider(
            SensorsModule_ProvideSensorManagerFactory.create(provideApplicationContextProvider));
  }

  // Fills the application's activity dispatcher and its Realm Lazy; this must happen before an
  // activity relies on the dispatcher.
  @Override
  public void inject(ARViewer app) {
    injectARViewer(app);
  }

  private ARViewer injectARViewer(ARViewer arViewer) {
    // The dispatcher covers SplashActivity, MainActivity and ARActivity only; an activity of any
    // other class has no entry, and its injection fails.
    ARViewer_MembersInjector.injectActivityDispatchingAndroidInjector(
        arViewer, getDispatchingAndroidInjectorOfActivity());
    // A Lazy over an already memoized provider: the Realm setup runs at most once, and only when
    // the application first reads the Lazy.
    ARViewer_MembersInjector.injectRealmProxy(
        arViewer, DoubleCheck.lazy(provideRealmInitProvider));
    return arViewer;
  }

  // Collects the application and the two optional modules; only the application is required.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private WebServiceModule webServiceModule;

    private Application application;

    private Builder() {}

    /**
     * Rejects null at once with NullPointerException, so a null application never reaches build.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Example: with only the application set, build creates a default AppModule and
     * WebServiceModule, then the component. Without the application it throws
     * IllegalStateException naming the Application class.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (webServiceModule == null) {
        this.webServiceModule = new WebServiceModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  // One instance per Provider.get. The dispatcher seeds it with the activity being injected, then
  // calls build.
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    /**
     * A missing module falls back to a new SplashActivityModule. The seed is mandatory because the
     * view provider is built from it.
     */
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected here with NullPointerException, before build can see it.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Lives for one SplashActivity injection; its view provider is memoized only within this
  // instance.
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<SplashActivityContract.SplashActivityView> provideSplashViewProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // Returns the seeded activity on every get; the view provider below captures it.
      this.seedInstanceProvider = InstanceFactory.<SplashActivity>create(builder.seedInstance);
      // Memoized, so every presenter built within this subcomponent sees the same view object.
      this.provideSplashViewProvider =
          DoubleCheck.provider(
              SplashActivityModule_ProvideSplashViewFactory.create(
                  builder.splashActivityModule, seedInstanceProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * A new presenter on each call, built around the memoized view.
     */
    private SplashActivityPresenter getSplashActivityPresenter() {
      return new SplashActivityPresenter(provideSplashViewProvider.get());
    }

    /**
     * Injects only the presenter; unlike Main and AR, no fragment dispatcher is set on
     * SplashActivity.
     */
    private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
      SplashActivity_MembersInjector.injectSplashActivityPresenter(
          splashActivity, getSplashActivityPresenter());
      return splashActivity;
    }
  }

  // Same contract as the Splash builder: the default module is supplied when absent, and a seed is
  // required.
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for one MainActivity. It owns the builder providers for its five fragments and the
  // activity-derived Resources and FragmentManager, which nested fragment scopes reach through
  // MainActivitySubcomponentImpl.this.
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * This field and the other four builder providers each return a new fragment builder per get,
     * so each fragment injection gets its own subcomponent.
     */
    private Provider<MainFragmentBuilder_BindInfoFragment.InfoFragmentSubcomponent.Builder>
        infoFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent.Builder>
        mainFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindImportFragment.ImportFragmentSubcomponent.Builder>
        importFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent
        .Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBuilder_BindAboutFragment.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    /**
     * Returns the seeded MainActivity; the view, Resources and FragmentManager providers all
     * derive from it.
     */
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<MainActivityContract.MainActivityView> provideMainViewProvider;

    /**
     * Shadows the application-level field of the same name. Inner fragment scopes qualify it with
     * MainActivitySubcomponentImpl.this to pick this activity-derived one.
     */
    private Provider<Resources> provideResourcesProvider;

    /**
     * Memoized FragmentManager derived from the seeded activity.
     */
    private Provider<FragmentManager> provideFragmentManagerProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The five fragment builder providers read no fields, so they may come first; the three
     * activity-derived providers must follow the seed provider they capture.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.infoFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBuilder_BindInfoFragment.InfoFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindInfoFragment.InfoFragmentSubcomponent.Builder get() {
              return new InfoFragmentSubcomponentBuilder();
            }
          };
      this.mainFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent.Builder get() {
              return new MainFragmentSubcomponentBuilder();
            }
          };
      this.importFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBuilder_BindImportFragment.ImportFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindImportFragment.ImportFragmentSubcomponent.Builder get() {
              return new ImportFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Builder
                get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBuilder_BindAboutFragment.AboutFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBuilder_BindAboutFragment.AboutFragmentSubcomponent.Builder get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      // Must be assigned before the view, Resources and FragmentManager providers, which would
      // otherwise capture null.
      this.seedInstanceProvider = InstanceFactory.<MainActivity>create(builder.seedInstance);
      this.provideMainViewProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvideMainViewFactory.create(
                  builder.mainActivityModule, seedInstanceProvider));
      this.provideResourcesProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvideResourcesFactory.create(
                  builder.mainActivityModule, seedInstanceProvider));
      this.provideFragmentManagerProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvideFragmentManagerFactory.create(
                  builder.mainActivityModule, seedInstanceProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Five entries, matching the capacity. MapFragment and InterestsFragment are absent, so an
     * injector over this map cannot inject them; the seven-entry map in
     * MainFragmentSubcomponentImpl serves those two.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(5)
          .put(InfoFragment.class, (Provider) infoFragmentSubcomponentBuilderProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider)
          .put(ImportFragment.class, (Provider) importFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new injector on each call; the activity and its Info, Import and About fragments
     * each get their own instance over an equivalent five-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter on each injection, around the memoized view built from this same activity.
     */
    private MainActivityPresenter getMainActivityPresenter() {
      return new MainActivityPresenter(provideMainViewProvider.get());
    }

    /**
     * Sets the fragment dispatcher, then the presenter, the activity-derived Resources and the
     * FragmentManager; all four come from this subcomponent's seed or its map.
     */
    private MainActivity injectMainActivity(MainActivity mainActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          mainActivity, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectMainActivityPresenter(
          mainActivity, getMainActivityPresenter());
      MainActivity_MembersInjector.injectResources(mainActivity, this.provideResourcesProvider.get());
      MainActivity_MembersInjector.injectFragmentManager(
          mainActivity, provideFragmentManagerProvider.get());
      return mainActivity;
    }

    /**
     * Supplies a default InfoFragmentModule when none is set; the seed is required.
     */
    private final class InfoFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindInfoFragment.InfoFragmentSubcomponent.Builder {
      private InfoFragmentModule infoFragmentModule;

      private InfoFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindInfoFragment.InfoFragmentSubcomponent build() {
        if (infoFragmentModule == null) {
          this.infoFragmentModule = new InfoFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(InfoFragment.class.getCanonicalName() + " must be set");
        }
        return new InfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Scope for one InfoFragment: its presenter gets the memoized view, a new DatabaseInteractor
     * and a FileSystemInteractor pointed at the shared directory.
     */
    private final class InfoFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindInfoFragment.InfoFragmentSubcomponent {
      private Provider<InfoFragment> seedInstanceProvider;

      private Provider<InfoFragmentContract.InfoFragmentView> provideInfoFragmentViewProvider;

      private InfoFragmentSubcomponentImpl(InfoFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final InfoFragmentSubcomponentBuilder builder) {
        // Must precede the view provider, which captures it.
        this.seedInstanceProvider = InstanceFactory.<InfoFragment>create(builder.seedInstance);
        this.provideInfoFragmentViewProvider =
            DoubleCheck.provider(
                InfoFragmentModule_ProvideInfoFragmentViewFactory.create(
                    builder.infoFragmentModule, seedInstanceProvider));
      }

      @Override
      public void inject(InfoFragment fragment) {
        injectInfoFragment(fragment);
      }

      /**
       * Constructs the interactor first, then field-injects it, so its default directory is set
       * before the presenter receives it.
       */
      private FileSystemInteractor getFileSystemInteractor() {
        return injectFileSystemInteractor(FileSystemInteractor_Factory.newFileSystemInteractor());
      }

      /**
       * Builds a new presenter with a new DatabaseInteractor each time; only the view and the
       * directory inside the file interactor are shared objects.
       */
      private InfoFragmentPresenter getInfoFragmentPresenter() {
        return new InfoFragmentPresenter(
            provideInfoFragmentViewProvider.get(), new DatabaseInteractor(), getFileSystemInteractor());
      }

      /**
       * Receives the MainActivity-level injector and Resources, so the fragment's own children
       * resolve against the five-entry map.
       */
      private InfoFragment injectInfoFragment(InfoFragment infoFragment) {
        BaseFragment_MembersInjector.injectDispatchingAndroidInjector(
            infoFragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectResources(
            infoFragment, MainActivitySubcomponentImpl.this.provideResourcesProvider.get());
        InfoFragment_MembersInjector.injectInfoFragmentPresenter(
            infoFragment, getInfoFragmentPresenter());
        return infoFragment;
      }

      /**
       * Sets the default directory to the application-wide memoized File; each interactor is new,
       * but all of them share that one directory object.
       */
      private FileSystemInteractor injectFileSystemInteractor(
          FileSystemInteractor fileSystemInteractor) {
        FileSystemInteractor_MembersInjector.injectDefaultDirectory(
            fileSystemInteractor, DaggerAppComponent.this.provideFileDirectoryProvider.get());
        return fileSystemInteractor;
      }
    }

    /**
     * MainFragment has no module, so build only checks the seed.
     */
    private final class MainFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent.Builder {
      private MainFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Scope for MainFragment. It adds Map and Interests fragment builders on top of the five it
     * reads from the enclosing activity scope.
     */
    private final class MainFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent {
      private Provider<AssetFragmentBuilder_BindMapFragment.MapFragmentSubcomponent.Builder>
          mapFragmentSubcomponentBuilderProvider;

      private Provider<AssetFragmentBuilder_BindInterestFragment
          .InterestsFragmentSubcomponent.Builder> interestsFragmentSubcomponentBuilderProvider;

      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Only the two new builder providers are created here; the other five are read from
       * MainActivitySubcomponentImpl when the map is built.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final MainFragmentSubcomponentBuilder builder) {
        this.mapFragmentSubcomponentBuilderProvider =
            new Provider<AssetFragmentBuilder_BindMapFragment.MapFragmentSubcomponent.Builder>() {
              @Override
              public AssetFragmentBuilder_BindMapFragment.MapFragmentSubcomponent.Builder get() {
                return new MapFragmentSubcomponentBuilder();
              }
            };
        this.interestsFragmentSubcomponentBuilderProvider =
            new Provider<AssetFragmentBuilder_BindInterestFragment
                .InterestsFragmentSubcomponent.Builder>() {
              @Override
              public AssetFragmentBuilder_BindInterestFragment.InterestsFragmentSubcomponent
                  .Builder get() {
                return new InterestsFragmentSubcomponentBuilder();
              }
            };
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * Seven entries: the five activity-level ones, read from the outer fields, plus MapFragment
       * and InterestsFragment. Example: a MapFragment passed to this map's injector gets a new
       * MapFragmentSubcomponentBuilder, while the same fragment given to the activity's five-entry
       * injector finds no entry.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends
              Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder
            .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                newMapBuilder(7)
            .put(InfoFragment.class, (Provider) infoFragmentSubcomponentBuilderProvider)
            .put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider)
            .put(ImportFragment.class, (Provider) importFragmentSubcomponentBuilderProvider)
            .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
            .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
            .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
            .put(InterestsFragment.class, (Provider) interestsFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * A new injector over the seven-entry map on each call; MainFragment and its Map and
       * Interests children each receive one.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * Sets only the base fragment fields, with no presenter: the seven-entry dispatcher and the
       * activity's Resources.
       */
      private MainFragment injectMainFragment(MainFragment mainFragment) {
        BaseFragment_MembersInjector.injectDispatchingAndroidInjector(
            mainFragment, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectResources(
            mainFragment, MainActivitySubcomponentImpl.this.provideResourcesProvider.get());
        return mainFragment;
      }

      /**
       * Supplies a default MapFragmentModule when none is set; the seed is required.
       */
      private final class MapFragmentSubcomponentBuilder
          extends AssetFragmentBuilder_BindMapFragment.MapFragmentSubcomponent.Builder {
        private MapFragmentModule mapFragmentModule;

        private MapFragment seedInstance;

        @Override
        public AssetFragmentBuilder_BindMapFragment.MapFragmentSubcomponent build() {
          if (mapFragmentModule == null) {
            this.mapFragmentModule = new MapFragmentModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
          }
          return new MapFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MapFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Scope for one MapFragment. Its presenter gets the view, location and network interactors
       * through its constructor, then SharedPreferences through a field.
       */
      private final class MapFragmentSubcomponentImpl
          implements AssetFragmentBuilder_BindMapFragment.MapFragmentSubcomponent {
        private Provider<MapFragment> seedInstanceProvider;

        /**
         * A factory for LocationService over the shared fused location client. It is passed to
         * LocationInteractor as a Provider, so that interactor decides when and how often
         * instances are made.
         */
        private LocationService_Factory locationServiceProvider;

        private Provider<MapFragmentContract.MapFragmentView> provideMapViewProvider;

        private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final MapFragmentSubcomponentBuilder builder) {
          // Must precede the view provider; the location factory below does not depend on it.
          this.seedInstanceProvider = InstanceFactory.<MapFragment>create(builder.seedInstance);
          this.provideMapViewProvider =
              DoubleCheck.provider(
                  MapFragmentModule_ProvideMapViewFactory.create(
                      builder.mapFragmentModule, seedInstanceProvider));
          // Captures the root component's memoized fused client, so every LocationService this
          // factory makes uses the same client.
          this.locationServiceProvider =
              LocationService_Factory.create(
                  DaggerAppComponent.this.provideFusedLocationProviderClientProvider);
        }

        @Override
        public void inject(MapFragment fragment) {
          injectMapFragment(fragment);
        }

        /**
         * A new interactor per call, holding the location factory and the application-wide
         * LocationManager.
         */
        private LocationInteractor getLocationInteractor() {
          return new LocationInteractor(
              locationServiceProvider, DaggerAppComponent.this.provideLocationManagerProvider.get());
        }

        /**
         * A new interactor around the shared ConnectivityManager.
         */
        private NetworkInteractor getNetworkInteractor() {
          return new NetworkInteractor(
              DaggerAppComponent.this.provideConnectivityManagerProvider.get());
        }

        /**
         * The constructor arguments are built first, then injectMapFragmentPresenter sets
         * preferences, so preferences are not yet set while the presenter's constructor runs.
         */
        private MapFragmentPresenter getMapFragmentPresenter() {
          return injectMapFragmentPresenter(
              MapFragmentPresenter_Factory.newMapFragmentPresenter(
                  provideMapViewProvider.get(), getLocationInteractor(), getNetworkInteractor()));
        }

        /**
         * Takes its dispatcher from the MainFragment scope, giving MapFragment's children the
         * seven-entry map, and its Resources from the activity scope.
         */
        private MapFragment injectMapFragment(MapFragment mapFragment) {
          BaseFragment_MembersInjector.injectDispatchingAndroidInjector(
              mapFragment, MainFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragment_MembersInjector.injectResources(
              mapFragment, MainActivitySubcomponentImpl.this.provideResourcesProvider.get());
          MapFragment_MembersInjector.injectMapFragmentPresenter(
              mapFragment, getMapFragmentPresenter());
          return mapFragment;
        }

        /**
         * Sets the shared SharedPreferences; this is the only field injected into the presenter
         * after construction.
         */
        private MapFragmentPresenter injectMapFragmentPresenter(
            MapFragmentPresenter mapFragmentPresenter) {
          MapFragmentPresenter_MembersInjector.injectPreferences(
              mapFragmentPresenter, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
          return mapFragmentPresenter;
        }
      }

      /**
       * Supplies a default InterestsFragmentModule when none is set; the seed is required.
       */
      private final class InterestsFragmentSubcomponentBuilder
          extends AssetFragmentBuilder_BindInterestFragment.InterestsFragmentSubcomponent
          .Builder {
        private InterestsFragmentModule interestsFragmentModule;

        private InterestsFragment seedInstance;

        @Override
        public AssetFragmentBuilder_BindInterestFragment.InterestsFragmentSubcomponent build() {
          if (interestsFragmentModule == null) {
            this.interestsFragmentModule = new InterestsFragmentModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(
                InterestsFragment.class.getCanonicalName() + " must be set");
          }
          return new InterestsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InterestsFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Scope for one InterestsFragment, mirroring InfoFragment's wiring but served through
       * MainFragment's seven-entry dispatcher.
       */
      private final class InterestsFragmentSubcomponentImpl
          implements AssetFragmentBuilder_BindInterestFragment.InterestsFragmentSubcomponent {
        private Provider<InterestsFragment> seedInstanceProvider;

        private Provider<InterestsFragmentContract.InterestsFragmentView> provideInterestsViewProvider;

        private InterestsFragmentSubcomponentImpl(InterestsFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final InterestsFragmentSubcomponentBuilder builder) {
          // Must precede the view provider, which captures it.
          this.seedInstanceProvider =
              InstanceFactory.<InterestsFragment>create(builder.seedInstance);
          this.provideInterestsViewProvider =
              DoubleCheck.provider(
                  InterestsFragmentModule_ProvideInterestsViewFactory.create(
                      builder.interestsFragmentModule, seedInstanceProvider));
        }

        @Override
        public void inject(InterestsFragment fragment) {
          injectInterestsFragment(fragment);
        }

        /**
         * Same two steps as Info's: construct, then set the application-wide directory.
         */
        private FileSystemInteractor getFileSystemInteractor() {
          return injectFileSystemInteractor(
              FileSystemInteractor_Factory.newFileSystemInteractor());
        }

        /**
         * A new presenter per call, with its memoized view, a new DatabaseInteractor and a new
         * file interactor.
         */
        private InterestsFragmentPresenter getInterestsFragmentPresenter() {
          return new InterestsFragmentPresenter(
              provideInterestsViewProvider.get(),
              new DatabaseInteractor(),
              getFileSystemInteractor());
        }

        /**
         * The dispatcher comes from the MainFragment scope and the Resources from the activity
         * scope, then the presenter is set.
         */
        private InterestsFragment injectInterestsFragment(InterestsFragment interestsFragment) {
          BaseFragment_MembersInjector.injectDispatchingAndroidInjector(
              interestsFragment,
              MainFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BaseFragment_MembersInjector.injectResources(
              interestsFragment, MainActivitySubcomponentImpl.this.provideResourcesProvider.get());
          InterestsFragment_MembersInjector
              .injectInterestsFragmentPresenter(interestsFragment, getInterestsFragmentPresenter());
          return interestsFragment;
        }

        /**
         * Gives every new interactor here the same memoized directory File used across the app.
         */
        private FileSystemInteractor injectFileSystemInteractor(
            FileSystemInteractor fileSystemInteractor) {
          FileSystemInteractor_MembersInjector.injectDefaultDirectory(
              fileSystemInteractor, DaggerAppComponent.this.provideFileDirectoryProvider.get());
          return fileSystemInteractor;
        }
      }
    }

    /**
     * Supplies a default ImportFragmentModule when none is set; the seed is required.
     */
    private final class ImportFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindImportFragment.ImportFragmentSubcomponent.Builder {
      private ImportFragmentModule importFragmentModule;

      private ImportFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindImportFragment.ImportFragmentSubcomponent build() {
        if (importFragmentModule == null) {
          this.importFragmentModule = new ImportFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ImportFragment.class.getCanonicalName() + " must be set");
        }
        return new ImportFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImportFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Scope for one ImportFragment. Its presenter draws on network, web service, database and file
     * system interactors, plus the directory and preferences set through fields.
     */
    private final class ImportFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindImportFragment.ImportFragmentSubcomponent {
      private Provider<ImportFragment> seedInstanceProvider;

      private Provider<ImportFragmentContract.ImportFragmentView> provideImportFragmentViewProvider;

      private ImportFragmentSubcomponentImpl(ImportFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ImportFragmentSubcomponentBuilder builder) {
        // Must precede the view provider, which captures it.
        this.seedInstanceProvider = InstanceFactory.<ImportFragment>create(builder.seedInstance);
        this.provideImportFragmentViewProvider =
            DoubleCheck.provider(
                ImportFragmentModule_ProvideImportFragmentViewFactory.create(
                    builder.importFragmentModule, seedInstanceProvider));
      }

      @Override
      public void inject(ImportFragment fragment) {
        injectImportFragment(fragment);
      }

      /**
       * A new interactor around the shared ConnectivityManager.
       */
      private NetworkInteractor getNetworkInteractor() {
        return new NetworkInteractor(
            DaggerAppComponent.this.provideConnectivityManagerProvider.get());
      }

      /**
       * The Lazy wraps a non-memoized provider. Its first read runs the full
       * interceptor-to-web-API chain, and later reads on the same Lazy return that result; a new
       * presenter gets a new Lazy and a new chain on first use.
       */
      private WebServiceInteractor getWebServiceInteractor() {
        return new WebServiceInteractor(
            DoubleCheck.lazy(DaggerAppComponent.this.provideWebApiServiceProvider));
      }

      /**
       * Constructs the interactor, then sets its default directory to the shared File.
       */
      private FileSystemInteractor getFileSystemInteractor() {
        return injectFileSystemInteractor(
            FileSystemInteractor_Factory.newFileSystemInteractor());
      }

      /**
       * All five constructor arguments are made on each call, then the directory and preferences
       * are set; both of those fields are the same application-wide instances that other screens
       * see.
       */
      private ImportFragmentPresenter getImportFragmentPresenter() {
        return injectImportFragmentPresenter(
            ImportFragmentPresenter_Factory.newImportFragmentPresenter(
                provideImportFragmentViewProvider.get(),
                getNetworkInteractor(),
                getWebServiceInteractor(),
                new DatabaseInteractor(),
                getFileSystemInteractor()));
      }

      /**
       * Base fields come from the activity scope, then the presenter is set.
       */
      private ImportFragment injectImportFragment(ImportFragment importFragment) {
        BaseFragment_MembersInjector.injectDispatchingAndroidInjector(
            importFragment,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectResources(
            importFragment, MainActivitySubcomponentImpl.this.provideResourcesProvider.get());
        ImportFragment_MembersInjector.injectImportFragmentPresenter(
            importFragment, getImportFragmentPresenter());
        return importFragment;
      }

      private FileSystemInteractor injectFileSystemInteractor(
          FileSystemInteractor fileSystemInteractor) {
        FileSystemInteractor_MembersInjector.injectDefaultDirectory(
            fileSystemInteractor, DaggerAppComponent.this.provideFileDirectoryProvider.get());
        return fileSystemInteractor;
      }

      /**
       * Runs after construction. The directory set here is the same File object set as the file
       * interactor's default directory.
       */
      private ImportFragmentPresenter injectImportFragmentPresenter(
          ImportFragmentPresenter importFragmentPresenter) {
        ImportFragmentPresenter_MembersInjector.injectDirectory(
            importFragmentPresenter, DaggerAppComponent.this.provideFileDirectoryProvider.get());
        ImportFragmentPresenter_MembersInjector.injectPreferences(
            importFragmentPresenter, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
        return importFragmentPresenter;
      }
    }

    /**
     * SettingsFragment has no module, so build only checks the seed.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state: the builder's seed is checked but never stored here.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Injects only Resources, taken from the application scope rather than MainActivity's; no
       * dispatcher is set, unlike the other fragments in this activity.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
        SettingsFragment_MembersInjector.injectResources(
            settingsFragment, DaggerAppComponent.this.provideResourcesProvider.get());
        return settingsFragment;
      }
    }

    /**
     * AboutFragment has no module, so build only checks the seed.
     */
    private final class AboutFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindAboutFragment.AboutFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AboutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; it injects only the base fragment fields from the activity scope.
     */
    private final class AboutFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      /**
       * Gives AboutFragment the five-entry activity dispatcher and the activity-derived Resources.
       */
      private AboutFragment injectAboutFragment(AboutFragment aboutFragment) {
        BaseFragment_MembersInjector.injectDispatchingAndroidInjector(
            aboutFragment,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectResources(
            aboutFragment, MainActivitySubcomponentImpl.this.provideResourcesProvider.get());
        return aboutFragment;
      }
    }
  }

  // Supplies a default ARActivityModule when none is set; the seed is required.
  private final class ARActivitySubcomponentBuilder
      extends ActivityBuilder_BindARActivity.ARActivitySubcomponent.Builder {
    private ARActivityModule aRActivityModule;

    private ARActivity seedInstance;

    @Override
    public ActivityBuilder_BindARActivity.ARActivitySubcomponent build() {
      if (aRActivityModule == null) {
        this.aRActivityModule = new ARActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ARActivity.class.getCanonicalName() + " must be set");
      }
      return new ARActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ARActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for one ARActivity: a presenter over the view, database, location and sensor
  // interactors, with preferences set through a field and activity-derived Resources.
  private final class ARActivitySubcomponentImpl
      implements ActivityBuilder_BindARActivity.ARActivitySubcomponent {
    private Provider<ARActivity> seedInstanceProvider;

    /**
     * Its own factory over the shared fused location client, separate from the Map scope's but
     * wrapping the same client.
     */
    private LocationService_Factory locationServiceProvider;

    /**
     * A SensorsService factory over the shared SensorManager, handed to SensorsInteractor as a
     * Provider.
     */
    private SensorsService_Factory sensorsServiceProvider;

    private Provider<ARActivityContract.ARActivityView> provideARViewProvider;

    private Provider<Resources> provideResourcesProvider;

    private ARActivitySubcomponentImpl(ARActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ARActivitySubcomponentBuilder builder) {
      // Must precede the view and Resources providers, which both capture it.
      this.seedInstanceProvider = InstanceFactory.<ARActivity>create(builder.seedInstance);
      this.provideARViewProvider =
          DoubleCheck.provider(
              ARActivityModule_ProvideARViewFactory.create(
                  builder.aRActivityModule, seedInstanceProvider));
      this.locationServiceProvider =
          LocationService_Factory.create(
              DaggerAppComponent.this.provideFusedLocationProviderClientProvider);
      this.sensorsServiceProvider =
          SensorsService_Factory.create(DaggerAppComponent.this.provideSensorManagerProvider);
      // Activity-derived Resources, memoized within this subcomponent; it shadows the
      // application-level field of the same name.
      this.provideResourcesProvider =
          DoubleCheck.provider(
              ARActivityModule_ProvideResourcesFactory.create(
                  builder.aRActivityModule, seedInstanceProvider));
    }

    @Override
    public void inject(ARActivity activity) {
      injectARActivity(activity);
    }

    /**
     * A new interactor per call, holding this scope's location factory and the shared
     * LocationManager.
     */
    private LocationInteractor getLocationInteractor() {
      return new LocationInteractor(
          locationServiceProvider, DaggerAppComponent.this.provideLocationManagerProvider.get());
    }

    /**
     * Passes the factory itself rather than a service, so SensorsInteractor decides when to obtain
     * a SensorsService.
     */
    private SensorsInteractor getSensorsInteractor() {
      return new SensorsInteractor(sensorsServiceProvider);
    }

    /**
     * The constructor receives the memoized view and three new interactors; preferences follow
     * through injectARActivityPresenter.
     */
    private ARActivityPresenter getARActivityPresenter() {
      return injectARActivityPresenter(
          ARActivityPresenter_Factory.newARActivityPresenter(
              provideARViewProvider.get(),
              new DatabaseInteractor(),
              getLocationInteractor(),
              getSensorsInteractor()));
    }

    /**
     * The dispatcher is built over an empty map, so any fragment that asks this activity's
     * dispatcher to inject it fails. The presenter and Resources are set after it.
     */
    private ARActivity injectARActivity(ARActivity aRActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          aRActivity, getDispatchingAndroidInjectorOfFragment());
      ARActivity_MembersInjector.injectArActivityPresenter(aRActivity, getARActivityPresenter());
      ARActivity_MembersInjector.injectResources(aRActivity, provideResourcesProvider.get());
      return aRActivity;
    }

    /**
     * Empty, because no fragment subcomponents exist under ARActivity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.emptyMap();
    }

    /**
     * Satisfies the base activity's dispatcher field while binding no fragments at all.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Sets the shared SharedPreferences after construction, as in the Map and Import presenters.
     */
    private ARActivityPresenter injectARActivityPresenter(
        ARActivityPresenter aRActivityPresenter) {
      ARActivityPresenter_MembersInjector.injectPreferences(
          aRActivityPresenter, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return aRActivityPresenter;
    }
  }
}
