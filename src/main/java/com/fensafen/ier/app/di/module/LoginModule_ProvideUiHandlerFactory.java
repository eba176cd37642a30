/*
 * Dagger factory for the UI Handler declared in LoginModule: get() delegates to the static
 * provideUiHandler, which calls the module method and throws with the given message if it returns
 * null.
 */
package com.fensafen.ier.app.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideUiHandlerFactory implements Factory<Handler> {
  /**
   * get() does not cache, so each call builds a new Handler through LoginModule.provideUiHandler.
   */
  @Override
  public Handler get() {
    return provideUiHandler();
  }

  public static LoginModule_ProvideUiHandlerFactory create() {
    // The factory holds no state, so one instance is shared, created on first access by the
    // holder-class idiom.
    return InstanceHolder.INSTANCE;
  }

  public static Handler provideUiHandler() {
    return Preconditions.checkNotNull(
        LoginModule.provideUiHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LoginModule_ProvideUiHandlerFactory INSTANCE =
        new LoginModule_ProvideUiHandlerFactory();
  }
}
