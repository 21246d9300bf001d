// Kinds and roles of DispatchRunnable that nothing in this version constructs - another version's code or library
// internals - kept out of the build; it is never compiled. Each method holds one case of DispatchRunnable.run(),
// moved here line for line (the role methods flushPending and drainQueue went with kinds 24 and 25).
// This version builds DispatchRunnable only with kind 3 (ArticlesCarouselView's auto-scroll) and kind 7
// (ListenerNotifier's cancel callback); kind 19's one builder, SheetSettleScheduler(BottomSheetBehavior), is itself
// constructed nowhere. grep for "DispatchRunnable(" over src/ and stubs/ finds only those three sites (and kind 18's
// own "new DispatchRunnable(this, 17)", moved here).
package app.nativelib;

import app.ui.util.FilterUtils;
import app.ui.util.ArticleHolder;
import views.ViewCompatTags;
import platform.SelectedCommentIdRef;
import survey.SurveyInsert;
import survey.OptionChoice;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.o_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.reddit.indicatorfastscroll.FastScrollerView;
import observable.ObservableField;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;
import widget.ArticleRowListener;
import prefs.PreferenceHost;
import taskqueue.TaskQueue;
import taskqueue.QueueEntry;
import taskqueue.Task;
import kotlin.jvm.internal.Intrinsics;
import app.executor.TaskDispatcher;
import app.tasks.TaskHolder;
import socket.parser.Packet;
import socket.client.ConnectionManager;
import socket.client.ReconnectTask;
import socket.engine.DeferredAction;
import socket.engine.EngineSocket;
import socket.engine.PingTimeoutTask;
import socket.engine.Transport;
import socket.engine.UpgradeState;
import socket.transport.Polling;
import socket.transport.WebSocketTransport;
import dialog.DialogFragmentBase;
import autoscroll.AutoScroller;
import autoscroll.ScrollAnimation;
import wakelock.TimedLock;
import drag.DragHelper;
import control.StateController;
import sheet.SettleRunnable;
import cleanup.CleanupReference;

final class DispatchRunnableOtherVersionKinds {

	/** Kind 0: ArticleHolder.getInstance/enabled/updateState and NotificationType.stateRef exist nowhere (app.ui.util.ArticleHolder is absent; app.ui.binding.ArticleHolder has none of them). Nothing builds DispatchRunnable(target, 0). */
	private static void dispatchRunnableKind0(DispatchRunnable self, int kind) {
		switch (kind) {
			case 0:
				Context context = (Context) this.target;
				AtomicReference atomicReference = NotificationType.stateRef;
				try {
					ArticleHolder articleHolder = ArticleHolder.getInstance(context);
					synchronized (articleHolder) {
						articleHolder.enabled = true;
						articleHolder.updateState();
					}
					return;
				} catch (SecurityException ignored) {
					return;
				}
		}
	}

	/** Kind 1: NotificationType.worker exists nowhere (no NotificationType in app.nativelib). Nothing builds DispatchRunnable(target, 1). */
	private static void dispatchRunnableKind1(DispatchRunnable self, int kind) {
		switch (kind) {
			case 1:
				try {
					((NotificationType) this.target).worker.start();
					return;
				} catch (Exception ignored) {
					return;
				}
		}
	}

	/** Kind 2: a reference-queue cleaner thread: BaseBlock.queue/process exist nowhere in app.nativelib. Nothing builds DispatchRunnable(target, 2). */
	private static void dispatchRunnableKind2(DispatchRunnable self, int kind) {
		switch (kind) {
			case 2:
				BaseBlock baseBlock = (BaseBlock) this.target;
				baseBlock.getClass();
				while (true) {
					try {
						// Blocks on the reference queue forever, cleaning each reference as it is
						// enqueued; an interrupt is re-flagged and the loop continues.
						baseBlock.process((CleanupReference) ((ReferenceQueue) baseBlock.queue).remove());
					} catch (InterruptedException ignored) {
						Thread.currentThread().interrupt();
					}
				}
		}
	}

	/** Kind 4: platform.SelectedCommentIdRef (lastMotionEvent, sendSimulatedEvent, lastEventTime) exists nowhere. Nothing builds DispatchRunnable(target, 4). */
	private static void dispatchRunnableKind4(DispatchRunnable self, int kind) {
		switch (kind) {
			case 4:
				SelectedCommentIdRef selectedCommentIdRef = (SelectedCommentIdRef) this.target;
				// Drops any other queued copy so only one simulated event is pending.
				selectedCommentIdRef.removeCallbacks(this);
				MotionEvent motionEvent = selectedCommentIdRef.lastMotionEvent;
				if (motionEvent != null) {
					boolean isMouse = motionEvent.getToolType(0) == 3;
					int actionMasked = motionEvent.getActionMasked();
					// A mouse stops repeating on action 10 or 1; other tools stop only on 1.
					if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
						// Actions 7 and 9 are resent as 7, everything else as 2.
						int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
						SelectedCommentIdRef selectedCommentIdRef2 = (SelectedCommentIdRef) this.target;
						selectedCommentIdRef2.sendSimulatedEvent(motionEvent, action, selectedCommentIdRef2.lastEventTime, false);
					}
				}
				return;
		}
	}

	/** Kind 5: AutoScrollHelper's scroll runnable: autoscroll.AutoScroller/ScrollAnimation and widget.ArticleRowListener exist nowhere. Nothing builds DispatchRunnable(target, 5). */
	private static void dispatchRunnableKind5(DispatchRunnable self, int kind) {
		switch (kind) {
			case 5:
				AutoScroller autoScroller = (AutoScroller) this.target;
				ArticleRowListener articleRowListener = autoScroller.targetView;
				ScrollAnimation scrollAnimation = autoScroller.animation;
				if (autoScroller.running) {
					// The first tick after start resets the animation clock so elapsed time is
					// measured from now.
					if (autoScroller.started) {
						autoScroller.started = false;
						scrollAnimation.startTime = AnimationUtils.currentAnimationTimeMillis();
						scrollAnimation.endTime = -1L;
						scrollAnimation.lastTime = scrollAnimation.startTime;
						scrollAnimation.progress = 0.5f;
					}
					// Stops when the ramp-down has fully played out after endTime, or when the
					// view can no longer scroll.
					if ((scrollAnimation.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollAnimation.endTime + scrollAnimation.duration) || !autoScroller.canScroll()) {
						autoScroller.running = false;
						return;
					}
					if (autoScroller.needsCancel) {
						autoScroller.needsCancel = false;
						long uptimeMillis = SystemClock.uptimeMillis();
						// Action 3 is sent once so the row listener drops its own touch handling
						// before scrolling takes over.
						MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
						articleRowListener.onTouchEvent(obtain);
						obtain.recycle();
					}
					if (scrollAnimation.lastTime == 0) {
						throw new RuntimeException("Cannot compute scroll delta before calling start()");
					}
					long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
					float value = scrollAnimation.interpolate(currentAnimationTimeMillis);
					long elapsed = currentAnimationTimeMillis - scrollAnimation.lastTime;
					scrollAnimation.lastTime = currentAnimationTimeMillis;
					// Speed follows 4v - 4v², which peaks at 1 when v is 0.5; for example 16 ms at
					// v 0.5 with scale 2 gives 32 pixels.
					int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollAnimation.scale);
					autoScroller.view.scrollListBy(delta);
					WeakHashMap weakHashMap = ViewCompatTags.tags;
					// Reschedules itself on the next animation frame while running is true.
					articleRowListener.postOnAnimation(this);
					return;
				}
				return;
		}
	}

	/** Kind 6: a wake lock's timeout release: wakelock.TimedLock exists nowhere. Nothing builds DispatchRunnable(target, 6). */
	private static void dispatchRunnableKind6(DispatchRunnable self, int kind) {
		switch (kind) {
			case 6:
				TimedLock timedLock = (TimedLock) this.target;
				synchronized (timedLock.lock) {
					if (timedLock.isHeld()) {
						String.valueOf(timedLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
						timedLock.release();
						// If one release leaves the lock still held, state is set to 1 and every
						// hold is released.
						if (timedLock.isHeld()) {
							timedLock.state = 1;
							timedLock.releaseAll();
						}
					}
				}
				return;
		}
	}

	/** Kind 8: drag.DragHelper (ViewDragHelper) exists nowhere. Nothing builds DispatchRunnable(target, 8). */
	private static void dispatchRunnableKind8(DispatchRunnable self, int kind) {
		switch (kind) {
			case 8:
				((DragHelper) this.target).update(0);
				return;
		}
	}

	/** Kind 9: control.StateController exists nowhere. Nothing builds DispatchRunnable(target, 9). */
	private static void dispatchRunnableKind9(DispatchRunnable self, int kind) {
		switch (kind) {
			case 9:
				StateController controller = (StateController) this.target;
				controller.active = false;
				controller.stop();
				return;
		}
	}

	/** Kind 10: socket.io Manager's reconnect: socket.client.ConnectionManager/ReconnectTask exist nowhere. Nothing builds DispatchRunnable(target, 10). */
	private static void dispatchRunnableKind10(DispatchRunnable self, int kind) {
		switch (kind) {
			case 10:
				ConnectionManager manager = (ConnectionManager) ((ReconnectTask) this.target).manager;
				// Checked again after the emit because a reconnect_attempt listener may cancel
				// reconnection.
				if (manager.skipReconnect) {
					return;
				}
				ConnectionManager.logger.fine("attempting reconnect");
				manager.emit("reconnect_attempt", manager.backoff.attempts);
				if (manager.skipReconnect) {
					return;
				}
				TaskHolder taskHolder = new TaskHolder(this, 3);
				TaskDispatcher.runOrPost(new TaskRunnable(19, manager, taskHolder));
				return;
		}
	}

	/** Kind 11: data binding's rebind runnable (ViewDataBinding internals): the SurveyInsert/OptionChoice in the tree have no pending/references/view/refresh/detachListener. Nothing builds DispatchRunnable(target, 11). */
	private static void dispatchRunnableKind11(DispatchRunnable self, int kind) {
		switch (kind) {
			case 11:
				// The pending flag is cleared under this runnable's own monitor.
				synchronized (this) {
					((SurveyInsert) this.target).pending = false;
				}
				while (true) {
					// Disposes every collected OptionChoice before refreshing, so stale choices
					// are released first.
					Reference poll = SurveyInsert.references.poll();
					if (poll != null) {
						if (poll instanceof OptionChoice) {
							((OptionChoice) poll).dispose();
						}
					} else if (((SurveyInsert) this.target).view.isAttachedToWindow()) {
						((SurveyInsert) this.target).refresh();
						return;
					} else {
						((SurveyInsert) this.target).view.removeOnAttachStateChangeListener(SurveyInsert.detachListener);
						((SurveyInsert) this.target).view.addOnAttachStateChangeListener(SurveyInsert.detachListener);
						return;
					}
				}
		}
	}

	/** Kind 12: engine.io ping timeout: socket.engine.EngineSocket/PingTimeoutTask exist nowhere. Nothing builds DispatchRunnable(target, 12). */
	private static void dispatchRunnableKind12(DispatchRunnable self, int kind) {
		switch (kind) {
			case 12:
				EngineSocket socket = ((PingTimeoutTask) this.target).socket;
				// Ready state 4 is not closed again when the ping times out.
				if (socket.readyState != 4) {
					socket.onClose("ping timeout", null);
					return;
				}
				return;
		}
	}

	/** Kind 13: engine.io transport upgrade: socket.engine.UpgradeState/DeferredAction/EngineSocket/Transport exist nowhere. Nothing builds DispatchRunnable(target, 13). */
	private static void dispatchRunnableKind13(DispatchRunnable self, int kind) {
		switch (kind) {
			case 13:
				UpgradeState upgradeState = (UpgradeState) ((DeferredAction) this.target).action;
				// The switch is skipped if the probe already failed or the socket reached state 4.
				if (!upgradeState.failed[0] && 4 != upgradeState.socket.readyState) {
					EngineSocket.logger.fine("changing transport and sending upgrade packet");
					upgradeState.cleanup[0].run();
					EngineSocket.setTransport(upgradeState.socket, upgradeState.transport[0]);
					Packet[] packetArr = {new Packet(null, "upgrade")};
					Transport transport = upgradeState.transport[0];
					transport.getClass();
					TaskDispatcher.runOrPost(new TaskRunnable(24, transport, packetArr));
					upgradeState.socket.emit("upgrade", upgradeState.transport[0]);
					// Cleared so this transport is not reused as a pending upgrade.
					upgradeState.transport[0] = null;
					EngineSocket socket2 = upgradeState.socket;
					socket2.upgrading = false;
					socket2.flush();
					return;
				}
				return;
		}
	}

	/** Kind 14: engine.io polling drain: socket.transport.Polling exists nowhere. Nothing builds DispatchRunnable(target, 14). */
	private static void dispatchRunnableKind14(DispatchRunnable self, int kind) {
		switch (kind) {
			case 14:
				Polling polling = (Polling) this.target;
				polling.writable = true;
				polling.emit("drain");
				return;
		}
	}

	/** Kind 15: engine.io deferred action: socket.engine.DeferredAction exists nowhere. Nothing builds DispatchRunnable(target, 15). */
	private static void dispatchRunnableKind15(DispatchRunnable self, int kind) {
		switch (kind) {
			case 15:
				((DispatchRunnable) ((DeferredAction) this.target).action).run();
				return;
		}
	}

	/** Kind 16: engine.io WebSocket close: socket.transport.WebSocketTransport and app.tasks.TaskHolder exist nowhere. Nothing builds DispatchRunnable(target, 16). */
	private static void dispatchRunnableKind16(DispatchRunnable self, int kind) {
		switch (kind) {
			case 16:
				WebSocketTransport webSocket = (WebSocketTransport) ((TaskHolder) this.target).target;
				Logger logger = WebSocketTransport.logger;
				webSocket.readyState = 3;
				webSocket.emit("close");
				return;
		}
	}

	/** Kind 17: engine.io WebSocket drain: socket.transport.WebSocketTransport exists nowhere; its only builder is kind 18, moved too. Nothing builds DispatchRunnable(target, 17). */
	private static void dispatchRunnableKind17(DispatchRunnable self, int kind) {
		switch (kind) {
			case 17:
				WebSocketTransport webSocket2 = (WebSocketTransport) ((DispatchRunnable) this.target).target;
				webSocket2.writable = true;
				webSocket2.emit("drain");
				return;
		}
	}

	/** Kind 18: posts kind 17 (moved) and nothing else; nothing builds kind 18. Nothing builds DispatchRunnable(target, 18). */
	private static void dispatchRunnableKind18(DispatchRunnable self, int kind) {
		switch (kind) {
			case 18:
				// Posts kind 17 with this runnable as target, so the drain is signaled later on
				// the dispatcher rather than inline.
				TaskDispatcher.post(new DispatchRunnable(this, 17));
				return;
		}
	}

	/** Kind 19: BottomSheetBehavior's settle runnable: its one builder, SheetSettleScheduler(BottomSheetBehavior), is constructed nowhere; sheet.SettleRunnable exists nowhere and M/L/D are BottomSheetBehavior's private fields. Nothing builds DispatchRunnable(target, 19). */
	private static void dispatchRunnableKind19(DispatchRunnable self, int kind) {
		switch (kind) {
			case 19:
				SettleRunnable settleRunnable = (SettleRunnable) this.target;
				settleRunnable.posted = false;
				BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
				DragHelper dragHelper = bottomSheetBehavior.M;
				// Keeps settling while the drag helper still reports motion; otherwise a sheet
				// left in state 2 is given its target state.
				if (dragHelper != null && dragHelper.continueSettling()) {
					settleRunnable.settle(settleRunnable.targetState);
					return;
				} else if (bottomSheetBehavior.L == 2) {
					bottomSheetBehavior.D(settleRunnable.targetState);
					return;
				} else {
					return;
				}
		}
	}

	/** Kind 20: Glide internals (com.bumptech.glide.o_2 exists nowhere). Nothing builds DispatchRunnable(target, 20). */
	private static void dispatchRunnableKind20(DispatchRunnable self, int kind) {
		switch (kind) {
			case 20:
				o_2 relationLoader = (o_2) this.target;
				relationLoader.n.f(relationLoader);
				return;
		}
	}

	/** Kind 21: DialogFragment internals: dialog.DialogFragmentBase exists nowhere. Nothing builds DispatchRunnable(target, 21). */
	private static void dispatchRunnableKind21(DispatchRunnable self, int kind) {
		switch (kind) {
			case 21:
				DialogFragmentBase dialogFragmentBase = (DialogFragmentBase) this.target;
				dialogFragmentBase.onDismissListener.onDismiss(dialogFragmentBase.dialog);
				return;
		}
	}

	/** Kind 22: Fragment internals: androidx.fragment.app.b_2 (R8 name) exists nowhere. Nothing builds DispatchRunnable(target, 22). */
	private static void dispatchRunnableKind22(DispatchRunnable self, int kind) {
		switch (kind) {
			case 22:
				androidx.fragment.app.b_2 fragment = (androidx.fragment.app.b_2) this.target;
				if (fragment.V_3 != null) {
					fragment.h().getClass();
					return;
				}
				return;
		}
	}

	/** Kind 23: Fragment internals: androidx.fragment.app.e_2 (R8 name) exists nowhere. Nothing builds DispatchRunnable(target, 23). */
	private static void dispatchRunnableKind23(DispatchRunnable self, int kind) {
		switch (kind) {
			case 23:
				((androidx.fragment.app.e_2) this.target).A(true);
				return;
		}
	}

	/** Kind 24: LiveData's postValue runnable: observable.ObservableField (lock/pending/NONE/notifyListeners) exists nowhere. Nothing builds DispatchRunnable(target, 24). */
	private static void dispatchRunnableKind24(DispatchRunnable self, int kind) {
		switch (kind) {
			case 24:
				flushPending();
				return;
		}
	}

	/** Kind 25: OkHttp's task runner drain: taskqueue.TaskQueue/QueueEntry/Task exist nowhere, FilterUtils.formatNanos neither. Nothing builds DispatchRunnable(target, 25). */
	private static void dispatchRunnableKind25(DispatchRunnable self, int kind) {
		switch (kind) {
			case 25:
				drainQueue();
				return;
		}
	}

	/** Kind 26: indicator-fast-scroll's own update runnable: RecyclerView.D is a RecyclerView internal field; the FastScrollerView stand-in never builds it. Nothing builds DispatchRunnable(target, 26). */
	private static void dispatchRunnableKind26(DispatchRunnable self, int kind) {
		switch (kind) {
			case 26:
				FastScrollerView fastScrollerView = (FastScrollerView) this.target;
				RecyclerView recyclerView = fastScrollerView.getRecyclerView();
				if (recyclerView == null) {
					Intrinsics.throwNpe();
					throw null;
				} else if (recyclerView.D && recyclerView.getAdapter() != null) {
					fastScrollerView.updateItemIndicators();
				}
				// The flag is cleared even when the adapter check skips the update.
				fastScrollerView.setUpdatePosted(false);
				return;
		}
	}

	/** Kind 27: a view's pending drawable-state callback: widget.ArticleRowListener exists nowhere (app.ui.binding.ArticleRowListener is a click listener). Nothing builds DispatchRunnable(target, 27). */
	private static void dispatchRunnableKind27(DispatchRunnable self, int kind) {
		switch (kind) {
			case 27:
				ArticleRowListener articleRowListener2 = (ArticleRowListener) this.target;
				articleRowListener2.pendingCallback = null;
				articleRowListener2.drawableStateChanged();
				return;
		}
	}

	/** Kind 28: Toolbar internals: Toolbar.l (mMenuView), ActionMenuView.E and androidx.appcompat.widget.b_2 are private/R8 names. Nothing builds DispatchRunnable(target, 28). */
	private static void dispatchRunnableKind28(DispatchRunnable self, int kind) {
		switch (kind) {
			case 28:
				ActionMenuView actionMenuView = ((Toolbar) this.target).l;
				if (actionMenuView == null) {
					return;
				}
				androidx.appcompat.widget.b_2 menuPresenter = actionMenuView.E;
				if (menuPresenter != null) {
					menuPresenter.n();
					return;
				}
				return;
		}
	}

	/** Default branch: the preference screen's message: prefs.PreferenceHost exists nowhere. Nothing builds DispatchRunnable(target, any other kind). */
	private static void dispatchRunnableDefault(DispatchRunnable self, int kind) {
		switch (kind) {
			default:
				PreferenceHost preferenceHost = (PreferenceHost) this.target;
				Context context2 = preferenceHost.getContext();
				if (context2 != null) {
					preferenceHost.messages.setMode(1);
					preferenceHost.messages.setMessage(context2.getString(2131886200));
					return;
				}
				return;
		}
	}

	/** Role method of kind 24, moved with it (DispatchRunnable.flushPending). */
	private final void flushPending() {
		Object t;
		ObservableField observableField = (ObservableField) this.target;
		synchronized (observableField.lock) {
			t = observableField.pending;
			// Swap under the lock and notify outside it, so a listener that sets a new pending
			// value cannot deadlock or be lost; the slot is left at NONE.
			observableField.pending = ObservableField.NONE;
		}
		observableField.notifyListeners(t);
	}

	// Role method of kind 25, moved with it (DispatchRunnable.drainQueue).
	/**
	 * Runs queued entries one at a time until poll returns null; only the poll is done under the
	 * queue's monitor, so entries run without holding it.
	 */
	private final void drainQueue() {
		TaskQueue taskQueue = (TaskQueue) this.target;
		while (true) {
			QueueEntry poll;
			synchronized (taskQueue) {
				poll = taskQueue.poll();
			}
			if (poll == null) {
				return;
			}
			Task task = poll.task;
			Intrinsics.checkNotNull(task);
			TaskQueue taskQueue2 = (TaskQueue) this.target;
			Logger logger = TaskQueue.logger;
			boolean isLoggable = logger.isLoggable(Level.FINE);
			// Stays -1 when FINE logging is off; it is only read when isLoggable is true.
			long nanoTime = -1;
			if (isLoggable) {
				nanoTime = System.nanoTime();
				FilterUtils.log(poll, task, "starting");
			}
			try {
				TaskQueue.runEntry(taskQueue2, poll);
			} catch (Throwable throwable) {
				try {
					// Keep draining on a fresh pool thread before rethrowing
					((ThreadPoolExecutor) taskQueue2.pool.executor).execute(this);
					throw throwable;
				} finally {
					// The failure line is logged whether or not the resubmission itself throws.
					if (isLoggable) {
						FilterUtils.log(poll, task, "failed a run in " + FilterUtils.formatNanos(System.nanoTime() - nanoTime));
					}
				}
			}
			if (isLoggable) {
				FilterUtils.log(poll, task, "finished run in " + FilterUtils.formatNanos(System.nanoTime() - nanoTime));
			}
		}
	}
}
