/*
 * Gates heartbeat work on a device check and queues it: each public method builds a HeartbeatTask
 * with a mode (0 to serialize, 1 to record) and hands it with the shared executor to d_2.k. The
 * task then locks this manager to reach the storage built here, so all storage access goes through
 * tasks made by these two methods.
 */
package app.heartbeat;

import tasks.HandleSelectState;

import loading.LazyStorage;

import providers.InfoProvider;

import app.support.text.PlatformHelper;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatManager implements HeartbeatCollector, BaseBlock {
    public final LazyStorage database;
    public final Executor executor;
    public final InfoProvider infoProvider;
    public final Set agents;
    public final Context context;

    /**
     * One LazyStorage is created per manager from the context and key; the agents, provider and
     * executor are kept exactly as given.
     */
    public HeartbeatManager(Context context, String key, Set agents, InfoProvider infoProvider, Executor executor) {
        this.database = new LazyStorage(context, key);
        this.agents = agents;
        this.executor = executor;
        this.infoProvider = infoProvider;
        this.context = context;
    }

    public final HandleSelectState serializeHeartbeats() {
        // When isUserUnlocked2 reports false, no task is built and d_2.r is called instead of
        // d_2.k.
        if (!PlatformHelper.isUserUnlocked2(this.context)) {
            return com.bumptech.glide.d_2.r("");
        }
        Executor executor = this.executor;
        HeartbeatTask task = new HeartbeatTask(this, 0);
        return com.bumptech.glide.d_2.k(executor, task);
    }

    public final void recordHeartbeat() {
        // Recording is skipped when no agents are registered or the unlock check fails; since the
        // method is void, callers get no sign of which path ran.
        if (this.agents.size() <= 0) {
            com.bumptech.glide.d_2.r(null);
            return;
        }
        if (!PlatformHelper.isUserUnlocked2(this.context)) {
            com.bumptech.glide.d_2.r(null);
            return;
        }
        Executor executor = this.executor;
        HeartbeatTask task = new HeartbeatTask(this, 1);
        com.bumptech.glide.d_2.k(executor, task);
    }
}
