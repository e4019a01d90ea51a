/*
 * Questionnaire guidance route, suffixed with the holder's shared path.
 */
package com.gallerex.sdk.navigation

object QuestionnaireStepGuidance : AbstractQuestionnaireRoute("questionnaire_step_guidance" + QuestionnaireRouteHolder.getQuestionnaireRouteName().path)
