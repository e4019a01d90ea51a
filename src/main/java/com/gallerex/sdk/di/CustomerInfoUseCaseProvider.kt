package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.customerinfo.QuestionBuilder

/**
 * Returns a new QuestionBuilder on each call; it needs no repository.
 */
internal object CustomerInfoUseCaseProvider : () -> QuestionBuilder {
    override fun invoke(): QuestionBuilder = QuestionBuilder()
}
