/*
 * Builds Retrofit through DataModule.provideRetrofit, pulling the OkHttpClient from the provider
 * passed in at creation. get asks that provider for a client on each call and rejects a null
 * Retrofit with a NullPointerException. In DaggerDataComponent the client provider is memoized, so
 * repeated calls reuse one client. proxyProvideRetrofit takes the client directly and has no null
 * check.
 */
package com.drabelix.tvbridge.amazonIAP.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final DataModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvideRetrofitFactory(
      DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      DataModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link DataModule#provideRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideRetrofit(DataModule instance, OkHttpClient okHttpClient) {
    return instance.provideRetrofit(okHttpClient);
  }
}
