/*
 * Supplies the main fragment's view contract to the dependency graph. It asks MainFragmentModule
 * to turn the MainFragment from its provider into a MainFragmentView, and it rejects a null
 * result.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.MainFragmentContract;
import cz.draretia.arviewer.mvp.view.fragment.MainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideMainFragmentViewFactory implements Factory<MainFragmentContract.MainFragmentView>
{
    private final MainFragmentModule module;
    private final Provider<MainFragment> mainFragmentProvider;

    public MainFragmentModule_ProvideMainFragmentViewFactory(MainFragmentModule module, Provider<MainFragment> mainFragmentProvider)
    {
        this.module = module;
        this.mainFragmentProvider = mainFragmentProvider;
    }

    @Override
    public MainFragmentContract.MainFragmentView get()
    {
        // Each call fetches the fragment from its provider and hands it to the module.
        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // module returns null.
        return Preconditions.checkNotNull(module.provideMainFragmentView(mainFragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainFragmentModule_ProvideMainFragmentViewFactory create(MainFragmentModule module, Provider<MainFragment> mainFragmentProvider) {
        return new MainFragmentModule_ProvideMainFragmentViewFactory(module, mainFragmentProvider);
    }

    /**
     * Static path for callers that already hold the module and the fragment. It skips the provider
     * but keeps the same null check.
     */
    public static MainFragmentContract.MainFragmentView proxyProvideMainFragmentView(MainFragmentModule instance, MainFragment mainFragment) {
        return Preconditions.checkNotNull(instance.provideMainFragmentView(mainFragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
