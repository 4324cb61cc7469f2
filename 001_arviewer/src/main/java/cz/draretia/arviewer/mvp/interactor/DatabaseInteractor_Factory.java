package cz.draretia.arviewer.mvp.interactor;

import dagger.internal.Factory;

/**
 * Supplies DatabaseInteractor instances for Dagger; one shared factory object builds a new
 * interactor on each get call.
 */
public final class DatabaseInteractor_Factory implements Factory<DatabaseInteractor> {
  private static final DatabaseInteractor_Factory INSTANCE = new DatabaseInteractor_Factory();

  @Override
  public DatabaseInteractor get() {
    return new DatabaseInteractor();
  }

  public static DatabaseInteractor_Factory create() {
    return INSTANCE;
  }
}
