/*
 * Runs heartbeat storage work as a Callable on the manager's executor. Mode 0 reads the stored
 * heartbeats, prunes the store and returns them as a compressed, base64-encoded JSON string. Any
 * other mode records the current time together with the provider's description and returns null.
 * Both branches synchronize on the owning HeartbeatManager, so reads, prunes and writes from
 * concurrent tasks do not interleave.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.libraries.LibraryVersionList;

public final class HeartbeatTask implements Callable {
    public final int mode;
    public final HeartbeatManager manager;

    public HeartbeatTask(HeartbeatManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0: {
                // Serializes the stored heartbeats as gzipped, base64-encoded JSON and prunes them
                HeartbeatManager owner = this.manager;
                synchronized (owner) {
                    HeartbeatDatabase heartbeatDatabase = (HeartbeatDatabase) owner.database.get();
                    ArrayList heartbeats = heartbeatDatabase.getHeartbeats();
                    // Pruning runs right after the read and inside the same lock, so no new record
                    // can be stored between the two steps.
                    heartbeatDatabase.prune();
                    JSONArray heartbeatArray = new JSONArray();
                    int i = 0;
                    while (i < heartbeats.size()) {
                        NotificationType heartbeatRecord = (NotificationType) heartbeats.get(i);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", heartbeatRecord.agent);
                        // Each entry becomes an object with "agent" and a "dates" array built from
                        // the record's dates collection.
                        entry.put("dates", new JSONArray(heartbeatRecord.dates));
                        heartbeatArray.put(entry);
                        i++;
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeatArray);
                    // The fixed "2" is written as a format version string alongside the heartbeat
                    // list.
                    payload.put("version", "2");
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                    try (Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 11)) {
                        try (OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                            gzipStream.write(payload.toString().getBytes("UTF-8"));
                        }
                    }
                    // Base64 output is plain ASCII, so decoding it as UTF-8 gives the encoded text
                    // unchanged.
                    return byteStream.toString("UTF-8");
                }
            }
            // Reached for every mode other than 0 (the manager passes 1); it stores the current
            // wall-clock milliseconds with the description from infoProvider.
            default: {
                HeartbeatManager owner = this.manager;
                synchronized (owner) {
                    ((HeartbeatDatabase) owner.database.get()).record(System.currentTimeMillis(), ((LibraryVersionList) owner.infoProvider.get()).describe());
                }
                return null;
            }
        }
    }
}
