package com.gallerex.sdk.common

/**
 * What a loading operation emits: that it is loading, its data, or its error (ErrorResult).
 */
sealed class Resource<out T> : CommonHolder()

typealias ResourceState<T> = Resource<T>

class LoadingState : Resource<Nothing>()

data class ResourceSuccess<out T>(val data: T) : Resource<T>()
