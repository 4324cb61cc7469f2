/*
 * Supplies the settings view contract. It takes a SettingsFragment from its provider and passes it
 * through SettingsFragmentModule.provideSettingsFragmentView, and any null result is turned into a
 * NullPointerException with a fixed message.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.SettingsFragmentContract;
import cz.draretia.arviewer.mvp.view.fragment.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideSettingsFragmentViewFactory implements Factory<SettingsFragmentContract.SettingsFragmentView>
{
    private final SettingsFragmentModule module;
    /**
     * Held as a provider so the fragment is looked up only when get runs, not when the factory is
     * built.
     */
    private final Provider<SettingsFragment> settingsFragmentProvider;

    public SettingsFragmentModule_ProvideSettingsFragmentViewFactory(SettingsFragmentModule module,
            Provider<SettingsFragment> settingsFragmentProvider)
    {
        this.module = module;
        this.settingsFragmentProvider = settingsFragmentProvider;
    }

    @Override
    public SettingsFragmentContract.SettingsFragmentView get()
    {
        // The provider is consulted and the module is called again on each get; this class caches
        // nothing between calls.
        return Preconditions.checkNotNull(module.provideSettingsFragmentView(settingsFragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a fresh factory each time; neither argument is used until get is called.
     */
    public static SettingsFragmentModule_ProvideSettingsFragmentViewFactory create(SettingsFragmentModule module,
            Provider<SettingsFragment> settingsFragmentProvider) {
        return new SettingsFragmentModule_ProvideSettingsFragmentViewFactory(module, settingsFragmentProvider);
    }

    /**
     * For callers holding the module and fragment already; skips the provider but keeps the null
     * check.
     */
    public static SettingsFragmentContract.SettingsFragmentView proxyProvideSettingsFragmentView(SettingsFragmentModule instance, SettingsFragment settingsFragment) {
        return Preconditions.checkNotNull(instance.provideSettingsFragmentView(settingsFragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
