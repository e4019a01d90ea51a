/*
 * Builds the ordered question list for the customer info stage from the stage's configured field
 * list. buildQuestions walks customerInfoFields once. A Details field expands into person or
 * company questions chosen by each sub-field's name, a Metadata field becomes a question built
 * from its own settings, and any other field is looked up in a table of fixed questions. Every
 * question is appended through addQuestionItem, which gives it the persistence key
 * "section.fieldName" that CustomerInfoRequestMapper later reads answers by. getCountryOptions
 * supplies the country lists for the choice questions.
 */
package com.gallerex.sdk.domain.usecase.customerinfo

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.CustomerInfoDetail
import com.gallerex.sdk.common.data.CustomerInfoField
import com.gallerex.sdk.common.data.IncorporationType
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.response.ComponentFormat
import com.gallerex.sdk.data.remote.model.response.ComponentType
import com.gallerex.sdk.data.remote.model.response.Constraint
import com.gallerex.sdk.data.remote.model.response.PersistenceRule
import com.gallerex.sdk.data.remote.model.response.QuestionComponent
import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.data.remote.model.response.QuestionItemComponentFormat
import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem

object QuestionBuilder {

    /**
     * Questions appear in the order the config lists its fields, and in config order within a
     * Details field. Anything not matched adds nothing, whether it is a field kind missing from
     * staticFields or a detail name with no branch. A field listed twice adds its question twice.
     */
    fun buildQuestions(customerInfo: Stage.CustomStage.CustomerInfo): ArrayList<QuestionItem> {
        // Shared by the lambdas in staticFields below, which capture this list. Invoking one
        // appends to it at the point in the loop where its field is met, so fixed questions keep
        // their config position.
        val questionList = ArrayList<QuestionItem>()

        // Fixed customer info fields that need no per-field configuration
        val staticFields = mapOf<CustomerInfoField, () -> Unit>(
            CustomerInfoField.Email to {
                questionList.addQuestionItem(
                    id = "q5", title = "Email Address", placeholder = "Enter your email address",
                    fieldName = "emailAddress", section = "CustomerInfo",
                    type = ComponentType.EMAIL, format = QuestionItemComponentFormat(ComponentFormat.EMAIL, "^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}\$"),
                    description = "Email address", isRequired = true
                )
            },
            CustomerInfoField.Mobile to {
                // The pattern counts digits only, allowing 9 to 12 of them with any non-digits
                // around and between. So "(555) 010-0199", with 10 digits, passes and "12345"
                // fails. The answer holds no prefix; the mapper prepends mobilePrefix when it
                // builds the request.
                questionList.addQuestionItem(
                    id = "q8", title = "Mobile", placeholder = "Enter your mobile number",
                    fieldName = "mobile", section = "CustomerInfo",
                    type = ComponentType.PHONE_NUMBER, format = QuestionItemComponentFormat(ComponentFormat.PHONE, "^(?:\\D*\\d){9,12}\\D*$"),
                    description = "Mobile number", isRequired = true
                )
            },
            CustomerInfoField.Telephone to {
                // Uses the same digit-count pattern as Mobile but is optional, and the mapper
                // sends this answer without adding any prefix.
                questionList.addQuestionItem(
                    id = "q9", title = "Telephone", placeholder = "Enter your telephone number",
                    fieldName = "telephone", section = "CustomerInfo",
                    type = ComponentType.PHONE_NUMBER, format = QuestionItemComponentFormat(ComponentFormat.PHONE, "^(?:\\D*\\d){9,12}\\D*$"),
                    description = "Telephone number"
                )
            },
            CustomerInfoField.JoinedDate to {
                // DATE format with a null pattern; the mapper passes the stored answer through
                // convertDate.
                questionList.addQuestionItem(
                    id = "q12", title = "Join Date", placeholder = "Enter join date",
                    fieldName = "joinedDate", section = "CustomerInfo",
                    type = ComponentType.DATE, format = QuestionItemComponentFormat(ComponentFormat.DATE, null),
                    description = "Join date"
                )
            },
            CustomerInfoField.ExternalId to {
                // The MAXCHAR format carries its limit as the string "100" for whichever component
                // reads the format.
                questionList.addQuestionItem(
                    id = "q18", title = "External ID", placeholder = "Enter external ID",
                    fieldName = "externalId", section = "CustomerInfo",
                    type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                    description = "External ID"
                )
            }
        )

        // A null field list skips the loop entirely, and an empty list is returned.
        customerInfo.customerInfoFields?.forEach { field ->
            when (field) {
                is CustomerInfoField.Details -> {
                    // A Details field with no detail is skipped. return@forEach ends only this
                    // iteration, so later fields are still processed.
                    when (val detail = field.detail ?: return@forEach) {
                        is CustomerInfoDetail.Person -> {
                            // Each snake_case config name maps to a camelCase fieldName under
                            // PersonalInfo. For example, "date_of_birth" is stored as
                            // "PersonalInfo.dateOfBirth", the key the mapper reads for dob, and
                            // "national_id" becomes nationalIdentityNumber. Required flags are
                            // fixed here rather than taken from config: only middle name and
                            // national ID are optional. The config's constraint is passed through
                            // unchanged, and a null fields list adds nothing.
                            detail.fields?.forEach { personField ->
                                when (personField.name) {
                                    "first_name" -> questionList.addQuestionItem(
                                        id = "q2", title = "First Name", placeholder = "Enter your first name",
                                        fieldName = "firstName", section = "PersonalInfo",
                                        type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                                        description = "First name", isRequired = true, constraint = personField.constraint
                                    )
                                    "middle_name" -> questionList.addQuestionItem(
                                        id = "q3", title = "Middle Name", placeholder = "Enter your middle name",
                                        fieldName = "middleName", section = "PersonalInfo",
                                        type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                                        description = "Middle name", constraint = personField.constraint
                                    )
                                    "last_name" -> questionList.addQuestionItem(
                                        id = "q4", title = "Last Name", placeholder = "Enter your last name",
                                        fieldName = "lastName", section = "PersonalInfo",
                                        type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                                        description = "Last name", isRequired = true, constraint = personField.constraint
                                    )
                                    "date_of_birth" -> questionList.addQuestionItem(
                                        id = "q6", title = "Date of Birth", placeholder = "Enter date of birth",
                                        fieldName = "dateOfBirth", section = "PersonalInfo",
                                        type = ComponentType.DATE, format = QuestionItemComponentFormat(ComponentFormat.DATE, null),
                                        description = "Enter your date of birth", isRequired = true, constraint = personField.constraint
                                    )
                                    "birth_country" -> questionList.addQuestionItem(
                                        id = "q10", title = "Birth Country", placeholder = "Enter country of birth",
                                        fieldName = "birthCountry", section = "PersonalInfo",
                                        type = ComponentType.SINGLE_CHOICE, options = getCountryOptions(),
                                        description = "Please Select Country of birth", isRequired = true, constraint = personField.constraint
                                    )
                                    "gender" -> questionList.addQuestionItem(
                                        id = "q11", title = "Gender", placeholder = "Select gender",
                                        fieldName = "gender", section = "PersonalInfo",
                                        type = ComponentType.SINGLE_CHOICE,
                                        options = listOf(
                                            QuestionOptionsItem("male", "Male"),
                                            QuestionOptionsItem("female", "Female"),
                                            QuestionOptionsItem("other", "Other")
                                        ),
                                        description = "Please Select Gender", isRequired = true, constraint = personField.constraint
                                    )
                                    "nationality" -> questionList.addQuestionItem(
                                        id = "q7", title = "Nationality", placeholder = "Enter your nationality",
                                        fieldName = "nationality", section = "PersonalInfo",
                                        type = ComponentType.SINGLE_CHOICE, options = getCountryOptions(),
                                        description = "Please Select Nationality", isRequired = true, constraint = personField.constraint
                                    )
                                    "ssn" -> questionList.addQuestionItem(
                                        id = "q14", title = "SSN", placeholder = "Enter SSN",
                                        fieldName = "ssn", section = "PersonalInfo",
                                        type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                                        description = "SSN", isRequired = true, constraint = personField.constraint
                                    )
                                    "social_insurance_number" -> questionList.addQuestionItem(
                                        id = "q15", title = "Social Insurance Number", placeholder = "Enter social insurance number",
                                        fieldName = "socialInsuranceNumber", section = "PersonalInfo",
                                        type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                                        description = "Social insurance number", isRequired = true, constraint = personField.constraint
                                    )
                                    "national_id" -> questionList.addQuestionItem(
                                        id = "q16", title = "National ID Number", placeholder = "Enter national ID number",
                                        fieldName = "nationalIdentityNumber", section = "PersonalInfo",
                                        type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                                        description = "National ID number", constraint = personField.constraint
                                    )
                                    "tax_identification_number" -> questionList.addQuestionItem(
                                        id = "q17", title = "Tax ID Number", placeholder = "Enter tax ID number",
                                        fieldName = "taxIdentificationNumber", section = "PersonalInfo",
                                        type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                                        description = "Tax ID number", isRequired = true, constraint = personField.constraint
                                    )
                                }
                            }
                        }
                        is CustomerInfoDetail.Company -> {
                            // Company names map to fieldNames under CompanyInfo, matching the keys
                            // the mapper reads into companyDetails. Incorporation type is the only
                            // optional company question. Its options are the IncorporationType
                            // entries, with each entry's name as the value and its label as the
                            // text.
                            detail.fields?.forEach { companyField ->
                                when (companyField.name) {
                                    "name" -> questionList.addQuestionItem(
                                        id = "q2", title = "Company Name", placeholder = "Enter company name",
                                        fieldName = "name", section = "CompanyInfo",
                                        type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                                        description = "Company name", isRequired = true, constraint = companyField.constraint
                                    )
                                    "website" -> questionList.addQuestionItem(
                                        id = "q2", title = "Website", placeholder = "Enter website",
                                        fieldName = "website", section = "CompanyInfo",
                                        type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                                        description = "Website", isRequired = true, constraint = companyField.constraint
                                    )
                                    "registration_number" -> questionList.addQuestionItem(
                                        id = "q2", title = "Registration Number", placeholder = "Enter registration number",
                                        fieldName = "registrationNumber", section = "CompanyInfo",
                                        type = ComponentType.SHORT_ANSWER, format = QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"),
                                        description = "Registration number", isRequired = true, constraint = companyField.constraint
                                    )
                                    "incorporation_country" -> questionList.addQuestionItem(
                                        id = "q2", title = "Incorporation Country", placeholder = "Enter incorporation country",
                                        fieldName = "incorporationCountry", section = "CompanyInfo",
                                        type = ComponentType.SINGLE_CHOICE, options = getCountryOptions(),
                                        description = "Incorporation country", isRequired = true, constraint = companyField.constraint
                                    )
                                    "incorporation_type" -> questionList.addQuestionItem(
                                        id = "q10", title = "Incorporation Type", placeholder = "Enter incorporation type",
                                        fieldName = "incorporationType", section = "CompanyInfo",
                                        type = ComponentType.SINGLE_CHOICE,
                                        options = IncorporationType.entries.map { QuestionOptionsItem(it.name, it.label) },
                                        description = "Incorporation type", constraint = companyField.constraint
                                    )
                                }
                            }
                        }
                    }
                }
                is CustomerInfoField.Metadata -> {
                    // With a countryList, the options are the full country list filtered to
                    // entries whose value (the Country name) appears in countryList, and
                    // field.options is ignored. The result keeps Country declaration order rather
                    // than countryList order, and names matching no Country are dropped. For
                    // example, a countryList of two known countries yields two options.
                    val options = if (field.countryList != null) {
                        val allCountries: List<QuestionOptionsItem> = getCountryOptions()
                        allCountries.filter { it.value in (field.countryList?.map { c -> c.name } ?: emptyList()) }
                    } else {
                        // Without a countryList, the configured options are used as given and may
                        // be null.
                        field.options
                    }
                    // Uses the config key as both question id and fieldName under the "metadata"
                    // section, so the answer is stored as "metadata.<key>". The mapper keeps it in
                    // metadata, since that section is none of its three, and strips it back to
                    // "<key>". The placeholder is the question text with "Enter " in front.
                    questionList.addQuestionItem(
                        id = field.key, title = field.question, placeholder = "Enter ${field.question}",
                        type = field.componentType, format = field.format, options = options,
                        fieldName = field.key, section = "metadata",
                        description = field.description, isRequired = field.required,
                        constraint = field.constraint
                    )
                }
                else -> { staticFields[field]?.invoke() }
            }
        }

        // The list is returned as built, with nothing sorted, merged or removed.
        return questionList
    }

    /**
     * Appends one question with a single component. Format, options and constraint default to
     * null, and required defaults to false. It is declared as a public extension inside the
     * object, so callers outside need the object in scope to use it.
     */
    fun ArrayList<QuestionItem>.addQuestionItem(
        id: String,
        title: String,
        placeholder: String,
        fieldName: String,
        section: String,
        type: ComponentType,
        format: QuestionItemComponentFormat? = null,
        options: List<QuestionOptionsItem>? = null,
        isRequired: Boolean = false,
        description: String?,
        constraint: Constraint? = null
    ) {
        // The persistence key joins section and fieldName with one dot. Because the mapper's
        // substringAfter(".") cuts at the first dot, a metadata key that itself contains dots
        // keeps them; "metadata.a.b" gives "a.b".
        add(
            QuestionItem(
                questionId = id,
                title = title,
                description = description,
                component = QuestionComponent(
                    componentType = type,
                    placeholder = placeholder,
                    format = format,
                    options = options
                ),
                required = isRequired,
                constraint = constraint,
                persistenceRule = PersistenceRule(field = "$section.$fieldName")
            )
        )
    }

    /**
     * Builds a new list on every call, with one option per Country entry in declaration order. The
     * value is the enum name, which the metadata countryList filter compares against. The label is
     * the text form of nameResourceId, not a display name resolved from it.
     */
    fun getCountryOptions(): ArrayList<QuestionOptionsItem> {
        return Country.entries.map { country ->
            QuestionOptionsItem(country.name, country.nameResourceId.toString())
        } as ArrayList<QuestionOptionsItem>
    }
}
