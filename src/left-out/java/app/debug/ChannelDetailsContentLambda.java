/*
 * Builds the body of the debug channel details screen with two kinds of one Function2. Kind 1
 * emits debugSection blocks for actions, details and sort through ChannelInfoLambda kinds 0 to 2.
 * It adds an info text unless the info after Ic.n_2.F1 is exactly "{}", a content section when any
 * count is positive, and a selectors section with the channel rules that match the context. Kind 0
 * is nested inside the content section and emits one infoRow per positive count, each with a
 * remembered ChannelDetailsActions as its click handler. Every section reads fragment.viewModel
 * again and stops through tb.k.n and throw null when it is null.
 */
package app.debug;

import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import app.channels.ChannelContext;
import app.content.ContentNotificationTypeConverter;
import app.conversation.ScreenContentLambda;
import app.config2.ChannelRuleFilter;
import app.actions2.TopBarPage;

public final class ChannelDetailsContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the count rows and 1 the full body. The constructor used sets it, and no other
     * code changes it.
     */
    public final int kind;
    public final int $channelsCount;
    public final AppDebugChannelDetailsFragment this$0;
    public final ChannelContext $channelContext;
    public final int $sourcesCount;
    public final int $articlesCount;

    /**
     * The kind-0 constructor takes the channels count first, while the kind-1 constructor takes
     * the fragment first; that difference in signature is what picks the kind.
     */
    public ChannelDetailsContentLambda(int channelsCount, AppDebugChannelDetailsFragment appDebugChannelDetailsFragment, ChannelContext channelContext, int i, int i2) {
        this.kind = 0;
        this.$channelsCount = channelsCount;
        this.this$0 = appDebugChannelDetailsFragment;
        this.$channelContext = channelContext;
        this.$sourcesCount = i;
        this.$articlesCount = i2;
    }

    public ChannelDetailsContentLambda(AppDebugChannelDetailsFragment appDebugChannelDetailsFragment, ChannelContext channelContext, int i, int i2, int i3) {
        this.kind = 1;
        this.this$0 = appDebugChannelDetailsFragment;
        this.$channelContext = channelContext;
        this.$channelsCount = i;
        this.$sourcesCount = i2;
        this.$articlesCount = i3;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0:
                a0.m_2 composer = (a0.m_2) rawComposer;
                // Low two bits equal to 2 together with composer.x() true lead only to
                // composer.N(); any other value runs the rows.
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Each composer.S in this branch, including those inside the rows, has a
                    // matching composer.p(false) on every path, whichever rows are shown.
                    composer.S(1529248961);
                    a0.O_2 empty = a0.j.a;
                    ChannelContext channelContext = this.$channelContext;
                    AppDebugChannelDetailsFragment fragment = this.this$0;
                    int channelsCount = this.$channelsCount;
                    // A count of zero or below hides its row. With counts 3, 0 and 12, only the
                    // Channels and Articles rows appear.
                    if (channelsCount > 0) {
                        String valueOf = String.valueOf(channelsCount);
                        ArticleListViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        TopBarPage topBarPage = viewModel.topBarPage;
                        composer.S(1529256694);
                        // `|` rather than `||` makes both composer.i calls run. A new handler is
                        // built only when either returns true or when composer.H() gave the a0.j.a
                        // marker, and the new one is passed to composer.d0.
                        boolean invalid = composer.i(fragment) | composer.i(channelContext);
                        Object remembered = composer.H();
                        if (invalid || remembered == empty) {
                            // Kind 1 of ChannelDetailsActions builds the navDestinationVariables
                            // bundle for the Channels row.
                            remembered = new ChannelDetailsActions(1, fragment, channelContext);
                            composer.d0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        // The value is the count as decimal text (12 becomes "12"); 6 and 0 are
                        // passed unchanged.
                        ContentNotificationTypeConverter.infoRow("Channels", valueOf, topBarPage, onClick, composer, 6, 0);
                    }
                    composer.p(false);
                    composer.S(1529263025);
                    int sourcesCount = this.$sourcesCount;
                    if (sourcesCount > 0) {
                        String valueOf2 = String.valueOf(sourcesCount);
                        ArticleListViewModel viewModel2 = fragment.viewModel;
                        if (viewModel2 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        TopBarPage topBarPage2 = viewModel2.topBarPage;
                        composer.S(1529270101);
                        boolean invalid2 = composer.i(fragment) | composer.i(channelContext);
                        Object remembered2 = composer.H();
                        if (invalid2 || remembered2 == empty) {
                            // Kind 2 of ChannelDetailsActions starts the context navigation
                            // coroutine for the Sources row.
                            remembered2 = new ChannelDetailsActions(2, fragment, channelContext);
                            composer.d0(remembered2);
                        }
                        kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) remembered2;
                        composer.p(false);
                        ContentNotificationTypeConverter.infoRow("Sources", valueOf2, topBarPage2, onClick2, composer, 6, 0);
                    }
                    composer.p(false);
                    int articlesCount = this.$articlesCount;
                    if (articlesCount > 0) {
                        String valueOf3 = String.valueOf(articlesCount);
                        ArticleListViewModel viewModel3 = fragment.viewModel;
                        if (viewModel3 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        TopBarPage topBarPage3 = viewModel3.topBarPage;
                        composer.S(1529283708);
                        boolean invalid3 = composer.i(fragment) | composer.i(channelContext);
                        Object remembered3 = composer.H();
                        if (invalid3 || remembered3 == empty) {
                            // Kind 3 reaches the default branch of ChannelDetailsActions, which
                            // calls navigateWithSourceFilter.
                            remembered3 = new ChannelDetailsActions(3, fragment, channelContext);
                            composer.d0(remembered3);
                        }
                        kotlin.jvm.functions.Function0 onClick3 = (kotlin.jvm.functions.Function0) remembered3;
                        composer.p(false);
                        ContentNotificationTypeConverter.infoRow("Articles", valueOf3, topBarPage3, onClick3, composer, 6, 0);
                    }
                }
                break;
            default:
                // Any kind other than 0 lands here, and only the second constructor sets 1.
                a0.m_2 composer3 = (a0.m_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                } else {
                    AppDebugChannelDetailsFragment fragment = this.this$0;
                    ArticleListViewModel viewModel4 = fragment.viewModel;
                    if (viewModel4 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    ChannelContext channelContext = this.$channelContext;
                    // The two-argument ChannelInfoLambda constructor gives kind 0, the Select
                    // Channel button. Each section's lambda is wrapped by i0.d_2.d under its own
                    // key, and 390 is passed unchanged.
                    ContentNotificationTypeConverter.debugSection("actions", viewModel4.topBarPage, i0.d_2.d(-1519125047, new ChannelInfoLambda(fragment, channelContext), composer3), composer3, 390);
                    ArticleListViewModel viewModel5 = fragment.viewModel;
                    if (viewModel5 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    // ChannelInfoLambda kind 1 shows the ID, Type and Title rows.
                    ContentNotificationTypeConverter.debugSection("details", viewModel5.topBarPage, i0.d_2.d(-544946190, new ChannelInfoLambda(1, fragment, channelContext), composer3), composer3, 390);
                    ArticleListViewModel viewModel6 = fragment.viewModel;
                    if (viewModel6 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    // ChannelInfoLambda kind 2 shows the Root sort and User sort rows.
                    ContentNotificationTypeConverter.debugSection("sort", viewModel6.topBarPage, i0.d_2.d(356121745, new ChannelInfoLambda(2, fragment, channelContext), composer3), composer3, 390);
                    String info = channelContext.channel.getInfo();
                    composer3.S(357918303);
                    // A null info skips both the check and the text. composer.S(357918303) is
                    // still closed by the composer.p(false) after the block.
                    if (info != null) {
                        // An empty JSON object is not worth showing
                        boolean emptyInfo = tb.k.b(Ic.n_2.F1(info).toString(), "{}");
                        composer3.S(357921234);
                        if (!emptyInfo) {
                            ArticleListViewModel viewModel7 = fragment.viewModel;
                            if (viewModel7 == null) {
                                tb.k.n("viewModel");
                                throw null;
                            }
                            ContentNotificationTypeConverter.infoText("info", info, viewModel7.topBarPage, composer3, 6);
                        }
                        composer3.p(false);
                    }
                    composer3.p(false);
                    composer3.S(357927178);
                    int channelsCount = this.$channelsCount;
                    // The section shows when at least one count is positive, so it never appears
                    // without rows. Counts 0, 0 and 5 give a section holding only the Articles
                    // row.
                    if (channelsCount > 0 || this.$sourcesCount > 0 || this.$articlesCount > 0) {
                        ArticleListViewModel viewModel7 = fragment.viewModel;
                        if (viewModel7 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        TopBarPage topBarPage5 = viewModel7.topBarPage;
                        int sourcesCount = this.$sourcesCount;
                        int articlesCount = this.$articlesCount;
                        // The section body is a new kind-0 instance that carries the same three
                        // counts and context.
                        ContentNotificationTypeConverter.debugSection("content", topBarPage5, i0.d_2.d(-888102834, new ChannelDetailsContentLambda(channelsCount, fragment, this.$channelContext, sourcesCount, articlesCount), composer3), composer3, 390);
                    }
                    composer3.p(false);
                    ArticleListViewModel viewModel7 = fragment.viewModel;
                    if (viewModel7 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    // channelsFlow's value is read once on each call, and the result is cast to
                    // List.
                    Iterable channelRules = (List) viewModel7.rootContext.getChannelData().channelsFlow.getValue();
                    ArrayList matchingRules = new ArrayList<>();
                    // Keeps, in list order, each rule whose matches(channelContext) returns true.
                    // The source list is not changed.
                    for (Object element : channelRules) {
                        if (((ChannelRuleFilter) element).matches(channelContext)) {
                            matchingRules.add(element);
                        }
                    }
                    ArticleListViewModel viewModel8 = fragment.viewModel;
                    if (viewModel8 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    // The matching rules and the fragment go to ScreenContentLambda, with 10
                    // passed unchanged. The selectors section is emitted even when no rule
                    // matches.
                    ContentNotificationTypeConverter.debugSection("selectors", viewModel8.topBarPage, i0.d_2.d(-1142483499, new ScreenContentLambda(10, matchingRules, fragment), composer3), composer3, 390);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
