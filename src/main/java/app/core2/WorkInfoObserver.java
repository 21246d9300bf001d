/*
 * One Observer type serves several LiveData subscriptions, and kind decides how owner, context and
 * the emitted value are cast and used. Kinds 0 and 1 wrap a non-null listener and hand it to an
 * ActivityResolverCallback. Kind 2 clears the action slot and runs a ResultCallback against the
 * activity, and kind 3 forwards a value once per set flag. Any other kind turns running download
 * WorkInfo into progress UI state. Null values in kinds 0 to 2 are skipped, so those slots can be
 * cleared to null without side effects.
 */
package app.core2;

import app.article3.ActivityResultHandler;
import app.channels.RootNode;
import app.egl.AppComponents;
import app.events.ActivityResultListener;
import app.events.DispatchOnceLiveData;
import app.events.ResultCallback;
import app.events.UriSelectionListener;
import app.i18n.StringKey;
import app.gallery.tasks.UploadProgressItem;
import app.settings.table.OfflineModeSettings;
import androidx.work.Data;
import androidx.work.WorkInfo;

import androidx.databinding.ObservableInt;

import collections.CollectionsKt;

import com.renmetix.androidcore.CoreActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

@SuppressWarnings("unchecked")
public final class WorkInfoObserver implements Observer {
    /**
     * Selects the branch in onChanged, and therefore the runtime types owner and context must
     * have; a mismatch fails with ClassCastException on the first emission.
     */
    public final int kind;
    public final Object owner;
    public final Object context;

    public WorkInfoObserver(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                AppComponents components = (AppComponents) owner;
                ActivityResolverCallback callback = (ActivityResolverCallback) context;
                UriSelectionListener listener = (UriSelectionListener) value;
                if (listener != null) {
                    callback.invoke(new UriCallbackChain(components, listener));
                    return;
                }
                return;
            }
            case 1: {
                AppComponents components = (AppComponents) owner;
                ActivityResolverCallback callback = (ActivityResolverCallback) context;
                ActivityResultListener listener = (ActivityResultListener) value;
                if (listener != null) {
                    callback.invoke(new ActivityResultHandler(1, components, listener));
                }
                break;
            }
            case 2: {
                AppComponents components = (AppComponents) owner;
                CoreActivity activity = (CoreActivity) context;
                ResultCallback callback = (ResultCallback) value;
                if (callback != null) {
                    ((MutableLiveData) components.activityAction).setValue(null);
                    callback.onResult(activity);
                }
                break;
            }
            case 3: {
                DispatchOnceLiveData once = (DispatchOnceLiveData) owner;
                Observer observer = (Observer) context;
                // compareAndSet lets one delivery through each time hasValue is set to true, even
                // with concurrent emissions. Later values are dropped until the flag is set again.
                if (once.hasValue.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
                break;
            }
            default: {
                OfflineModeSettings offlineModeSettings = (OfflineModeSettings) owner;
                UploadProgressItem progressItem = offlineModeSettings.progressItem;
                RootNode rootNode = (RootNode) context;
                List<WorkInfo> list = (List<WorkInfo>) value;

                List<WorkInfo> filtered = new ArrayList<>();
                for (Object o : list) {
                    WorkInfo pu = (WorkInfo) o;
                    // Only running work carrying the ArticleImagesUserInitializedDownload tag
                    // counts, and the first match drives the UI.
                    if (pu.getState() == WorkInfo.State.RUNNING && pu.getTags().contains("ArticleImagesUserInitializedDownload")) {
                        filtered.add(pu);
                    }
                }

                if (filtered.isEmpty()) {
                    // With nothing running only loading is cleared; progress and label keep their
                    // last values.
                    progressItem.loading.set(false);
                } else {
                    WorkInfo workInfo = (WorkInfo) CollectionsKt.first(filtered);
                    progressItem.loading.set(true);
                    Data data = workInfo.getProgress();

                    // Update progress
                    ObservableInt progress = progressItem.progress;
                    int progressValue = data.getInt("DOWNLOAD_PROGRESS", 0);
                    progress.set(progressValue);

                    // Update progress text
                    StringKey key = StringKey.SETTINGS_OFFLINE_MODE_PROGRESS_TEXT;
                    String base = rootNode.getSessionState().getString(key);
                    int index = data.getInt("index", 0);
                    int total = data.getInt("total", 0);
                    // Example: progress data with index 3 and total 10 gives the localized base
                    // text followed by " 3/10". Missing keys read as 0.
                    progressItem.label.set(base + " " + index + "/" + total);
                }
                break;
            }
        }
    }
}
