/*
 * Base ViewModel that can send a page_view analytics event, reports whether its context node has a
 * logged-in user and is not active, and exposes LiveData for state and for a status flag.
 * Subclasses supply the page and content by overriding getCurrentPage and getCurrentContent, which
 * both return null here, so no event is sent unless a page is given. The state and status LiveData
 * are built lazily on first use.
 */
package app.events;

import app.channels.ContextNode;
import app.core2.AppViewModel;

import analytics.AnalyticsEventFactory;
import analytics.PageType;
import analytics.PageViewEventData;
import analytics.SyncTask;

import app.chat.TableSectionProvider;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;

public abstract class TrackedViewModel extends ViewModel {
    public final ContextNode contextNode;
    public boolean isLoading;
    public final kotlin.Lazy lazyStateLiveData = com.bumptech.glide.d_2.F(MutableLiveData::new);
    public final MutableLiveData liveEvents = new MutableLiveData();
    /**
     * liveState is the same object as liveEvents, so getState exposes the events LiveData.
     */
    public final MutableLiveData liveState = this.liveEvents;
    /**
     * onStatusAction casts the value of lazyStatus to MutableLiveData, so TableSectionProvider
     * must produce one.
     */
    public final kotlin.Lazy lazyStatus = com.bumptech.glide.d_2.F(new TableSectionProvider(this, 10));

    public TrackedViewModel() {
        // With a null node, isSubscribed always returns false.
        this((ContextNode) null);
    }

    public final Object trackPageView(SyncTask syncTask, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        PageType pageInfo = getCurrentPage();
        if (pageInfo != null) {
            PageViewEventData content = getCurrentContent();
            // The map starts with pageType; contentId and contentType are added only when content
            // exists.
            Map map = eb.C_2.f0(new kotlin.Pair[]{new kotlin.Pair("pageType", pageInfo.pageType)});
            if (content != null) {
                map.put("contentId", content.contentId);
                map.put("contentType", content.contentType.kind);
            }
            Object runSync = syncTask.runSync(AnalyticsEventFactory.buildEvent(Ic.p_2.K0("\n      \"type\": \"page_view\",\n      \"data\": " + zb.F_2.C(map) + "\n      "), "event"), false, continuation);
            // The suspended marker is passed up when runSync suspends, so the caller resumes
            // later; otherwise the result is Unit.
            return runSync == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? runSync : kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final boolean isSubscribed() {
        ContextNode node = this.contextNode;
        if (node != null) {
            AppViewModel settings = node.viewModel();
            // This is true only with a node, its view model and a logged-in user, and only while
            // the node is not active; for example, a logged-in user on an active node gives false.
            if (settings != null && settings.authManager.isLoggedIn() && !node.active) {
                return true;
            }
        }
        return false;
    }

    public LiveData getState() {
        return this.liveState;
    }

    public TrackedViewModel(ContextNode contextNode) {
        this.contextNode = contextNode;
    }

    public final MutableLiveData getStateLiveData() {
        return (MutableLiveData) this.lazyStateLiveData.getValue();
    }

    public PageViewEventData getCurrentContent() {
        return null;
    }

    public PageType getCurrentPage() {
        return null;
    }

    /** The status block's dismiss button hides the block. */
    public void onStatusAction(View view) {
        ((MutableLiveData) this.lazyStatus.getValue()).setValue(Boolean.FALSE);
    }
}
