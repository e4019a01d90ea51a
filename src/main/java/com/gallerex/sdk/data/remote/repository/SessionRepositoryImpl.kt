/*
 * Runs the session create and update calls on the IO dispatcher and turns a session response into
 * the ordered list of UI stages the SDK shows. toStages keeps only tasks of type "ui", picks a
 * Stage subclass by each task's subType, and fills it from the task options; tasks with an
 * unrecognised subType are dropped. Document and proof of address stages get their allowed
 * document types from the document config helpers. The customer information stage is built by
 * passing raw sections through parseSections and then toCustomerInfoFields. The mapping helpers
 * are companion functions marked @JvmStatic, so they can be called without an instance.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.CustomerInfoCompanyField
import com.gallerex.sdk.common.data.CustomerInfoDetail
import com.gallerex.sdk.common.data.CustomerInfoField
import com.gallerex.sdk.common.data.CustomerInfoPersonField
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.DocumentRepository
import com.gallerex.sdk.data.remote.model.request.SessionRequest
import com.gallerex.sdk.data.remote.model.request.StageRequest
import com.gallerex.sdk.data.remote.model.response.DocumentConfig
import com.gallerex.sdk.data.remote.model.response.DocumentType
import com.gallerex.sdk.data.remote.model.response.FieldEntry
import com.gallerex.sdk.data.remote.model.response.KeyValueSection
import com.gallerex.sdk.data.remote.model.response.ListSection
import com.gallerex.sdk.data.remote.model.response.RawSection
import com.gallerex.sdk.data.remote.model.response.SealedResponseBase
import com.gallerex.sdk.data.remote.model.response.SessionResponse
import com.gallerex.sdk.domain.repository.PermissionRepository
import java.util.EnumSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holds the remote API it delegates to; the two suspend methods add no caching, retry or error
 * handling, so any exception the API throws reaches the caller.
 */
class SessionRepositoryImpl(val sessionApi: DocumentRepository) : PermissionRepository {

    suspend fun createSession(request: SessionRequest): SessionResponse? {
        var response: SessionResponse? = null
        // The API call runs on the IO dispatcher; withContext suspends until it finishes, so
        // response is set before the return below and the caller resumes on its own dispatcher.
        withContext(Dispatchers.IO) {
            response = sessionApi.createSession(request)
        }
        // Whatever the API returned, including null, is passed through unchanged.
        return response
    }

    suspend fun updateSession(stageToDelete: String, request: StageRequest): SessionResponse? {
        var response: SessionResponse? = null
        // Same pattern as createSession: stageToDelete and the request are forwarded as given, and
        // the result is returned once the IO block completes.
        withContext(Dispatchers.IO){
            response = sessionApi.updateSession(stageToDelete, request)
        }
        return response
    }

    companion object{
        /**
         * Builds the enabled identity document types in a fixed order: national identity card,
         * driving licence, residence permit, then passport. A type that is absent or disabled is
         * left out, so a config with none enabled gives an empty array. The first three carry the
         * countries from their config, and passport is added without countries.
         */
        @JvmStatic
        fun DocumentConfig.identityDocumentTypes(): Array<IdentityDocumentType> {
            val types = ArrayList<IdentityDocumentType>()
            nationalIdentityCard?.let {
                if (it.enabled) addIdentityDocumentType(types, it) { countries ->
                    IdentityDocumentType.NationalIdentityCard(*countries.toTypedArray())
                }
            }
            drivingLicence?.let {
                if (it.enabled) addIdentityDocumentType(types, it) { countries ->
                    IdentityDocumentType.DrivingLicence(*countries.toTypedArray())
                }
            }
            residencePermit?.let {
                if (it.enabled) addIdentityDocumentType(types, it) { countries ->
                    IdentityDocumentType.ResidencePermit(*countries.toTypedArray())
                }
            }
            passport?.let { if (it.enabled) types.add(IdentityDocumentType.Passport()) }
            return types.toTypedArray()
        }

        // Unknown country names are skipped; a missing list yields no countries.
        @JvmStatic
        fun addIdentityDocumentType(
            list: ArrayList<IdentityDocumentType>,
            documentType: DocumentType?,
            factory: (EnumSet<Country>) -> IdentityDocumentType
        ) {
            // Collects into an EnumSet, so repeated names collapse and the set iterates in the
            // enum's declaration order; for example, a list holding one valid name twice plus an
            // unrecognised name yields a one-element set.
            val countries = documentType?.countries
                ?.mapNotNull { name -> runCatching { Country.valueOf(name) }.getOrNull() }
                ?.toCollection(EnumSet.noneOf(Country::class.java))
                ?: EnumSet.noneOf(Country::class.java)
            // The type is added even when no country survives, so the factory can receive an empty
            // set rather than the type being skipped.
            list.add(factory(countries))
        }

        /**
         * Returns bank statement before utility bill when both are enabled; absent or disabled
         * entries are skipped, so the array can be empty.
         */
        @JvmStatic
        fun DocumentConfig.proofOfAddressTypes(): Array<ProofOfAddressDocumentType> = buildList {
            bankStatement?.let { if (it.enabled) add(ProofOfAddressDocumentType.BankStatement()) }
            utilityBill?.let { if (it.enabled) add(ProofOfAddressDocumentType.UtilityBill()) }
        }.toTypedArray()

        /**
         * Maps the response tasks to stages in task order. Only tasks whose type is "ui" are
         * considered. A known subType with null options gets the stage's no-argument form, while
         * an unrecognised subType yields null and is dropped by mapNotNullTo. Each stage produced
         * gets the task's taskId as its stageId.
         */
        @JvmStatic
        fun toStages(sessionResponseModel: SessionResponse): ArrayList<Stage> {
            val allTasks = sessionResponseModel.tasks
            return allTasks.filter { it.type == "ui" }
                    .mapNotNullTo(ArrayList<Stage>()) { task ->
                        val op = task.options
                        when (task.subType) {
                            "customer_profile_capture_screen" -> op?.let {
                                    // Raw sections are first decoded into typed sections and then
                                    // reduced to the fields the customer information stage should
                                    // ask for; the title passed here is fixed.
                                    val customerFields = toCustomerInfoFields(parseSections(it.sections))
                                    Stage.CustomStage.CustomerInfo(customerFields, "Customer Information")
                                } ?: Stage.CustomStage.CustomerInfo()

                            "document_capture_screen" -> op?.let {
                                // A document stage added for a driving licence check only asks for a driving licence.
                                val forDrivingLicenceCheck = task.implicitlyAddedForTasks?.any { id ->
                                    allTasks.firstOrNull { t -> t.taskId == id }?.subType == "driving_license_check"
                                } == true

                                // The lookup above searches allTasks rather than the ui-filtered
                                // list, so a referenced task of any type is matched. The stage
                                // gets a driving licence with no country limit.
                                if (forDrivingLicenceCheck) {
                                    Stage.CustomStage.Document(
                                        identityDocumentType = IdentityDocumentType.DrivingLicence(),
                                        retryLimit = it.retryLimit
                                    )
                                } else {
                                    // Without a document config the stage gets no identity types
                                    // at all.
                                    val types = op.documentConfig?.identityDocumentTypes() ?: arrayOf()

                                    // The first enabled type becomes the preselected one and the
                                    // whole array is passed as the allowed choices; with an empty
                                    // array the preselected type is null.
                                    Stage.CustomStage.Document(
                                        identityDocumentType = types.firstOrNull(),
                                        identityDocumentTypes = *types,
                                        retryLimit = it.retryLimit
                                    )
                                }
                            } ?: Stage.CustomStage.Document()

                            "proof_of_address_document_capture_screen" -> op?.let {
                                // Same shape as the document stage: the first type is preselected,
                                // all types are allowed, and both are null or empty when there is
                                // no config.
                                val types = op.documentConfig?.proofOfAddressTypes() ?: arrayOf()

                                Stage.CustomStage.ProofOfAddress(
                                    proofOfAddressDocumentType = types.firstOrNull(),
                                    proofOfAddressDocumentTypes = *types,
                                    retryLimit = it.retryLimit
                                )
                            } ?: Stage.CustomStage.ProofOfAddress()

                            "address_capture_screen" -> op?.let {
                                // A null countryFilterEnabled counts as false. A missing countries
                                // list means every country, while a present list keeps only names
                                // that match a Country constant, so a list of only unknown names
                                // gives an empty set rather than all countries.
                                Stage.CustomStage.AddressCapture(
                                    it.countryFilterEnabled == true,
                                    it.countries?.mapNotNull { name -> runCatching { Country.valueOf(name) }.getOrNull() }?.toSet()
                                            ?: EnumSet.allOf(Country::class.java)
                                )
                            } ?: Stage.CustomStage.AddressCapture()

                            "biometric_capture_screen" -> if (op?.value == "video")
                                // Only an options value equal to "video" selects the video selfie;
                                // any other value, or no options at all, falls through to the
                                // photo selfie below.
                                op?.let {
                                    Stage.CustomStage.SelfieVideo(
                                        retryLimit = it.retryLimit
                                    )
                                } ?: Stage.CustomStage.SelfieVideo()
                            else
                                op?.let {
                                    Stage.CustomStage.SelfiePhoto(
                                        retryLimit = it.retryLimit
                                    )
                                } ?: Stage.CustomStage.SelfiePhoto()

                            "questionnaire_screen" -> op?.let {
                                Stage.CustomStage.Questionnaire(retryLimit = it.retryLimit)
                            } ?: Stage.CustomStage.Questionnaire()

                            "eid_capture_screen" -> op?.let {
                                // The options' fields list is passed through as the eID schemes
                                // without any filtering.
                                Stage.CustomStage.EID(schemes = it.fields)
                            } ?: Stage.CustomStage.EID()

                            "otp_capture_screen" -> {
                                // Reads the options value as a list, keeps only string entries,
                                // trims and lowercases them, then removes blanks and repeats; for
                                // example, [" Email ", "email", "", 3] becomes ["email"].
                                val requiredFields = (op?.value as? List<*>)
                                        ?.filterIsInstance<String>()
                                        ?.map { it.trim().lowercase() }
                                        ?.filter { it.isNotEmpty() }
                                        ?.distinct()

                                // When options are missing, the value is not a list, or nothing
                                // survives the cleanup, the mode falls back to
                                // RemoteFieldConstants.requiredFieldNames.
                                Stage.CustomStage.OTP(
                                    mode = requiredFields
                                        ?.takeIf { it.isNotEmpty() }
                                        ?: RemoteFieldConstants.requiredFieldNames
                                )
                            }

                            "complete_screen" -> op?.let {
                                // Title and message arrive as lists of lines and are joined with
                                // the platform line separator; a missing content block leaves them
                                // null.
                                Stage.DefaultStage.Complete(
                                    title = it.content?.languageContent?.title?.joinToString(System.lineSeparator()),
                                    message = it.content?.languageContent?.message?.joinToString(System.lineSeparator())
                                )
                            } ?: Stage.DefaultStage.Complete()

                            "consent_screen" -> op?.let {
                                // The consent stage takes only the title lines and the terms URL;
                                // any message in the content is not used.
                                Stage.DefaultStage.UserConsent(
                                    title = it.content?.languageContent?.title?.joinToString(System.lineSeparator()),
                                    consentUrl = it.termsUrl
                                )
                            } ?: Stage.DefaultStage.UserConsent()

                            "welcome_screen" -> op?.let {
                                Stage.DefaultStage.Welcome(
                                    title = it.content?.languageContent?.title?.joinToString(System.lineSeparator()),
                                    message = it.content?.languageContent?.message?.joinToString(System.lineSeparator())
                                )
                            } ?: Stage.DefaultStage.Welcome()
                            else -> null
                        }?.apply {
                            // Assigned through apply on the non-null result, so every stage
                            // produced, including the no-argument fallbacks, carries its task's
                            // id.
                            stageId = task.taskId
                        }
                    }
        }

        /**
         * Turns decoded sections into the list of customer information fields to capture. Contact
         * fields are added as separate entries in the order their keys appear, and each details
         * section adds at most one grouped Person or Company entry after its contact fields. The
         * list is not deduplicated, so a key such as email listed in two sections appears twice.
         * Key-value sections and unrecognised section types add nothing, and a null input gives an
         * empty list.
         */
        @JvmStatic
        fun toCustomerInfoFields(list: List<SealedResponseBase>?): ArrayList<CustomerInfoField> {
            val availableOptionsList = ArrayList<CustomerInfoField>()
            println("Section : {$list.toString()}")

            list?.forEach { section ->
            when (section){
                is ListSection ->{
                    when (section.type) {
                        "personDetails" -> {
                            val fields = section.fields
                            // Keys that name a person attribute are kept in their original order;
                            // every other key maps to null and is dropped, including the contact
                            // keys handled in the next loop.
                            val personFields: List<CustomerInfoPersonField>? = fields?.mapNotNull {
                                when (it.key) {
                                    "firstName"  -> CustomerInfoPersonField.FIRST_NAME
                                    "middleName"  -> CustomerInfoPersonField.MIDDLE_NAME
                                    "lastName" -> CustomerInfoPersonField.LAST_NAME
                                    "dateOfBirth"  -> CustomerInfoPersonField.DATE_OF_BIRTH
                                    "gender" -> CustomerInfoPersonField.GENDER
                                    "nationality"  -> CustomerInfoPersonField.NATIONALITY
                                    "nationalIdentityNumber" -> CustomerInfoPersonField.NATIONAL_IDENTITY_NUMBER
                                    "taxIdentificationNumber"  -> CustomerInfoPersonField.TAX_IDENTIFICATION_NUMBER
                                    "birthCountry" -> CustomerInfoPersonField.BIRTH_COUNTRY
                                    else -> null
                                }
                            }

                            // A second pass over the same fields picks out the contact keys; they
                            // are added immediately, so they come before the grouped person
                            // details below.
                            fields?.forEach {
                                when (it.key) {
                                    "externalId" -> {
                                        availableOptionsList.add(CustomerInfoField.ExternalId)
                                    }
                                    "mobile" -> {
                                        availableOptionsList.add(CustomerInfoField.Mobile)
                                    }
                                    "email" -> {
                                        availableOptionsList.add(CustomerInfoField.Email)
                                    }
                                    "telephone" -> {
                                        availableOptionsList.add(CustomerInfoField.Telephone)
                                    }
                                    "joinedDate" -> {
                                        availableOptionsList.add(CustomerInfoField.JoinedDate)
                                    }
                                    else -> {   }
                                }
                            }

                            // One Person detail holds all matched person attributes; if none
                            // matched, no detail is added.
                            if (!personFields.isNullOrEmpty()) {
                                availableOptionsList.add(CustomerInfoField.Details(CustomerInfoDetail.Person(personFields)))
                            }
                        }


                        "companyDetails" -> {
                            val fields = section.fields

                            // Same split as for person details, using the company attribute keys.
                            val companyFields: List<CustomerInfoCompanyField>? = fields?.mapNotNull {
                                when (it.key) {
                                    "name" -> CustomerInfoCompanyField.NAME
                                    "registrationNumber"  -> CustomerInfoCompanyField.REGISTRATION_NUMBER
                                    "website" ->  CustomerInfoCompanyField.WEBSITE
                                    "incorporationType"  ->  CustomerInfoCompanyField.INCORPORATION_TYPE
                                    "incorporationCountry"  ->  CustomerInfoCompanyField.INCORPORATION_COUNTRY
                                    else ->  null
                                }
                            }

                            fields?.forEach {
                                when (it.key) {
                                    "externalId" -> {
                                        availableOptionsList.add(CustomerInfoField.ExternalId)
                                    }
                                    "mobile" -> {
                                        availableOptionsList.add(CustomerInfoField.Mobile)
                                    }
                                    "email" -> {
                                        availableOptionsList.add(CustomerInfoField.Email)
                                    }
                                    "telephone" -> {
                                        availableOptionsList.add(CustomerInfoField.Telephone)
                                    }
                                    "joinedDate" -> {
                                        availableOptionsList.add(CustomerInfoField.JoinedDate)
                                    }
                                    else -> {   }
                                }
                            }

                            // Equivalent to the person check: only a non-empty company list
                            // produces a Company detail.
                            if ( companyFields?.isNotEmpty() == true) {
                                availableOptionsList.add(CustomerInfoField.Details(CustomerInfoDetail.Company(companyFields)))
                            }
                        }

                        "nationalIdentifierDetails" -> {
                            val fields = section.fields

                            // Unlike the other sections, fields here are matched by name and only
                            // when enabled. Each match adds its own single-attribute Person detail
                            // rather than joining a shared one, so enabling both ssn and taxNumber
                            // gives two entries.
                            fields?.forEach {
                                if (it.enabled) {
                                    when (it.name) {
                                        "socialInsuranceNumber" -> {
                                            availableOptionsList.add(CustomerInfoField.Details(CustomerInfoDetail.Person(listOf(CustomerInfoPersonField.SOCIAL_INSURANCE_NUMBER.copy()))))
                                        }

                                        "ssn" -> {
                                            availableOptionsList.add(CustomerInfoField.Details(CustomerInfoDetail.Person(listOf(CustomerInfoPersonField.SSN.copy()))))
                                        }

                                        "taxNumber" -> {
                                            availableOptionsList.add(CustomerInfoField.Details(CustomerInfoDetail.Person(listOf(CustomerInfoPersonField.TAX_IDENTIFICATION_NUMBER.copy()))))
                                        }

                                        else -> {   }
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
                is KeyValueSection ->{

                }
            }

            }

            return availableOptionsList
        }

        /**
         * Converts raw sections into typed sections according to the JSON shape of their fields.
         * An array becomes a ListSection whose elements are decoded as FieldEntry, and an object
         * becomes a KeyValueSection mapping each key to a boolean. Null input gives an empty list.
         */
        @JvmStatic
        fun parseSections(sections: List<RawSection>?): List<SealedResponseBase> {
            if (sections == null) return emptyList()

            return sections.mapNotNull { rawSection ->
                try {
                    // The fields value is rendered to text and parsed again, so its JSON shape can
                    // be checked from that text form.
                    val fieldsElement = Json.parseToJsonElement(rawSection.fields.toString())

                    // A primitive or JSON null matches neither branch, and the section is dropped
                    // without a log line.
                    when (fieldsElement) {
                        is JsonArray -> {
                            val list = fieldsElement.map {
                                Json.decodeFromJsonElement(FieldEntry.serializer(), it)
                            }
                            ListSection(rawSection.name, list)
                        }

                        is JsonObject -> {
                            // Every value must be a boolean primitive; a string such as "yes" or a
                            // nested object throws, and the whole section is skipped by the catch
                            // below.
                            val map = fieldsElement.mapValues { it.value.jsonPrimitive.boolean }
                            KeyValueSection(rawSection.name, map)
                        }

                        else -> null
                    }
                } catch (e: Exception) {
                    // Any parse or decode failure drops only this section, and the remaining
                    // sections are still converted.
                    println("Skipping invalid section due to: ${e.message}")
                    null
                }
            }
        }
    }
}
