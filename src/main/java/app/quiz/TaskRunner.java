/*
 * Runs one of several unrelated jobs selected by the integer kind, using three untyped slots whose
 * meaning depends on that kind. Kind 0 builds QuestionItems for QuestionSection, kind 1 a
 * PreferenceSyncCoroutine from wizard parameters, and kind 2 a top bar. Kind 4 observes the
 * contentnotification table, kind 7 creates an in-app alert manager, and every other kind runs a
 * debug action for an article fragment. invoke casts the slots without checks, so the objects
 * passed at construction must match the kind.
 */
package app.quiz;

import Lc.B_2;
import Lc.L_2;
import kotlinx.coroutines.CoroutineScope;
import T2.G_2;
import androidx.compose.runtime.MutableState;
import android.view.View;
import app.actions2.TopBarPage;
import app.alerts.InAppAlertManager;
import outbox.OutboxCache;
import app.article5.ConversationQueries;
import app.articles.ArticleListController;
import app.cache.channel.SwitchLambda;
import app.channels.AgendaItem;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.RootNode;
import app.conditions.ConditionKeys;
import app.debug.CoreDatabaseCoroutine;
import app.debug.ArticleListViewModel;
import app.dispatch.PreferenceSyncCoroutine;
import app.gallery.tasks.QuestionItem;
import messaging.ServiceMonitor;
import app.spacing.CompactRowsConfig;
import app.spacing.SingleRowConfig;
import app.actions2.WizardStep;
import com.renmetix.androidcore.CoreApplication;
import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment;
import com.renmetix.androidcore.engine.database.entity.Source;
import eb.C_2;
import eb.m_2;
import kotlin.collections.CollectionsKt;
import g2.h0_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskRunner implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the WizardStep in first and the map in second, the reverse of the argument order,
     * because kind 1 reads them from those slots.
     */
    public TaskRunner(Map params, WizardStep wizardStep, RootNode rootNode) {
        this.kind = 1;
        this.second = params;
        this.first = wizardStep;
        this.third = rootNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                List list = (List) this.first;
                Map map = (Map) this.second;
                QuestionSection questionSection = (QuestionSection) this.third;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (LazyItem lazyItem : (Iterable<LazyItem>) list) {
                    // Each item gets the map entry keyed by its position, or null if the map is
                    // null or lacks that key. With map {2=1}, position 2 gets 1 and position 3
                    // gets null.
                    arrayList.add(new QuestionItem(lazyItem, map != null ? (Integer) map.get(Integer.valueOf(lazyItem.position)) : null, questionSection));
                }
                return arrayList;
            }
            case 1: {
                Map map = (Map) this.second;
                WizardStep wizardStep = (WizardStep) this.first;
                ContextNode contextNode = (RootNode) this.third;
                Object[] objArr = new Map[2];
                // Slot 0 holds the page's own params sub-map and slot 1 holds a generated sections
                // definition. Both go through m_2.t0 to ConditionKeys.mergeAll.
                objArr[0] = ConditionKeys.find("params", map, true).getAs(Map.class, true);
                String str = (String) ConditionKeys.find("params.intro", map, true).getAs(String.class, true);
                // The intro key is resolved through lookupProject only when params.intro is
                // present; otherwise intro is null.
                Pair pair = new Pair("intro", str != null ? contextNode.getSessionState().lookupProject(str) : null);
                Pair pair2 = new Pair("field", "picture");
                Pair pair3 = new Pair("renderer", "wizard_picture");
                String title = wizardStep.getTitle();
                // The step's own title wins; the session greeting is used only when getTitle
                // returns null.
                Pair pair4 = new Pair("title", title != null ? title : contextNode.getSessionState().greeting());
                objArr[1] = eb.D_2.a0(new Pair("sections", G_2.G(C_2.e0(pair, new Pair("fields", G_2.G(C_2.e0(pair2, pair3, pair4)))))));
                Map merged = ConditionKeys.mergeAll(m_2.t0(objArr));
                return new PreferenceSyncCoroutine(merged, null, contextNode.getRootContext(), false);
            }
            case 2: {
                ArticleListController articleListController = (ArticleListController) this.first;
                Map params = (Map) this.second;
                ChannelContext channelContext = (ChannelContext) this.third;
                CompactRowsConfig compactRowsConfig = articleListController.style;
                String str2;
                // Because of the short-circuit, a null params map and a missing or null title both
                // fall back to the channel title.
                if (params == null || (str2 = (String) ConditionKeys.find("title", params, true).getAs(String.class, true)) == null) {
                    str2 = channelContext.getTitle();
                }
                return TopBarPage.createTopBar(compactRowsConfig, str2, true, null, false, 28);
            }
            case 4: {
                // The first slot supplies the database, while the second and third are passed on
                // to SwitchLambda together with the number 20.
                ContextNode contextNode2 = (RootNode) this.first;
                app.notifications.center.NotificationCallback callback = (app.notifications.center.NotificationCallback) this.second;
                SingleRowConfig singleRowConfig = (SingleRowConfig) this.third;
                // observe the "contentnotification" table and map each change
                return h0_2.p(h0_2.e(androidx.room.coroutines.FlowUtil.createFlow(contextNode2.getDatabase().contentNotificationDao().database, true, new String[]{"contentnotification"}, new ConversationQueries(5))),
                        new SwitchLambda(20, callback, singleRowConfig));
            }
            case 7: {
                ServiceMonitor messageSource = (ServiceMonitor) this.first;
                app.egl.AppComponents appComponents = (app.egl.AppComponents) this.second;
                kotlin.Lazy lazyValue = (kotlin.Lazy) this.third;
                int defaultMode = CoreApplication.DEFAULT_MODE;
                // The OutboxCache is taken from the Lazy in third when this branch runs, not when
                // the runner is created.
                return new InAppAlertManager((OutboxCache) lazyValue.getValue(), messageSource, appComponents);
            }
            // Every kind not listed above, including 3, 5 and 6, lands here and casts first to
            // AppDebugArticleDetailsFragment, which throws ClassCastException for any other
            // object.
            default: {
                AppDebugArticleDetailsFragment appDebugArticleDetailsFragment = (AppDebugArticleDetailsFragment) this.first;
                ArticleCell articleCell = (ArticleCell) this.second;
                ChannelContext channelContext2 = (ChannelContext) this.third;
                ArticleListViewModel debugViewModel = appDebugArticleDetailsFragment.viewModel;
                kotlinx.coroutines.CoroutineScope viewModelScope = h0_2.j(debugViewModel);
                kotlin.coroutines.CoroutineContext scopeContext = h0_2.j(debugViewModel).getCoroutineContext();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = L_2.a;
                // The CoreDatabaseCoroutine gets the fragment's view model, the channel and the
                // article. It is handed to B_2.z with the view model's scope and that scope's
                // context combined with Sc.d_2.n.
                B_2.z(viewModelScope, scopeContext.plus(Sc.d_2.n), null, new CoreDatabaseCoroutine(debugViewModel, channelContext2, articleCell, null), 2);
                View view2 = appDebugArticleDetailsFragment.getView();
                // With no view, popBackStack is skipped, but the coroutine has already been handed
                // off and Unit is still returned.
                if (view2 != null) {
                    M6.a_2.l(view2).popBackStack();

                }
                return Unit.INSTANCE;
            }
        }
    }
}
