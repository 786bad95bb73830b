/*
 * Supplies an OkHttpClient from DataModule.provideHttpClient. get rejects a null result with a
 * NullPointerException carrying the given message. proxyProvideHttpClient calls the module
 * directly and returns whatever it gives, null included.
 */
package com.drabelix.tvbridge.amazonIAP.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  public DataModule_ProvideHttpClientFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(DataModule module) {
    return new DataModule_ProvideHttpClientFactory(module);
  }

  /** Proxies {@link DataModule#provideHttpClient()}. */
  public static OkHttpClient proxyProvideHttpClient(DataModule instance) {
    return instance.provideHttpClient();
  }
}
