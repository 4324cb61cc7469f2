/*
 * Supplies the ImportFragmentView by fetching an ImportFragment from its provider and passing it
 * through the held module, whose provideImportFragmentView returns that same object typed as the
 * view contract. No result is stored, so every get() repeats the provider call.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.ImportFragmentContract;
import cz.draretia.arviewer.mvp.view.fragment.ImportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImportFragmentModule_ProvideImportFragmentViewFactory implements Factory<ImportFragmentContract.ImportFragmentView> {
  /**
   * This is required because provideImportFragmentView is an instance method.
   */
  private final ImportFragmentModule module;

  private final Provider<ImportFragment> importFragmentProvider;

  public ImportFragmentModule_ProvideImportFragmentViewFactory(ImportFragmentModule module,
      Provider<ImportFragment> importFragmentProvider) {
    this.module = module;
    this.importFragmentProvider = importFragmentProvider;
  }

  @Override
  public ImportFragmentContract.ImportFragmentView get() {
    return proxyProvideImportFragmentView(module, importFragmentProvider.get());
  }

  public static ImportFragmentModule_ProvideImportFragmentViewFactory create(
      ImportFragmentModule module, Provider<ImportFragment> importFragmentProvider) {
    return new ImportFragmentModule_ProvideImportFragmentViewFactory(module, importFragmentProvider);
  }

  /**
   * If the provider yields a null fragment, the module returns null, and this check throws
   * NullPointerException with the message below.
   */
  public static ImportFragmentContract.ImportFragmentView proxyProvideImportFragmentView(
      ImportFragmentModule instance, ImportFragment importFragment) {
    return Preconditions.checkNotNull(
        instance.provideImportFragmentView(importFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
