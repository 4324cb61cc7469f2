/*
 * Binds the about-screen view contract to the AboutFragment instance itself, so the fragment must
 * implement that interface; the binding is held once per @PerFragmentScope component.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.contract.fragment.AboutFragmentContract;
import cz.draretia.arviewer.mvp.view.fragment.AboutFragment;

import dagger.Provides;

@dagger.Module
public class AboutFragmentModule {

    @PerFragmentScope
    @Provides
    AboutFragmentContract.AboutFragmentView provideAboutFragmentView(AboutFragment aboutFragment) {
        return aboutFragment;
    }


}
