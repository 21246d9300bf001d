package snackbar;

/**
 * The callback a snackbar hands the snackbar manager; its records hold it weakly
 * (Material's SnackbarManager.Callback).
 */
public interface FontSize {
}
