/*
 * Assigns AmazonIAPManager's serviceGetStatus field from a Provider of CleengAPIService. Every
 * injection calls get() on the provider again, so whether managers share one service depends on
 * that provider.
 */
package com.drabelix.tvbridge.amazonIAP;

import com.drabelix.tvbridge.cleeng.CleengAPIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonIAPManager_MembersInjector implements MembersInjector<AmazonIAPManager> {
    private final Provider<CleengAPIService> serviceGetStatusProvider;

    public AmazonIAPManager_MembersInjector(Provider<CleengAPIService> serviceGetStatusProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider is accepted
        // and fails later at get().
        assert serviceGetStatusProvider != null;
        this.serviceGetStatusProvider = serviceGetStatusProvider;
    }

    @Override
    public void injectMembers(AmazonIAPManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.serviceGetStatus = serviceGetStatusProvider.get();
    }

    public static MembersInjector<AmazonIAPManager> create(Provider<CleengAPIService> serviceGetStatusProvider) {
        return new AmazonIAPManager_MembersInjector(serviceGetStatusProvider);
    }

    /**
     * Makes the same assignment without the null check, so a null instance throws
     * NullPointerException at the field write.
     */
    public static void injectServiceGetStatus(AmazonIAPManager instance, Provider<CleengAPIService> serviceGetStatusProvider) {
        instance.serviceGetStatus = serviceGetStatusProvider.get();
    }
}
