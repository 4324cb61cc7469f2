/*
 * Produces the InterestsFragmentPresenter by drawing a view, a DatabaseInteractor and a
 * FileSystemInteractor from stored providers and passing them to the held InterestsFragmentModule.
 * The constructor and create() only record the providers. Each get() fetches fresh values and
 * calls the module again, so this factory keeps no presenter of its own.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.InterestsFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestsFragmentModule_ProvideInterestsFragmentPresenterFactory implements Factory<InterestsFragmentContract.InterestsFragmentPresenter> {
  /**
   * The module is held because provideInterestsFragmentPresenter is an instance method of the
   * module.
   */
  private final InterestsFragmentModule module;

  private final Provider<InterestsFragmentContract.InterestsFragmentView> interestsViewProvider;

  private final Provider<DatabaseInteractor> databaseInteractorProvider;

  private final Provider<FileSystemInteractor> fileSystemInteractorProvider;

  public InterestsFragmentModule_ProvideInterestsFragmentPresenterFactory(
      InterestsFragmentModule module,
      Provider<InterestsFragmentContract.InterestsFragmentView> interestsViewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider) {
    this.module = module;
    this.interestsViewProvider = interestsViewProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.fileSystemInteractorProvider = fileSystemInteractorProvider;
  }

  @Override
  public InterestsFragmentContract.InterestsFragmentPresenter get() {
    // The providers are queried left to right, the view first and then the two interactors, in the
    // same order as the module method's parameters.
    return proxyProvideInterestsFragmentPresenter(
        module,
        interestsViewProvider.get(),
        databaseInteractorProvider.get(),
        fileSystemInteractorProvider.get());
  }

  /**
   * Calling this has the same effect as calling the constructor with these four arguments.
   */
  public static InterestsFragmentModule_ProvideInterestsFragmentPresenterFactory create(
      InterestsFragmentModule module,
      Provider<InterestsFragmentContract.InterestsFragmentView> interestsViewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider) {
    return new InterestsFragmentModule_ProvideInterestsFragmentPresenterFactory(module, interestsViewProvider, databaseInteractorProvider, fileSystemInteractorProvider);
  }

  /**
   * Calls the module with values already in hand. Should the module return null,
   * NullPointerException with the message below is thrown in its place.
   */
  public static InterestsFragmentContract.InterestsFragmentPresenter proxyProvideInterestsFragmentPresenter(
      InterestsFragmentModule instance,
      InterestsFragmentContract.InterestsFragmentView interestsView,
      DatabaseInteractor databaseInteractor,
      FileSystemInteractor fileSystemInteractor) {
    return Preconditions.checkNotNull(
        instance.provideInterestsFragmentPresenter(interestsView, databaseInteractor, fileSystemInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
