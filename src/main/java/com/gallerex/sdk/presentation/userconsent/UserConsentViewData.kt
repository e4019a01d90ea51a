package com.gallerex.sdk.presentation.userconsent

/**
 * Represents the view data required to render the User Consent screen.
 *
 * @property defaultString The default consent content.
 * @property customTitle An optional custom consent title.
 * @property customMessage An optional custom consent message.
 */
data class UserConsentViewData(
    val defaultString: String? = null,
    val customTitle: String? = null,
    val customMessage: String? = null,
)
