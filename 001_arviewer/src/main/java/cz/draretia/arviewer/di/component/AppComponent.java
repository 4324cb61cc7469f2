/*
 * Defines the application-wide Dagger component: it combines Android injection support, app-level
 * bindings and the per-activity bindings from ActivityBuilder, and injects the ARViewer
 * application object.
 */
package cz.draretia.arviewer.di.component;

import android.app.Application;

import cz.draretia.arviewer.ARViewer;
import cz.draretia.arviewer.di.builder.ActivityBuilder;
import cz.draretia.arviewer.di.module.app.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

/**
 * Component for dependency injection throughout the app.
 */
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivityBuilder.class
})
@Singleton
public interface AppComponent extends AndroidInjector<ARViewer> {

    @Component.Builder
    interface Builder {

        /**
         * The Application instance must be supplied here before build(); it then becomes
         * injectable without any module providing it.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    @Override
    void inject(ARViewer arViewer);
}
