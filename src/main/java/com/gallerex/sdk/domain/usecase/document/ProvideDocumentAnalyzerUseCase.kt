/*
 * Chooses the frame analyzer for document capture from the document type, its face scheme and
 * three flags.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy
import com.gallerex.sdk.domain.analyzer.ConstantResultAnalyzer
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzer
import com.gallerex.sdk.domain.model.SupportedDocumentScheme

internal class ProvideDocumentAnalyzerUseCase {

    fun createDocumentAnalyzer(
        documentType: DocumentType,
        supportedDocumentScheme: SupportedDocumentScheme,
        analysisEnabled: Boolean,
        useStableFrames: Boolean,
        drivingLicenseFlag: Boolean?,
    ): AnalyzerStrategy =
        if (analysisEnabled) {
            // The ML assistant runs for passports, for driving licences when drivingLicenseFlag is
            // true (null counts as false), and for any scheme with a face on the back.
            SelfiePhotoAnalyzer(
                mlAssistantEnabled = documentType == DocumentType.PASSPORT
                        || ((documentType == DocumentType.DRIVING_LICENSE) && (drivingLicenseFlag == true))
                        || (supportedDocumentScheme.faceOnBack == true),
                stableFrameLimit = if (useStableFrames) {
                    // For example, stable frames on with drivingLicenseFlag true gives 10, and
                    // otherwise 3; stable frames off gives 0.
                    if (drivingLicenseFlag == true) 10 else 3
                } else 0
            )
        } else {
            ConstantResultAnalyzer(DocumentAnalysisResult())
        }

}
