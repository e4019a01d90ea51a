package com.gallerex.sdk.di;

import com.gallerex.sdk.domain.usecase.customerinfo.SubmitCustomerInfoUseCase;
import com.gallerex.sdk.domain.usecase.groupedusecases.CommonUseCases;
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
    public static final Lazy recognizerLazyA = LazyKt.lazy(CommonUseCasesProvider2.INSTANCE);
    public static final Lazy recognizerLazyB = LazyKt.lazy(CommonUseCasesProvider.INSTANCE);
    public static final Lazy recognizerLazyC = LazyKt.lazy(UserConsentUseCasesProvider.INSTANCE);
    public static final Lazy recognizerLazyD = LazyKt.lazy(DocumentUseCasesProvider.INSTANCE);
    public static final Lazy recognizerLazyE = LazyKt.lazy(AddressCaptureUseCasesProvider.INSTANCE);
    public static final Lazy groupedUseCaseLazyF = LazyKt.lazy(DocumentUseCaseGroupProvider.INSTANCE);
    public static final Lazy recognizerLazyG = LazyKt.lazy(DocumentUseCaseSetProvider.INSTANCE);
    public static final Lazy recognizerLazyH = LazyKt.lazy(AddressUseCasesProvider.INSTANCE);
    public static final Lazy recognizerLazyI = LazyKt.lazy(SelfieUseCasesProvider.INSTANCE);
    public static final Lazy recognizerLazyJ = LazyKt.lazy(VideoUseCasesProvider.INSTANCE);
    public static final Lazy groupedUseCaseLazyK = LazyKt.lazy(EidUseCasesProvider.INSTANCE);
    public static final Lazy recognizerLazyL = LazyKt.lazy(QuestionnaireUseCasesProvider.INSTANCE);
    public static final Lazy recognizerLazyM = LazyKt.lazy(OtpUseCasesProvider.INSTANCE);
    public static final Lazy recognizerLazyN = LazyKt.lazy(WorkflowUseCaseProvider.INSTANCE);
    public static final Lazy recognizerLazyO = LazyKt.lazy(CustomerInfoStepProvider.INSTANCE);
    public static final Lazy customerInfoLazyP = LazyKt.lazy(CustomerInfoUseCaseProvider2.INSTANCE);
    public static final Lazy recognizerLazyQ = LazyKt.lazy(AddressCaptureFactory.INSTANCE);
    public static final Lazy recognizerLazyR = LazyKt.lazy(AddressCaptureUseCaseProvider.INSTANCE);
    public static final Lazy recognizerLazyS = LazyKt.lazy(CustomerInfoUseCaseProvider.INSTANCE);

    /**
     * The raw value is cast on every call. A provider that yields another type fails here with
     * ClassCastException, not when the field is created.
     */
    public static CommonUseCases getGroupedUseCaseE() {
        return (CommonUseCases) recognizerLazyB.getValue();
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
