package com.gallerex.sdk.di;

import com.gallerex.sdk.domain.repository.CountryRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Same lazy pattern as the use case locator. Each field calls its provider once, on first access,
 * under a lock, and tries again on the next access if the provider throws.
 */
public abstract class RepositoryLocator {
    public static final Lazy repositoryLazyA = LazyKt.lazy(RemoteConfigRepositoryProvider.INSTANCE);
    public static final Lazy domainRepositoryLazyB = LazyKt.lazy(LocalSessionStoreProvider.INSTANCE);
    public static final Lazy repositoryLazyC = LazyKt.lazy(LocalPreferenceStoreProvider.INSTANCE);
    public static final Lazy repositoryLazyD = LazyKt.lazy(RemoteCompanyRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyE = LazyKt.lazy(LocalCacheStoreProvider.INSTANCE);
    public static final Lazy repositoryLazyF = LazyKt.lazy(RemoteSessionRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyG = LazyKt.lazy(RemoteSettingsRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyH = LazyKt.lazy(RemoteAccessRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyI = LazyKt.lazy(RemoteDocumentRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyJ = LazyKt.lazy(RemoteMediaRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyK = LazyKt.lazy(RemoteUploadRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyL = LazyKt.lazy(RemoteCustomerRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyM = LazyKt.lazy(RemoteVerificationRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyN = LazyKt.lazy(RemoteAuthRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyO = LazyKt.lazy(RemoteDeviceRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyP = LazyKt.lazy(RemoteKycRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyQ = LazyKt.lazy(RemoteUserRepositoryProvider.INSTANCE);
    public static final Lazy repositoryLazyR = LazyKt.lazy(AnalyticsTrackerProvider.INSTANCE);
    /**
     * Casts the shared instance, so every caller gets the same object. A provider result of
     * another type throws ClassCastException here.
     */
    public static CountryRepository getDomainRepository() {
        return (CountryRepository) domainRepositoryLazyB.getValue();
    }
}
