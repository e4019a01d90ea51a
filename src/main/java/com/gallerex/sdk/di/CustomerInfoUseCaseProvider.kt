package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.customerinfo.QuestionBuilder

/**
 * Returns the QuestionBuilder object; it needs no repository.
 */
internal object CustomerInfoUseCaseProvider : () -> QuestionBuilder {
    override fun invoke(): QuestionBuilder = QuestionBuilder
}
