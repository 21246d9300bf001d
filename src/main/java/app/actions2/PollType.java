package app.actions2;

/**
 * Data an onboarding wizard step needs before it can show (WizardStep.getChildSteps): the taxonomy
 * behind the bookmark onboarding, or the signed-in user's profile. WizardLoadContinuation loads
 * each one that is still missing.
 */
public enum PollType {
    BookmarkOnboardingInfoType,
    CurrentUserProfileType;

    /** The profile need under the name the profile steps use (ProfileScreen, ErrorPresenter's Kind, TaxonomyPage). */
    public static final PollType PROFILE = CurrentUserProfileType;

    /** The taxonomy need under the name TaxonomyPage uses. */
    public static final PollType TAXONOMY = BookmarkOnboardingInfoType;
}
