package app.editgroup;

/**
 * These keys are fixed group keys, and changing one resets any remembered state under that group.
 */
public abstract class ToolbarSingletons {
    public static final i0.c_2 backButtonLambda;
    public static final i0.c_2 saveLambda;
    public static final i0.c_2 setGroupImageLambda;

    static {
        i0.c_2 composableLambda = new i0.c_2(ActionLambda.backButton, 942770064, false);
        backButtonLambda = composableLambda;
        i0.c_2 composableLambda2 = new i0.c_2(ActionLambda.save, 1606547738, false);
        saveLambda = composableLambda2;
        i0.c_2 composableLambda3 = new i0.c_2(ActionLambda.setGroupImage, -1164450353, false);
        setGroupImageLambda = composableLambda3;
    }
}
