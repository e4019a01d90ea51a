/*
 * Turns the flat answer map, keyed "Section.field", into one CustomerInfoRequest. As a side
 * effect, it stores the entered email and the prefixed mobile on StageNavigator. Keys under
 * PersonalInfo, CustomerInfo and CompanyInfo fill fixed request fields, and every other key goes
 * into metadata. These keys are the persistence keys QuestionBuilder gives its questions, so an
 * answer reaches the request only if its key is spelled the same in both places. The personDetails
 * and companyDetails objects are always built, even when none of their answers are present.
 */
package com.gallerex.sdk.domain.usecase.customerinfo

import com.gallerex.sdk.data.remote.model.request.CompanyInfoRequest
import com.gallerex.sdk.data.remote.model.request.CustomerInfoRequest
import com.gallerex.sdk.data.remote.model.request.PersonDetailsRequestBody
import com.gallerex.sdk.domain.convertDate
import com.gallerex.sdk.navigation.StageNavigator

object CustomerInfoRequestMapper {

    fun toCustomerInfoRequest(
        answers: Map<String, String>,
        mobilePrefix: String
    ): CustomerInfoRequest {
        StageNavigator.stageHistory
        // Written to shared StageNavigator state before the request is built. The stored mobile
        // carries the same prefix as the request's, and a missing mobile answer leaves null rather
        // than the bare prefix.
        StageNavigator.email = answers["CustomerInfo.emailAddress"]
        StageNavigator.mobile = answers["CustomerInfo.mobile"]?.let { "$mobilePrefix$it" }
        return CustomerInfoRequest(
            email = answers["CustomerInfo.emailAddress"],
            mobile = answers["CustomerInfo.mobile"]?.let { "$mobilePrefix$it" },
            telephone = answers["CustomerInfo.telephone"],
            externalId = answers["CustomerInfo.externalId"],
            joinedDate = answers["CustomerInfo.joinedDate"]?.convertDate(),
            personDetails = PersonDetailsRequestBody(
                firstName = answers["PersonalInfo.firstName"],
                middleName = answers["PersonalInfo.middleName"],
                lastName = answers["PersonalInfo.lastName"],
                dob = answers["PersonalInfo.dateOfBirth"]?.convertDate(),
                gender = answers["PersonalInfo.gender"],
                nationality = answers["PersonalInfo.nationality"],
                birthCountry = answers["PersonalInfo.birthCountry"],
                ssn = answers["PersonalInfo.ssn"],
                socialInsuranceNumber = answers["PersonalInfo.socialInsuranceNumber"],
                nationalIdentityNumber = answers["PersonalInfo.nationalIdentityNumber"],
                taxIdentificationNumber = answers["PersonalInfo.taxIdentificationNumber"]
            ),
            metadata = LinkedHashMap<String, String?>()
                .apply {
                    // Keeps only keys outside the three known sections, in the answer map's order,
                    // then drops everything up to the first dot. For example, "metadata.referral"
                    // becomes "referral", and a key with no dot stays whole. If two keys share the
                    // text after the dot, the later one wins. With no such keys the map is empty,
                    // and ifEmpty sends null instead.
                    answers.filterKeys {
                        !it.startsWith("PersonalInfo.") && !it.startsWith("CustomerInfo.") && !it.startsWith("CompanyInfo.")
                    }.forEach { (key, value) -> put(key, value) }
                }
                .mapKeys { (key, _) -> key.substringAfter(".") }
                .ifEmpty { null },
            companyDetails = CompanyInfoRequest(
                name = answers["CompanyInfo.name"],
                website = answers["CompanyInfo.website"],
                registrationNumber = answers["CompanyInfo.registrationNumber"],
                incorporationCountry = answers["CompanyInfo.incorporationCountry"],
                incorporationType = answers["CompanyInfo.incorporationType"]
            )
        )
    }
}
