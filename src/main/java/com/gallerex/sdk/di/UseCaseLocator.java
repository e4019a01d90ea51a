package com.gallerex.sdk.di;

import com.gallerex.sdk.domain.usecase.customerinfo.SubmitCustomerInfoUseCase;
import com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases;
import com.gallerex.sdk.domain.usecase.groupedusecases.DocumentStageUseCases;
import com.gallerex.sdk.domain.usecase.groupedusecases.EIDUseCases;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each field calls its provider once, on the first getValue. Kotlin's default lazy mode
 * synchronizes that call, so threads racing on first access all get the same instance. If a
 * provider throws, nothing is cached and the next access tries again.
 */
public abstract class UseCaseLocator {
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.SdkInitUseCases> recognizerLazyA = LazyKt.lazy(CommonUseCasesProvider2.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases> recognizerLazyB = LazyKt.lazy(CommonUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.UserConsentUseCases> recognizerLazyC = LazyKt.lazy(UserConsentUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.CountrySelectorUseCases> recognizerLazyD = LazyKt.lazy(DocumentUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.AddressCaptureStageUseCases> recognizerLazyE = LazyKt.lazy(AddressCaptureUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.DocumentStageUseCases> groupedUseCaseLazyF = LazyKt.lazy(DocumentUseCaseGroupProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.NFCUseCases> recognizerLazyG = LazyKt.lazy(DocumentUseCaseSetProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.ProofOfAddressStageUseCases> recognizerLazyH = LazyKt.lazy(AddressUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.SelfiePhotoStageUseCases> recognizerLazyI = LazyKt.lazy(SelfieUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.SelfieVideoStageUseCases> recognizerLazyJ = LazyKt.lazy(VideoUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.EIDUseCases> groupedUseCaseLazyK = LazyKt.lazy(EidUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.QuestionnaireUseCases> recognizerLazyL = LazyKt.lazy(QuestionnaireUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.groupedusecases.OTPUseCases> recognizerLazyM = LazyKt.lazy(OtpUseCasesProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.workflow.SessionRepositoryHolder> recognizerLazyN = LazyKt.lazy(WorkflowUseCaseProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.customerinfo.CustomerInfoRequestMapper> recognizerLazyO = LazyKt.lazy(CustomerInfoStepProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.customerinfo.SubmitCustomerInfoUseCase> customerInfoLazyP = LazyKt.lazy(CustomerInfoUseCaseProvider2.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.addresscapture.CountryAddressFields> recognizerLazyQ = LazyKt.lazy(AddressCaptureFactory.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.addresscapture.FetchAddressUseCase> recognizerLazyR = LazyKt.lazy(AddressCaptureUseCaseProvider.INSTANCE);
    public static final Lazy<com.gallerex.sdk.domain.usecase.customerinfo.QuestionBuilder> recognizerLazyS = LazyKt.lazy(CustomerInfoUseCaseProvider.INSTANCE);

    /**
     * The first call builds the group through its provider, and later calls return that same
     * object.
     */
    public static GlobalUseCases getGroupedUseCaseE() {
        return recognizerLazyB.getValue();
    }
    public static DocumentStageUseCases getGroupedUseCaseC() {
        return (DocumentStageUseCases) groupedUseCaseLazyF.getValue();
    }

    public static EIDUseCases getGroupedUseCaseD() {
        return (EIDUseCases) groupedUseCaseLazyK.getValue();
    }
    /**
     * The first call builds the use case through its provider, and later calls return that same
     * object.
     */
    public static SubmitCustomerInfoUseCase getCustomerInfoUseCase() {
        return (SubmitCustomerInfoUseCase) customerInfoLazyP.getValue();
    }
}
