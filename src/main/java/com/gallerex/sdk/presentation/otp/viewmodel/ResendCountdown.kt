/*
 * Counts down from totalSeconds to zero, one step per second, and writes the view model's m:ss
 * timer text (75 gives "1:15"). Then it stops the timer and re-enables resend.
 */
package com.gallerex.sdk.presentation.otp.viewmodel

import kotlinx.coroutines.delay

suspend fun resendCountdown(totalSeconds: Long, viewModel: OtpViewModel2) {
    var seconds = totalSeconds
    while (seconds >= 0) {
        val mins = seconds / 60
        val secs = seconds % 60
        viewModel.timerText.value = String.format("%d:%02d", mins, secs)
        delay(1000)
        seconds--
    }
    viewModel.timerRunning = false
    viewModel.resendEnabled.value = true
}
