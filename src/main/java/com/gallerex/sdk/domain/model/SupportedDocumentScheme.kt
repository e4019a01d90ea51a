package com.gallerex.sdk.domain.model

/**
 * Holds how a document type is laid out for capture; only twoSidesExpected and the face sides are
 * set through the constructor.
 */
class SupportedDocumentScheme(
    val twoSidesExpected: Boolean = false,
    val faceOnFront: Boolean? = null,
    val faceOnBack: Boolean? = null
) {
    val mrzOnFront: Boolean? = null
    val mrzLines: Int? = null
    val alttwoSidesExpected: Boolean? = null
    val altmrzOnFront: Boolean? = null
    val altmrzLines: Int? = null

    /**
     * Compares all eight properties; any property added here must also be folded into hashCode so
     * equal schemes hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportedDocumentScheme) return false

        if (twoSidesExpected != other.twoSidesExpected) return false
        if (faceOnFront != other.faceOnFront) return false
        if (faceOnBack != other.faceOnBack) return false
        if (mrzOnFront != other.mrzOnFront) return false
        if (mrzLines != other.mrzLines) return false
        if (alttwoSidesExpected != other.alttwoSidesExpected) return false
        if (altmrzOnFront != other.altmrzOnFront) return false
        if (altmrzLines != other.altmrzLines) return false

        return true
    }

    /**
     * Standard 31-multiplier fold; a null property contributes 0, so null and Int 0 for mrzLines
     * hash the same.
     */
    override fun hashCode(): Int {
        var result = twoSidesExpected.hashCode()
        result = 31 * result + (faceOnFront?.hashCode() ?: 0)
        result = 31 * result + (faceOnBack?.hashCode() ?: 0)
        result = 31 * result + (mrzOnFront?.hashCode() ?: 0)
        result = 31 * result + (mrzLines ?: 0)
        result = 31 * result + (alttwoSidesExpected?.hashCode() ?: 0)
        result = 31 * result + (altmrzOnFront?.hashCode() ?: 0)
        result = 31 * result + (altmrzLines ?: 0)
        return result
    }

    override fun toString(): String {
        return "SupportedDocumentScheme(twoSidesExpected=$twoSidesExpected, faceOnFront=$faceOnFront, mrzOnFront=$mrzOnFront, mrzLines=$mrzLines, alttwoSidesExpected=$alttwoSidesExpected, altmrzOnFront=$altmrzOnFront, altmrzLines=$altmrzLines)"
    }
}
