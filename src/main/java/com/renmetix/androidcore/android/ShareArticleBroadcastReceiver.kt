/*
 * Records an article share reported by a broadcast. It reads the article, source and channel ids
 * and the chosen component from the intent, and it drops the broadcast unless both ids are
 * positive. It makes sure the shared CoreDatabase instance exists, then hands everything to
 * shareEventContinuation on a coroutine.
 */
package com.renmetix.androidcore.android

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import app.database2.DatabaseFactory.openDatabase

import app.events.shareEventContinuation

import M6.openPreferenceStore as preferencesStore

import analytics.SyncTask

import com.renmetix.androidcore.engine.database.CoreDatabase

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

class ShareArticleBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val articleId: Long = intent.getLongExtra("ARTICLE_ID", 0L)
            val sourceId: Long = intent.getLongExtra("SOURCE_ID", 0L)
            // Holds the channel id; shared with the coroutine that records the share
            val comment = Ref.ObjectRef<Long?>()
            comment.element = intent.getLongExtra("CHANNEL_ID", 0L)
            val componentName = intent.getParcelableExtra<ComponentName?>(Intent.EXTRA_CHOSEN_COMPONENT)
            // A missing id extra reads as the 0L default, so an intent without either id returns
            // here before any database work.
            if (articleId <= 0L || sourceId <= 0L) return
            // A channel id of 0, including a missing extra, is passed on as null rather than 0.
            if (comment.element != null && comment.element == 0L) comment.element = null
            if (context != null) {
                val settings = preferencesStore(context, true)
                // Double-checked lazy init: the lock is taken only while INSTANCE is null, and the
                // second check inside stops two receivers from each opening a database.
                val database = CoreDatabase.INSTANCE ?: synchronized(CoreDatabase.LOCK) {
                    CoreDatabase.INSTANCE ?: openDatabase(context, settings).also() {
                        CoreDatabase.INSTANCE = it
                    }
                }
                val task = SyncTask(database, null, context)
                // onReceive returns without waiting for this coroutine, and the coroutine reads
                // the channel id through the shared Ref.
                GlobalScope.launch { shareEventContinuation(task, articleId, sourceId, comment, componentName) }
            }
        }
    }

}
