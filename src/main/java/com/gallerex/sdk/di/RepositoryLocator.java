/*
 * Keeps one lazily built instance of each remote and local repository, plus the analytics event
 * sender, in static fields. LazyKt.lazy only stores the provider singleton, so nothing is
 * constructed when the class loads. The provider runs on the first getValue call, and every later
 * read returns that cached object. Most fields are read directly by callers; the single getter
 * exposes one of them through a domain interface.
 */
package com.gallerex.sdk.di;

import com.gallerex.sdk.domain.repository.CountryRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RepositoryLocator {
    /**
     * Kotlin's lazy without an explicit mode is synchronized. Two threads racing on a first read
     * still receive the same single instance, and the provider runs only once per field.
     */
    public static final Lazy<com.gallerex.sdk.data.remote.repository.InitRepositoryImpl> repositoryLazyA = LazyKt.lazy(RemoteConfigRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.local.repository.SdkResultRepository> domainRepositoryLazyB = LazyKt.lazy(LocalSessionStoreProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.local.repository.StateRepositoryImpl> repositoryLazyC = LazyKt.lazy(LocalPreferenceStoreProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.SessionRepositoryImpl> repositoryLazyD = LazyKt.lazy(RemoteCompanyRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.local.repository.CacheRepositoryImpl> repositoryLazyE = LazyKt.lazy(LocalCacheStoreProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.RemoteRepository> repositoryLazyF = LazyKt.lazy(RemoteSessionRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.UserConsentRepositoryImpl> repositoryLazyG = LazyKt.lazy(RemoteSettingsRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.SupportedDocumentsRepository> repositoryLazyH = LazyKt.lazy(RemoteAccessRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.AddressRepositoryImpl> repositoryLazyI = LazyKt.lazy(RemoteDocumentRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.DocumentRepositoryImpl> repositoryLazyJ = LazyKt.lazy(RemoteMediaRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.SelfiePhotoRepository> repositoryLazyK = LazyKt.lazy(RemoteUploadRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.SelfieVideoRepository> repositoryLazyL = LazyKt.lazy(RemoteCustomerRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.EidRepositoryImpl> repositoryLazyM = LazyKt.lazy(RemoteVerificationRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.QuestionnaireRepository> repositoryLazyN = LazyKt.lazy(RemoteAuthRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.OtpRepository> repositoryLazyO = LazyKt.lazy(RemoteDeviceRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.CustomerInfoRepositoryImpl> repositoryLazyP = LazyKt.lazy(RemoteKycRepositoryProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.data.remote.repository.ContextualizationRepository> repositoryLazyQ = LazyKt.lazy(RemoteUserRepositoryProvider.INSTANCE);
    /**
     * The event sender comes from the analytics package rather than a repository package, but it
     * is built and cached the same lazy way.
     */
    public static final Lazy<com.gallerex.sdk.analytics.core.EventSender> repositoryLazyR = LazyKt.lazy(AnalyticsTrackerProvider.INSTANCE);
    /**
     * Reads domainRepositoryLazyB, building it on first use, and casts the SdkResultRepository to
     * CountryRepository. That class must implement the interface, otherwise this call throws
     * ClassCastException instead of returning.
     */
    public static CountryRepository getDomainRepository() {
        return (CountryRepository) domainRepositoryLazyB.getValue();
    }
}
