/*
 * Callback interface whose single method receives a LoadResult.
 */
package app.listener;

public interface ResultListener {

    public abstract void onLoaded(LoadResult loadResult);

}
