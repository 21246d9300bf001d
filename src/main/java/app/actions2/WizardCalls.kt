package app.actions2

import app.channels.RootNode
import app.channels.getCurrentProfile
import app.core2.AppServices
import app.profile.ProfileStore
import taxonomy.TaxonomyIndex
import taxonomy.TaxonomySync

/*
 * What the wizard's suspend steps (ContinuationAction case 0, WizardLoadContinuation) read from the
 * wizard, its steps and its session, under the names they use.
 */

/** The session's services (the root's AppServices). */
internal fun RootNode.services(): AppServices = appServices

/** The cached taxonomy, null until taxonomy.json has been written (ContextNode.loadCachedConfig). */
internal fun RootNode.taxonomy(): TaxonomyIndex? = loadCachedConfig()

/** The signed-in user's profile, or null. */
internal fun RootNode.profile(): ProfileStore? = getCurrentProfile()

/** The taxonomy syncer (AppViewModel.taxonomySync), the lazy the wizard loads a missing taxonomy with. */
internal val AppServices.taxonomyLoader: Lazy<TaxonomySync>
    get() = appViewModel.taxonomySync

/** Fetches the taxonomy into its cache (TaxonomySync.syncTaxonomy). */
internal suspend fun TaxonomySync.load() = syncTaxonomy()

/**
 * Readies a step before the wizard shows it. Guess: this is the step's onShow, whose first call only
 * marks the step (TaxonomyPage), so the show after the load applies the data that did load.
 */
internal fun WizardStep.prepareForLoad() = onShow()

/** The step's own work once the user goes on (its suspend execute: a profile or preference save). */
internal suspend fun WizardStep.onContinue() = execute()

/** The wizard's session services. */
internal val OnboardingWizard.services: AppServices
    get() = session.appServices

/** The visible steps in the call form runSteps uses. */
internal fun OnboardingWizard.getVisibleSteps(): ArrayList<WizardStep> = visibleSteps

/** The wizard's id, as the profile records completed wizards by it: its name. */
internal val OnboardingWizard.wizardId: String
    get() = name

/** The profile checksum the wizard took at its start (and again after loading the profile). */
internal val OnboardingWizard.initialChecksum: String?
    get() = checksum

/** The signed-in user's profile, where completed wizards are recorded (markWizardAsCompleted). */
internal fun AppServices.wizardConfig(): ProfileStore? = networkMonitor.currentProfileStore()

/** The profile sync runner markWizardAsCompleted takes (the services' SyncTask, analytics). */
internal fun AppServices.account() = analytics

/**
 * The profile refresh run after a wizard with a profile step changed the profile. Guess: the app
 * view model's profile-collection reload (reloadProfiles).
 */
internal fun AppServices.profileSync() = appViewModel

internal suspend fun app.core2.AppViewModel.refresh() = reloadProfiles()
