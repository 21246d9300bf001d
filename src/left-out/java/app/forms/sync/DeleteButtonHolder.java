package app.forms.sync;

public abstract class DeleteButtonHolder {
    /**
     * A single shared composable wrapper around the singleton content, so every use refers to the
     * same instance.
     */
    public static final i0.c_2 deleteButtonComposable = new i0.c_2(DeleteButtonContent.instance, -1536953699, false);
}
