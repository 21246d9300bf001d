package app.wizard.steps

import app.actions2.WizardStep
import app.channels.RootNode
import app.ui.ArticleViewModel
import app.ui.EmptyErrorViewModel
import app.ui.ErrorPresenter
import app.ui.IntroPage
import app.ui.ProfileScreen
import app.ui.TaxonomyPage

/**
 * The onboarding wizard's step kinds by the "type" of a step in the configuration. Each kind is one of the tree's six
 * WizardStep classes, paired by the layout the class inflates (its step type): welcome = IntroPage
 * (wizard_welcome_step), preference options = TaxonomyPage, profile picker = ErrorPresenter, newsletter subscription =
 * ProfileScreen, plugin = EmptyErrorViewModel, article = ArticleViewModel. Only "welcome" is spelled in the tree
 * (TopBarPage); the other keys follow their layouts' names.
 */
enum class StepType(@JvmField val key: String) {
    WELCOME("welcome"),
    PREFERENCE_OPTIONS("preferenceOptions"),
    PROFILE_PICKER("profilePicker"),
    NEWSLETTER_SUBSCRIPTION("newsletterSubscription"),
    PLUGIN("plugin"),
    ARTICLE("article");

    companion object {
        @JvmStatic fun fromKey(key: String): StepType? = entries.firstOrNull { it.key == key }
    }
}

@Suppress("UNCHECKED_CAST")
private fun Map<*, *>.asStepData() = this as Map<String, Any?>

fun IntroStep(data: Map<*, *>, root: RootNode): WizardStep = IntroPage(data, root)
fun ChoiceStep(data: Map<*, *>, root: RootNode): WizardStep = TaxonomyPage(data, root)
fun InputStep(data: Map<*, *>, root: RootNode): WizardStep = ErrorPresenter(data.asStepData(), root)
fun ConsentStep(data: Map<*, *>, root: RootNode): WizardStep = ProfileScreen(data.asStepData(), root)
fun PermissionStep(data: Map<*, *>, root: RootNode): WizardStep = EmptyErrorViewModel(data.asStepData(), root)
fun SummaryStep(data: Map<*, *>, root: RootNode): WizardStep = ArticleViewModel(data.asStepData(), root)
