/*
 * Hands out Realm instances from DatabaseModule.provideRealm, which needs no inputs. One shared
 * factory instance serves every caller.
 */
package cz.draretia.arviewer.di.module.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class DatabaseModule_ProvideRealmFactory implements Factory<Realm>
{
  /**
   * The factory has no state, so a single static instance is reused by create.
   */
  private static final DatabaseModule_ProvideRealmFactory INSTANCE = new DatabaseModule_ProvideRealmFactory();

  @Override
  public Realm get() {
    // Each call asks the module for a new default Realm and throws if it is null.
    return Preconditions.checkNotNull(
        DatabaseModule.provideRealm(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideRealmFactory create() {
    return INSTANCE;
  }

  public static Realm proxyProvideRealm() {
    return Preconditions.checkNotNull(
        DatabaseModule.provideRealm(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
