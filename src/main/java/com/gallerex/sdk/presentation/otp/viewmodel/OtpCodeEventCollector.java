/*
 * Handles each result of a code request flow. Loading results, and any type other than success or
 * error, are ignored. A success prints its data and records a resend analytics event for the
 * current channel, and an error prints its error and turns resending back on. emit never suspends
 * and always returns Unit, so collection continues after every result.
 */
package com.gallerex.sdk.presentation.otp.viewmodel;

import com.gallerex.sdk.analytics.service.AnalyticsEvent;
import com.gallerex.sdk.common.CommonHolder;
import com.gallerex.sdk.common.ErrorResult;
import com.gallerex.sdk.common.LoadingState;
import com.gallerex.sdk.common.ResourceSuccess;
import com.gallerex.sdk.presentation.otp.OtpChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OtpCodeEventCollector implements FlowCollector {
    public final OtpViewModel viewModel;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CommonHolder result = (CommonHolder) value;
        if (!(result instanceof LoadingState)) {
            if (result instanceof ResourceSuccess) {
                Object data = ((ResourceSuccess) result).getData();
                System.out.println(data);
                // Compared by identity with EMAIL; any other channel, null included, records the
                // phone event.
                if (viewModel.channel.getValue() == OtpChannel.EMAIL) {
                    viewModel.trackEvent(AnalyticsEvent.OTP_EMAIL_CODE_RESEND);
                } else {
                    viewModel.trackEvent(AnalyticsEvent.OTP_PHONE_CODE_RESEND);
                }
            } else if (result instanceof ErrorResult) {
                Object error = ((ErrorResult) result).getError();
                System.out.println(error);
                // A refused request may be made again.
                viewModel.getResendEnabled().setValue(true);
            }
        }
        return Unit.INSTANCE;
    }

    public OtpCodeEventCollector(OtpViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
