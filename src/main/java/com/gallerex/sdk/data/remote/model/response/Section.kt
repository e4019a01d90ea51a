package com.gallerex.sdk.data.remote.model.response

/**
 * A customer-profile section; its type is its name.
 */
abstract class Section : SealedResponseBase() {
    abstract val name: String

    override fun getType(): String = name
}
