/*
 * Three section bodies for the debug channel details screen, chosen by kind. Kind 0 shows a Select
 * Channel button whose remembered handler is ChannelDetailsActions kind 0. Kind 1 shows ID, Type
 * and Title rows, and any other kind shows Root sort and User sort rows. Rows read the channel
 * from the context on every call and take the view model's topBarPage; no row is given a click
 * handler.
 */
package app.debug;

import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment;
import com.renmetix.androidcore.engine.database.entity.Channel;

import app.channels.ChannelContext;
import app.content.ContentNotificationTypeConverter;

public final class ChannelInfoLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ChannelContext $channelContext;
    public final AppDebugChannelDetailsFragment this$0;

    public ChannelInfoLambda(int kind, AppDebugChannelDetailsFragment appDebugChannelDetailsFragment, ChannelContext channelContext) {
        this.kind = kind;
        this.$channelContext = channelContext;
        this.this$0 = appDebugChannelDetailsFragment;
    }

    /**
     * Equivalent to passing 0 to the three-argument constructor.
     */
    public ChannelInfoLambda(AppDebugChannelDetailsFragment appDebugChannelDetailsFragment, ChannelContext channelContext) {
        this.kind = 0;
        this.this$0 = appDebugChannelDetailsFragment;
        this.$channelContext = channelContext;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0:
                a0.m_2 composer = (a0.m_2) rawComposer;
                // Low two bits of 2 with composer.x() true lead only to composer.N(); otherwise
                // the button is built.
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    composer.S(1529205658);
                    AppDebugChannelDetailsFragment fragment = this.this$0;
                    boolean fragmentChanged = composer.i(fragment);
                    ChannelContext channelContext = this.$channelContext;
                    // Both composer.i results are joined with `|`. A new ChannelDetailsActions is
                    // built only when one of them is true or when composer.H() gave a0.j.a, and it
                    // is then passed to composer.d0.
                    boolean invalid = fragmentChanged | composer.i(channelContext);
                    Object remembered = composer.H();
                    if (invalid || remembered == a0.j.a) {
                        remembered = new ChannelDetailsActions(0, fragment, channelContext);
                        composer.d0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    // false and 54 go to actionButton unchanged.
                    ContentNotificationTypeConverter.actionButton("Select Channel", false, onClick, composer, 54);
                }
                break;
            case 1:
                a0.m_2 composer2 = (a0.m_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    Channel channel = this.$channelContext.channel;
                    // The id becomes decimal text, so 42 becomes "42".
                    String id = String.valueOf(channel.getId());
                    AppDebugChannelDetailsFragment fragment = this.this$0;
                    ArticleListViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    // null takes the place of the click handler that the count rows in
                    // ChannelDetailsContentLambda receive. 6 and 8 are passed unchanged.
                    ContentNotificationTypeConverter.infoRow("ID", id, viewModel.topBarPage, null, composer2, 6, 8);
                    // Type and title are passed as getType and getTitle return them, without
                    // String.valueOf.
                    String type = channel.getType();
                    ArticleListViewModel viewModel2 = fragment.viewModel;
                    if (viewModel2 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    ContentNotificationTypeConverter.infoRow("Type", type, viewModel2.topBarPage, null, composer2, 6, 8);
                    String title = channel.getTitle();
                    ArticleListViewModel viewModel3 = fragment.viewModel;
                    if (viewModel3 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    ContentNotificationTypeConverter.infoRow("Title", title, viewModel3.topBarPage, null, composer2, 6, 8);
                }
                break;
            // Kind 2, and any value above it, lands here.
            default:
                a0.m_2 composer3 = (a0.m_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                } else {
                    Channel channel2 = this.$channelContext.channel;
                    String sort = String.valueOf(channel2.getSort());
                    AppDebugChannelDetailsFragment fragment = this.this$0;
                    ArticleListViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    ContentNotificationTypeConverter.infoRow("Root sort", sort, viewModel.topBarPage, null, composer3, 6, 8);
                    // A user sort of 0 shows as "-", and 5 shows as "5". getUser_sort is read a
                    // second time when the value is nonzero.
                    String userSort = channel2.getUser_sort() == 0 ? "-" : String.valueOf(channel2.getUser_sort());
                    ArticleListViewModel viewModel2 = fragment.viewModel;
                    if (viewModel2 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    ContentNotificationTypeConverter.infoRow("User sort", userSort, viewModel2.topBarPage, null, composer3, 6, 8);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
