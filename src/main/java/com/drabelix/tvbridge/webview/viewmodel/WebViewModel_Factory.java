/*
 * A Dagger factory that builds a WebViewModel from five injected providers. Each call to get pulls
 * one value from every provider and passes them to newInstance in constructor order: context,
 * local storage, bridge config, IAP service, player factory. The static create method is how the
 * generated graph obtains the factory. newInstance lets a caller supply ready objects and skip the
 * providers entirely. The class holds no state beyond the five provider references fixed at
 * construction.
 */
package com.drabelix.tvbridge.webview.viewmodel;

import android.content.Context;

import com.drabelix.player.base.PlayerFactoryBase;
import com.drabelix.tvbridge.common.IapService;
import com.drabelix.tvbridge.configuration.BridgeConfig;
import com.drabelix.tvbridge.global.utils.LocalStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  // The providers are stored unresolved, so no dependency is created until get is called.
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<BridgeConfig> configProvider;

  private final Provider<IapService> iapServiceProvider;

  private final Provider<PlayerFactoryBase> playerFactoryProvider;

  public WebViewModel_Factory(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider, Provider<BridgeConfig> configProvider,
      Provider<IapService> iapServiceProvider, Provider<PlayerFactoryBase> playerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
    this.configProvider = configProvider;
    this.iapServiceProvider = iapServiceProvider;
    this.playerFactoryProvider = playerFactoryProvider;
  }

  @Override
  public WebViewModel get() {
    // The providers are resolved on every call. Whether each call yields a new or a shared object
    // depends on each provider's own scope, not on this factory.
    return newInstance(contextProvider.get(), localStorageProvider.get(), configProvider.get(), iapServiceProvider.get(), playerFactoryProvider.get());
  }

  // Used by the generated component in place of the constructor. The argument order must match the
  // constructor and newInstance, because all five parameters are positional.
  public static WebViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider, Provider<BridgeConfig> configProvider,
      Provider<IapService> iapServiceProvider, Provider<PlayerFactoryBase> playerFactoryProvider) {
    return new WebViewModel_Factory(contextProvider, localStorageProvider, configProvider, iapServiceProvider, playerFactoryProvider);
  }

  // Builds the view model directly from finished objects. This is the single place that calls the
  // WebViewModel constructor, so a change to that constructor's signature must be mirrored here
  // and in get.
  public static WebViewModel newInstance(Context context, LocalStorage localStorage,
      BridgeConfig config, IapService iapService, PlayerFactoryBase playerFactory) {
    return new WebViewModel(context, localStorage, config, iapService, playerFactory);
  }
}
