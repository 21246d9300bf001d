package app.ui

import com.renmetix.androidcore.R
import app.actions2.PollType as Kind
import app.actions2.WizardStep
import app.alerts.AlertParams
import app.channels.DeviceContext
import app.i18n.StringKey
import app.livedata.update as updateValue
import app.dispatch.PreferenceSyncCoroutine
import app.quiz.TaskRunner
import app.session.ContextWatcher

class ErrorPresenter(data: Map<String, Any?>, context: DeviceContext) : WizardStep(data, context) {

    /**
     * The decoder is built on first execute, not at construction.
     */
    // The profile picker's table: TaskRunner's wizard-step form (kind 1) builds it from the step's params with the
    // picture field; ChannelRowBinding reads it as tableState.
    @JvmField val tableState: Lazy<PreferenceSyncCoroutine> = lazy { TaskRunner(data, this, context).invoke() as PreferenceSyncCoroutine }
    private val requiredScopes: List<Kind> = listOf(Kind.PROFILE)

    init {
        ContextWatcher(context)
    }

    // layout resource id
    private val layoutId: Int = R.layout.wizard_profile_picker_step

    override fun getChildSteps(): List<Kind> = requiredScopes

    override fun getStepType(): Int = layoutId

    override suspend fun execute() {
        // Runs only when loading is exactly false, so a null or true state skips the run.
        if (loadingState.value != false) return
        state.updateValue(false)
        loadingState.updateValue(true)

        try {
            tableState.value.syncPreferences()
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            val sender = context.eventSender()
            val localizer = context.localizer()
            val title = localizer.string(StringKey.UNKNOWN_ERROR_TITLE)
            // The cause's message is preferred over the wrapper's, and the localized generic text
            // is the last fallback.
            val message = e.cause?.localizedMessage
                ?: e.localizedMessage
                ?: localizer.string(StringKey.UNKNOWN_ERROR_MESSAGE)
            val ok = localizer.string(StringKey.OK)
            sender.showAlert(AlertParams(title, message, ok, null))
        } finally {
            loadingState.updateValue(false)
            state.updateValue(true)
        }
    }

    /** Whether the picker's service is running (execute runs it only from false). */
    val loadingState = androidx.lifecycle.MutableLiveData<Boolean>(false)

    /**
     * The step's forward state (WizardStep.getState, true by default): false while execute runs, true again after.
     */
    private val stepState = androidx.lifecycle.MutableLiveData<Boolean>(true)

    override fun getState(): androidx.lifecycle.MutableLiveData<Boolean> = stepState
}
