/*
 * Yields the CleengAPIService by handing a Retrofit from its provider to
 * DataModule.provideSinclairService. get asks the provider for Retrofit on every call and throws
 * NullPointerException if the module returns null. DaggerDataComponent uses this factory
 * unmemoized, so each get invokes the module again. proxyProvideSinclairService takes Retrofit
 * directly and skips the null check.
 */
package com.drabelix.tvbridge.amazonIAP.di;

import com.drabelix.tvbridge.cleeng.CleengAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideSinclairServiceFactory implements Factory<CleengAPIService> {
  private final DataModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideSinclairServiceFactory(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CleengAPIService get() {
    return Preconditions.checkNotNull(
        module.provideSinclairService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CleengAPIService> create(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideSinclairServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link DataModule#provideSinclairService(Retrofit)}. */
  public static CleengAPIService proxyProvideSinclairService(
      DataModule instance, Retrofit retrofit) {
    return instance.provideSinclairService(retrofit);
  }
}
