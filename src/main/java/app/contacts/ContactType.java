package app.contacts;

/**
 * The ways to contact a profile that its detail screen offers as actions. The declaration order is
 * the one the callers switch on: a phone call (0, needs phone numbers), an e-mail (1, needs e-mail
 * addresses), WhatsApp (2, needs phone numbers and the installed WhatsApp app) and a new messenger
 * conversation (3) (profile.ListViewModel, app.gallery.tasks.ContactActionsItem).
 */
public enum ContactType {
    PHONE,
    MAIL,
    WHATSAPP,
    MESSENGER
}
