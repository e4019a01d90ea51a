package com.gallerex.sdk.domain.usecase.document
