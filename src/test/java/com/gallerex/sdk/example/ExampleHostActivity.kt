package com.gallerex.sdk.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.gallerex.sdk.GalleRexSdk
import com.gallerex.sdk.SdkMarker
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.presentation.theme.LookAndFeel
import com.gallerex.sdk.presentation.theme.UIInterfaceStyle

/**
 * Example host app: configures the SDK with its stages, countries and look and feel, and prints
 * the result that comes back. The builder registers for the result, so it is made in onCreate.
 */
class ExampleHostActivity : ComponentActivity() {
    companion object {
        /** whether the host asks for the SDK's analytics events */
        var handleEvents = true
        /** a workflow whose session on the backend gives the stages instead */
        var workflowId: String? = null
        var lookAndFeel = LookAndFeel(uiInterfaceStyle = UIInterfaceStyle.LIGHT, borderRadius = 12)
        var stages: List<Stage> = listOf(
            Stage.DefaultStage.Welcome(), Stage.DefaultStage.UserConsent(),
            Stage.CustomStage.AddressCapture(false, Country.GB), Stage.DefaultStage.Complete()
        )
    }

    lateinit var sdk: SdkMarker
    var result: Result? = null
    val events = mutableListOf<AnalyticsEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sdk = GalleRexSdk.Builder(this) { result = it; println("Host got: $it") }
            .withStages(stages.first(), *stages.drop(1).toTypedArray())
            .withCountries(Country.GB)
            .withEventHandler(handleEvents) { events += it; println("Host event: $it") }
            .withLookAndFeel(lookAndFeel)
        workflowId?.let { sdk.withWorkflowId(it) }
    }
}
