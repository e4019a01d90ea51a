/*
 * Sealed, so its subclasses must sit in this package and module.
 */
package com.gallerex.sdk.presentation.questionnaire.components

sealed class QuestionnaireComponentsHolder
