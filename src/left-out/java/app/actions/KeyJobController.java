/*
 * Turns key presses into click or long-press behaviour. A key down launches one coroutine job per
 * key code and stores it in jobsByKey. The matching key up either cancels a still-running job and
 * fires onClick, or suppresses the click when the job is no longer active. Pointer input goes
 * through runInteraction and a key collector coroutine instead. onCleared and onReset both call
 * cancelAllJobs, which walks the LongMap storage directly, cancels each stored job and empties
 * both maps so a later key down starts fresh.
 */
package app.actions;

import gestures.DefaultSpec;
import gestures.InteractionDefaults;
import gestures.KeyCollectorCoroutine;
import app.util.FlowUtils;
import pointer.PointerScope;
import concurrency.CoroutineRunner;
import concurrency.KeyJob;
import nodes.KeyHandler;
import semantics.Callback;
import semantics.NodeConfig;
import semantics.NodeKeys;
import semantics.PropertyTable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.interaction.InteractionSource;
import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import longmaps.LongMap;
import longmaps.MapDefaults;
import kotlin.reflect.KProperty;

public final class KeyJobController extends IconImageState implements KeyHandler {
    public final LongMap jobsByKey;   // key -> running long-press interaction job
    public final LongMap pendingByKey; // key -> per-key entry

    /**
     * Long-press action; while it is null, key downs launch no job and return false, and
     * configureNode adds no long-press semantics.
     */
    public Function0 keyCallback;
    public boolean isEnabled;

    public KeyJobController(CoroutineScopeOwner scopeOwner, InteractionSource interactionSource, Function0 onKeyAction, Function0 onLongPress) {
        super(interactionSource, scopeOwner, true, null, null, onKeyAction);
        this.keyCallback = onLongPress;
        this.isEnabled = true;
        LongMap emptyMap = MapDefaults.EMPTY;
        this.jobsByKey = new LongMap();
        this.pendingByKey = new LongMap();
    }

    @Override
    public final void onCleared() {
        cancelAllJobs();
    }

    @Override
    public final void configureNode(NodeConfig builder) {
        // Only a node with a long-press action lists LONG_PRESS, so the semantics never offer a
        // long press the node cannot perform.
        if (this.keyCallback != null) {
            KProperty[] properties = PropertyTable.PROPERTIES;
            builder.set(NodeKeys.LONG_PRESS, new Callback(null, new NotificationType(this, 1)));
        }
    }

    @Override
    public final Object runInteraction(PointerScope scope, Continuation frame) {
        // The long-press handler is passed only when the node is enabled and has a long-press
        // action; null leaves the collector without one, while the second PressLambda is always
        // supplied.
        PressLambda pressLambda = this.enabled && this.keyCallback != null ? new PressLambda(this, 0) : null;
        ConversationViewModel conversationViewModel = new ConversationViewModel(this, null, 1);
        DefaultSpec defaultSpec = InteractionDefaults.DEFAULT;
        Object result = CoroutineRunner.coroutineScope(new KeyCollectorCoroutine(scope, conversationViewModel, pressLambda, null, new PressLambda(this, 1), null), frame);
        // Suspend convention: the suspension marker is handed back unchanged, otherwise the scope
        // has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onReset() {
        cancelAllJobs();
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        long wrap = FlowUtils.keyOf(keyEvent);
        
        boolean isHandled = false;
        // A job already recorded for this key means a repeated key down for the same key, so
        // nothing new is launched and the event is reported as unhandled.
        if (this.keyCallback != null && this.jobsByKey.get(wrap) == null) {
            SettingsViewModel settingsAdapter = new SettingsViewModel(this, null);
            this.jobsByKey.set(wrap, CoroutineRunner.launch(getCoroutineScope(), null, null, settingsAdapter, 3));
            isHandled = true;
        }

        SettingsSetupWorker settingsWorker = (SettingsSetupWorker) this.pendingByKey.get(wrap);
        return isHandled;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        long wrap = FlowUtils.keyOf(keyEvent);
        boolean longPressFinished = false;

        // Three outcomes: a still-active job is cancelled and the click fires; an inactive job
        // suppresses the click; no recorded job lets the click fire. The entry is removed so the
        // next key down can launch again.
        if (this.jobsByKey.get(wrap) != null) {
            KeyJob runningJob = (KeyJob) this.jobsByKey.get(wrap);
            if (runningJob != null) {
                if (runningJob.isActive()) {
                    runningJob.cancel(null);
                } else {
                    longPressFinished = true;
                }
            }
            this.jobsByKey.remove(wrap);
        }

        if (!longPressFinished) {
            onClick.invoke();
        }
    }

    public final void cancelAllJobs() {
        Object[] keysArray = this.jobsByKey.values;
        long[] metadata = this.jobsByKey.metadata;
        // Metadata packs one control byte per slot, eight to a long, and its last word is not
        // scanned; fewer than two words means nothing is visited.
        int maxIndex = metadata.length - 2;
        
        if (maxIndex >= 0) {
            int index = 0;
            while (true) {
                long chunk = metadata[index];
                
                // skip groups whose slots are all empty
                if ((((~chunk) << 7) & chunk & -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before maxIndex scan 8 slots, and the group at maxIndex scans 7,
                    // because ~(index - maxIndex) is negative only there. With maxIndex 1, index 0
                    // gives 8 and index 1 gives 7, and that shorter count also ends the loop.
                    int bitsInChunk = 8 - (((index - maxIndex) ^ (-1)) >>> 31);
                    for (int slot = 0; slot < bitsInChunk; slot++) {
                        // occupied slot
                        if ((chunk & 0xffL) < 128L) {
                            // Slot s of group g is values[g * 8 + s]; shifting chunk right by 8
                            // after each slot brings the next control byte into the low bits
                            // tested above.
                            KeyJob job = (KeyJob) keysArray[(index << 3) + slot];
                            CoroutineRunner.cancel(job);
                        }
                        chunk >>= 8;
                    }
                    if (bitsInChunk != 8) break;
                }
                
                if (index == maxIndex) break;
                index++;
            }
        }
        this.jobsByKey.clear();

        Object[] workersArray = this.pendingByKey.values;
        long[] workerMetadata = this.pendingByKey.metadata;
        int workerMaxIndex = workerMetadata.length - 2;
        
        if (workerMaxIndex >= 0) {
            int index = 0;
            while (true) {
                long chunk = workerMetadata[index];
                
                // skip groups whose slots are all empty
                if ((((~chunk) << 7) & chunk & -9187201950435737472L) != -9187201950435737472L) {
                    int bitsInChunk = 8 - (((index - workerMaxIndex) ^ (-1)) >>> 31);
                    for (int slot = 0; slot < bitsInChunk; slot++) {
                        // occupied slot
                        if ((chunk & 0xffL) < 128L) {
                            ((SettingsSetupWorker) workersArray[(index << 3) + slot]).getClass();
                            CoroutineRunner.cancel(null);
                        }
                        chunk >>= 8;
                    }
                    if (bitsInChunk != 8) break;
                }
                
                if (index == workerMaxIndex) break;
                index++;
            }
        }
        this.pendingByKey.clear();
    }
}
