/*
 * Builds one fixed, in-memory questionnaire when the class is initialized and exposes it through a
 * single static field. Twenty-four question items are created in order. Each pairs an id and texts
 * with a component that names its input type, an optional format rule and, for choice types, a
 * list of value/label options. The items are grouped into five sections, each with an id, heading,
 * count and optional constraint, and the sections are wrapped in one response model. Constraint
 * texts refer to other answers as section id dot question id, so the ids passed here must match
 * the strings used in those expressions.
 */
package com.gallerex.sdk.presentation.questionnaire.dummydata;

import com.gallerex.sdk.data.remote.model.response.ComponentFormat;
import com.gallerex.sdk.data.remote.model.response.ComponentType;
import com.gallerex.sdk.data.remote.model.response.Constraint;
import com.gallerex.sdk.data.remote.model.response.PersistenceRule;
import com.gallerex.sdk.data.remote.model.response.QuestionItemComponentFormat;
import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem;
import com.gallerex.sdk.data.remote.model.response.QuestionItem;
import com.gallerex.sdk.data.remote.model.response.QuestionComponent;
import com.gallerex.sdk.data.remote.model.response.QuestionnaireResponseModel;
import com.gallerex.sdk.data.remote.model.response.QuestionnaireSection;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds only static members and is abstract, so the data is read through the class itself and no
 * instance is created here.
 */
public abstract class QuestionnaireDummyData {
    /**
     * Assigned exactly once, at the end of the static block, after every item and section has been
     * built.
     */
    public static final QuestionnaireResponseModel questionnaire;

    static {
        // These four type locals are assigned inside the first constructor call that uses each, in
        // q1, q2, q7 and q16, and are reused after that. Java's definite-assignment rule means any
        // use moved above that first assignment will not compile.
        ComponentType singleChoiceType;
        ComponentType shortAnswerType;
        ComponentType paragraphType;
        ComponentType multiChoiceType;
        
        // Section 1: Personal Details
        QuestionItem q1 = new QuestionItem("q1", "Gender", "Select your gender",
                new QuestionComponent(singleChoiceType = ComponentType.SINGLE_CHOICE,"Please select", null,
                        CollectionsKt.listOf(
                                new QuestionOptionsItem("male", "Male"),
                                new QuestionOptionsItem("female", "Female"),
                                new QuestionOptionsItem("other", "Other")
                        )),false, null, new PersistenceRule(""));
        
        // The MAXCHAR limit is passed as the string "100", not as a number. The boolean argument
        // is true here, while q1 passes false.
        QuestionItem q2 = new QuestionItem("q2", "First Name", null,
                new QuestionComponent(shortAnswerType = ComponentType.SHORT_ANSWER,"Enter your full name",
                new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"), null), true, null, new PersistenceRule(""));
        
        // The constraint names q2 by its section-qualified id, and its text tests q2 against both
        // null and the empty string.
        QuestionItem q3 = new QuestionItem("q3", "Last Name", null,
                new QuestionComponent(shortAnswerType,"Enter your last name",
                new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"), null), true,
                new Constraint("section1.q2 != null && section1.q2 != \"\""), new PersistenceRule(""));
        
        // The DATE format carries no parameter, so its second argument is null. The constraint
        // names both earlier name items, q2 and q3.
        QuestionItem q4 = new QuestionItem("q4", "Date of Birth", "Enter your date of birth",
                new QuestionComponent(ComponentType.DATE_TIME,"Enter date of birth",
                new QuestionItemComponentFormat(ComponentFormat.DATE, null), null), true,
                new Constraint("section1.q2 != null && section1.q3 != null"), new PersistenceRule(""));

        // The REGEX format passes the pattern as text. Backslashes are doubled only for the Java
        // string literal, so the pattern itself contains single ones such as \w.
        QuestionItem q5 = new QuestionItem("q5", "Email Address", "Enter your email address",
                new QuestionComponent(ComponentType.EMAIL,"Enter your email address",
                new QuestionItemComponentFormat(ComponentFormat.REGEX, "^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}$"), null),
                true,
                new Constraint("section1.q4 != null"), new PersistenceRule(""));

        // The PHONE format also carries a pattern string. From q3 to q6, each item in section one
        // names earlier items in its constraint, so q6 names q5, which names q4.
        QuestionItem q6 = new QuestionItem("q6", "Telephone Number", null,
                new QuestionComponent(ComponentType.PHONE_NUMBER,"Enter your phone number",
                new QuestionItemComponentFormat(ComponentFormat.PHONE, "^\\+(?:\\d{1,3})?[-.\\s]?(\\(?\\d{1,4}\\)?)?[-.\\s]?(\\d{1,4})[-.\\s]?(\\d{1,4})[-.\\s]?(\\d{1,9})$"), null), 
                true, 
                new Constraint("section1.q5 != null"),
                new PersistenceRule("")
        );

        // Section 2: Account and Employment Details
        QuestionItem q7 = new QuestionItem("q7", "What is the purpose of your Northwind account", null,
                new QuestionComponent(paragraphType = ComponentType.PARAGRAPH,"",
                new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, null), null), 
                true, 
                new Constraint("section1.q6 != null"),
                new PersistenceRule("")
        );
        
        // In each option the first string is the token that other constraint texts compare
        // against, as q11 does with none and q15 with yes. The second string is the label text.
        // The constraint of q8 points back to q7, whose own constraint names section1.q6.
        QuestionItem q8 = new QuestionItem("q8", "Type of employment", "What is the type of employment?",
                new QuestionComponent(singleChoiceType, "", null,
                CollectionsKt.listOf(
                        new QuestionOptionsItem("fullTime", "Employed Full-Time"),
                        new QuestionOptionsItem("partTime", "Employed Part-Time"),
                        new QuestionOptionsItem("selfEmployed", "Self Employed"),
                        new QuestionOptionsItem("unemployed", "Unemployed"),
                        new QuestionOptionsItem("apprenticeship", "Apprenticeship")
                )), true,
                new Constraint("section2.q7 != null"),
                new PersistenceRule("")
        );
        
        // Three constraints name q9: those of q10, q12 and q13. Changing this id means updating
        // all three expression strings.
        QuestionItem q9 = new QuestionItem("q9", "Employer name", null,
        new QuestionComponent(shortAnswerType, "",
                new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"), null), true,
                new Constraint("section2.q8 != null"),
                new PersistenceRule("")
        );

        // The last option token, none, is the value that q11's constraint text compares q10
        // against.
        QuestionItem q10 = new QuestionItem("q10", "Nature of business", null,
                new QuestionComponent(singleChoiceType, "", null,
                CollectionsKt.listOf(
                        new QuestionOptionsItem("legal", "Legal"),
                        new QuestionOptionsItem("commercial", "Commercial"),
                        new QuestionOptionsItem("private", "Private"),
                        new QuestionOptionsItem("tech", "Technology"),
                        new QuestionOptionsItem("none", "None of the above")
                )), true,
                new Constraint("section2.q9 != null"),
                new PersistenceRule("")
        );
        
        // A follow-up item with the boolean false. Its expression names q10 and the bare token
        // none, so renaming that option value would require changing this text too.
        QuestionItem q11 = new QuestionItem("q11", "If selected \"None of the above\", please specify", null,
                new QuestionComponent(paragraphType,"", new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"), null),
                false,
                new Constraint("section2.q10 == none"),
                new PersistenceRule("")
        );
        
        // The description suggests forms such as 2010-current, but the only format attached is the
        // 100-character MAXCHAR limit.
        QuestionItem q12 = new QuestionItem("q12", "Year of employment",
                "Please indicate the start and end of your most recent employment, f.ex: 2010-current, 2015-2023, etc.",
                new QuestionComponent(shortAnswerType, "", new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"), null), true,
                new Constraint("section2.q9 != null"),
                new PersistenceRule("")
        );
        
        // Like q12, this item depends on q9 rather than on the item just before it.
        QuestionItem q13 = new QuestionItem("q13", "Employment position:", "(if not applicable please indicate N/A)",
                new QuestionComponent(shortAnswerType, "", new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"), null), true,
                new Constraint("section2.q9 != null"),
                new PersistenceRule("")
        );
        
        // The constraint is null, so nothing in this item's own definition ties it to earlier
        // answers. The \n sequences in the description are literal newline characters inside the
        // text.
        QuestionItem q14 = new QuestionItem("q14", "Politically Exposed Persons (PEP) declaration",
                "Are you a currently or formerly a Politically Exposed Persons (PEP) / close associate of a PEP / family member or relatives of a PEP?\n\nA politically exposed person (PEP) is an individual with a high profile political role, or someone\n\nwho has been entrusted with a prominent public function in a government or international\norganization.",
                new QuestionComponent(singleChoiceType,"", null,
                CollectionsKt.listOf(
                        new QuestionOptionsItem("yes", "Yes"),
                        new QuestionOptionsItem("no", "No")
                )),
                true,
                null,
                new PersistenceRule("")
        );
        
        // Gated on q14 matching the option token yes. The section3 constraint names this item,
        // q15.
        QuestionItem q15 = new QuestionItem("q15", "If you answered YES to the previous question, please provide the names of related parties.", null,
                new QuestionComponent(paragraphType,"", new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "100"), null), false,
                new Constraint("section2.q14 == yes"),
                new PersistenceRule("")
        );
        
        // Section 3: Source of Funds
        QuestionItem q16 = new QuestionItem("q16", "What type of wallets are you transferring the coins from?", null,
                new QuestionComponent(multiChoiceType = ComponentType.MULTI_CHOICE,"",
                null,
                CollectionsKt.listOf(
                        new QuestionOptionsItem("btc", "Bitcoin (BTC)"),
                        new QuestionOptionsItem("eth", "Ethereum (ETH)"),
                        new QuestionOptionsItem("sol", "Solana (SOL)")
                )), 
                true, 
                null,
                new PersistenceRule("")
        );

        // Uses a 1000-character MAXCHAR limit, ten times the 100 used by most other text items.
        // Its constraint names q16 in section3.
        QuestionItem q17 = new QuestionItem("q17", "Please specify the crypto-asset wallet address", "List all wallet addresses that you intend to use to transfer your virtual assets from (f.ex. BTC address, ETH address, etc.).",
                new QuestionComponent(paragraphType,"", new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "1000"), null), true,
                new Constraint("section3.q16 != null"),
                new PersistenceRule("")
        );

        // A multi-choice item whose last option token, other, is the one named in q19's
        // constraint.
        QuestionItem q18 = new QuestionItem("q18", "What is the source of the coins you are transferring?", null,
                new QuestionComponent(multiChoiceType,"", null,
                CollectionsKt.listOf(
                        new QuestionOptionsItem("buyFromExchange", "Buying from exchange"),
                        new QuestionOptionsItem("gift", "Gift"),
                        new QuestionOptionsItem("salary", "Salary"),
                        new QuestionOptionsItem("other", "Other")
                )), true,
                new Constraint("section3.q17 != null"),
                new PersistenceRule("")
        );

        // A follow-up with the boolean false. It names q18 and the token other, which is written
        // here in single quotes.
        QuestionItem q19 = new QuestionItem("q19", "If selected \"Other\", please specify:", null,
                new QuestionComponent(paragraphType,"", new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "1000"), null), false,
                new Constraint("section3.q18 == 'other'"),
                new PersistenceRule("")
        );

        // Section 4: Net Worth and Source of Wealth
        QuestionItem q20 = new QuestionItem("q20", "What is your estimated net worth (in USD)?", "(Net worth = Total Assets - Total Liabilities)",
                new QuestionComponent(singleChoiceType, "", null,
                CollectionsKt.listOf(
                        new QuestionOptionsItem("lowRange", "$25,000 - $54,999"),
                        new QuestionOptionsItem("midRange", "$55,000 - $89,999"),
                        new QuestionOptionsItem("highRange", "$90,000 - $149,999"),
                        new QuestionOptionsItem("higherRange", "$150,000+")
                )), true, null, new PersistenceRule(""));

        // Multi-choice, gated on q20. The second component argument carries the text
        // Qualifications, while most later items pass an empty string there.
        QuestionItem q21 = new QuestionItem("q21", "Source of income", null,
                new QuestionComponent(multiChoiceType, "Qualifications", null,
                CollectionsKt.listOf(
                        new QuestionOptionsItem("savings", "Savings"),
                        new QuestionOptionsItem("salary", "Salary"),
                        new QuestionOptionsItem("investments", "Investments"),
                        new QuestionOptionsItem("other", "Other")
                )), true,
                new Constraint("section4.q20 != null"),
                new PersistenceRule("")
        );

        // A follow-up with the boolean false. It compares q21 with the bare token other, the last
        // option of q21.
        QuestionItem q22 = new QuestionItem("q22", "If selected \"Other\", please specify:", null,
                new QuestionComponent(paragraphType,"", new QuestionItemComponentFormat(ComponentFormat.MAXCHAR, "1000"), null), false,
                new Constraint("section4.q21 == other"),
                new PersistenceRule("")
        );

        // Section 5: Document Upload
        QuestionItem q23 = new QuestionItem("q23", "Proof doc", "Please upload Images",
                new QuestionComponent(ComponentType.SINGLE_FILE_UPLOAD,"Please upload Images", null, null), 
                true,
                null,
                new PersistenceRule("")
        );

        // Both upload items pass null for the format and for the options; q23 uses the single-file
        // type and q24 the multi-file type.
        QuestionItem q24 = new QuestionItem("q24", "Proof", "Please upload Images",
                new QuestionComponent(ComponentType.MULTI_FILES_UPLOAD,"Please upload Images", null, null), 
                true,
                null,
                new PersistenceRule("")
        );

        // Create sections
        List<QuestionItem> section1Questions = CollectionsKt.listOf(q1, q2, q3, q4, q5, q6);
        // Each list holds its items in ascending q-number order, and every item built above
        // appears in exactly one list.
        List<QuestionItem> section2Questions = CollectionsKt.listOf(q7, q8, q9, q10, q11, q12, q13, q14, q15);
        List<QuestionItem> section3Questions = CollectionsKt.listOf(q16, q17, q18, q19);
        List<QuestionItem> section4Questions = CollectionsKt.listOf(q20, q21, q22);
        List<QuestionItem> section5Questions = CollectionsKt.listOf(q23, q24);

        // The fourth argument equals the size of the section's list: 6, 9, 4, 3 and 2 across the
        // five sections. It is a separate literal, so adding or removing an item means changing
        // both. This section's constraint is null.
        QuestionnaireSection sec1 = new QuestionnaireSection(
                "section1",
                "Fill out your personal details",
                "Enter some details for us to get to know you better.",
                6,
                section1Questions,
                null
        );

        // The section constraint text is the same one q7 carries, section1.q6 != null.
        QuestionnaireSection sec2 = new QuestionnaireSection(
                "section2",
                "NORTHWIND account and employment details",
                "",
                9,
                section2Questions,
                new Constraint("section1.q6 != null")
        );

        // Gated on section2.q15, an item whose boolean is false and whose own constraint requires
        // q14 to be yes.
        QuestionnaireSection sec3 = new QuestionnaireSection(
                "section3",
                "Understanding your source of funds (into NORTHWIND)",
                "",
                4,
                section3Questions,
                new Constraint("section2.q15 != null")
        );

        // The constraint is null, like those of section1 and section5.
        QuestionnaireSection sec4 = new QuestionnaireSection(
                "section4",
                "Understanding your source of wealth (into NORTHWIND)",
                "",
                3,
                section4Questions,
                null
        );

        // Two items, matching the two upload questions in section5Questions.
        QuestionnaireSection sec5 = new QuestionnaireSection(
                "section5",
                "Upload documents to support the answer submitted",
                "",
                2,
                section5Questions,
                null
        );

        // Create the final questionnaire model
        List<QuestionnaireSection> sections = CollectionsKt.listOf(sec1, sec2, sec3, sec4, sec5);
        // Built last, from the five sections listed in order from section1 to section5, and stored
        // in the static field exactly once.
        questionnaire = new QuestionnaireResponseModel(
                sections
        );
    }
}
