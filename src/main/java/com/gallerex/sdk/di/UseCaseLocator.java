/*
 * Holds lazily created use-case groups and single use cases as static fields, each built by its
 * provider singleton on first access and shared afterwards. Nothing is built when the class loads,
 * so the cost of creating a group falls on the first caller that reads it, on whatever thread that
 * caller runs. Four getters cover the global, document-stage, eID and customer-info submission
 * entries by reading their lazy values. The remaining fields are read directly through getValue.
 */
package com.gallerex.sdk.di;

import com.gallerex.sdk.domain.usecase.customerinfo.SubmitCustomerInfoUseCase;
import com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases;
import com.gallerex.sdk.domain.usecase.groupedusecases.DocumentStageUseCases;
import com.gallerex.sdk.domain.usecase.groupedusecases.EIDUseCases;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class UseCaseLocator {
    /**
     * Fields typed with grouped-use-case classes each bundle one stage's use cases. The later
     * fields hold single use cases and helpers from the workflow, customer-info and
     * address-capture packages. Kotlin's default lazy is synchronized, so concurrent first reads
     * produce one instance per field.
     */
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.SdkInitUseCases> sdkInitUseCases = LazyKt.lazy(CommonUseCasesProvider2.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases> globalUseCases = LazyKt.lazy(CommonUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.UserConsentUseCases> userConsentUseCases = LazyKt.lazy(UserConsentUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.CountrySelectorUseCases> countrySelectorUseCases = LazyKt.lazy(DocumentUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.AddressCaptureStageUseCases> addressCaptureStageUseCases = LazyKt.lazy(AddressCaptureUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.DocumentStageUseCases> documentStageUseCases = LazyKt.lazy(DocumentUseCaseGroupProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.NFCUseCases> nfcUseCases = LazyKt.lazy(DocumentUseCaseSetProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.ProofOfAddressStageUseCases> proofOfAddressStageUseCases = LazyKt.lazy(AddressUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.SelfiePhotoStageUseCases> selfiePhotoStageUseCases = LazyKt.lazy(SelfieUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.SelfieVideoStageUseCases> selfieVideoStageUseCases = LazyKt.lazy(VideoUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.EIDUseCases> eidUseCases = LazyKt.lazy(EidUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.QuestionnaireUseCases> questionnaireUseCases = LazyKt.lazy(QuestionnaireUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.OTPUseCases> otpUseCases = LazyKt.lazy(OtpUseCasesProvider.INSTANCE);
    /**
     * Unlike its neighbours, this lazy comes from the workflow package, not a grouped or
     * customer-info use case.
     */
    public static final Lazy<com.gallerex.sdk.domain.usecase.workflow.SessionRepositoryHolder> sessionRepositoryHolder = LazyKt.lazy(WorkflowUseCaseProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.customerinfo.CustomerInfoRequestMapper> customerInfoRequestMapper = LazyKt.lazy(CustomerInfoStepProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.customerinfo.SubmitCustomerInfoUseCase> submitCustomerInfoUseCase = LazyKt.lazy(CustomerInfoUseCaseProvider2.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.addresscapture.CountryAddressFields> countryAddressFields = LazyKt.lazy(AddressCaptureFactory.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.addresscapture.FetchAddressUseCase> fetchAddressUseCase = LazyKt.lazy(AddressCaptureUseCaseProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.customerinfo.QuestionBuilder> questionBuilder = LazyKt.lazy(CustomerInfoUseCaseProvider.INSTANCE);

    /**
     * The first call builds the group through its provider, and later calls return that same
     * object.
     */
    public static GlobalUseCases getGlobalUseCases() {
        return globalUseCases.getValue();
    }
    /**
     * Performs the same lazy read as the global getter: its provider runs once, and every caller
     * shares the resulting group.
     */
    public static DocumentStageUseCases getDocumentStageUseCases() {
        return documentStageUseCases.getValue();
    }

    /**
     * Returns the eID group instance; direct readers of eidUseCases receive that same object.
     */
    public static EIDUseCases getEidUseCases() {
        return eidUseCases.getValue();
    }
    /**
     * Returns a single submit use case, not a group. It shares its lazy instance with anyone
     * reading submitCustomerInfoUseCase directly.
     */
    public static SubmitCustomerInfoUseCase getCustomerInfoUseCase() {
        return submitCustomerInfoUseCase.getValue();
    }
}
