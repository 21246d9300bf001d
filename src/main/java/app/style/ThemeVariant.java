package app.style;

/**
 * The theme variant of a configuration lookup. ConfigResolver.getInitialWizard only names NONE
 * (a class-initialisation touch of the shrunk build); no other constant is read in the tree.
 */
public enum ThemeVariant {
    NONE
}
