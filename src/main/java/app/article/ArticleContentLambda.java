/*
 * Renders one of several Compose content bodies, chosen by an integer kind, behind a single
 * Function3 so each body can be passed to a scoped composable slot as a lambda. The constructor
 * stores the kind and two untyped payloads. invoke casts the receiver, the composer and the change
 * flags, then casts the payloads to the types its branch needs. The branches draw a bulletin card
 * body, a dropdown menu body with a remembered dismiss action, a badge label, a feed header item
 * and a channel table row. Each branch either skips to the group end when its change flags allow
 * it, or emits nodes and groups in a fixed order that the composer replays on recomposition.
 */
package app.article;

import F.q0_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import F.v_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;

import app.article2.ToggleFlagAction;

import app.agenda.AgendaStyle;

import app.style.CardStyleResolver;
import app.style.IconType;


import app.i18n.StringKey;




import app.feed.ui.FeedScreen;
import app.feed.ui.FeedViewModel;

import app.dispatch.DispatchingCallable;

import app.components.ConversationTypeConverter;

import app.content.ContentType;

import app.content.ContentTypeResolver;

import R.n2_2;
import androidx.compose.material.Typography;
import R.p2_2;
import R.u0_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import com.renmetix.androidcore.engine.database.entity.Channel;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

/**
 * Instances hold no state beyond the three final fields, and nothing in this class changes those
 * fields after construction.
 */
public final class ArticleContentLambda implements Function3 {
    /**
     * Selects the branch in invoke. Only 0, 1, 4 and 5 have their own cases, so every other value,
     * including 2 and 3, reaches the default table-row branch.
     */
    public final int kind;
    /**
     * The active branch casts this payload when it uses it. A payload of the wrong type for the
     * kind therefore fails with a ClassCastException inside invoke, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * kind 0 expects a BulletinCardItem and a BulletinStyle, 1 an ComposableLambda and a MutableState, 2 a
     * ChannelBoxStyle and a BoxLayout, 3 a State and an EditPostFragment, 4 a String and a
     * CardStyleResolver, 5 a FeedScreen and a State; any other value falls to the table row, which
     * takes a Channel and a State holding a number.
     */
    public ArticleContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Called by the composition with the scope receiver, the Composer and a Number holding change
     * flags. Every branch returns Unit.INSTANCE, so the result carries no data.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // kind selects which composable body this lambda renders
        switch (this.kind) {
            // Card body: a column holding an optional header text and an optional read-more line,
            // both styled from the CardStyleResolver in second.
            case 0: {
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                tb.k.g(BoxWithConstraints, "$this$BoxWithConstraints");
                // When the caller left the receiver's flag bits at zero, the composer fills them
                // in: 4 if the BoxWithConstraints scope changed, 2 if not. For example, changedArg
                // 0 with an unchanged scope gives 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
                }
                // Skipping needs the masked flags to equal 18 and the composer to be skipping.
                // With the example value 2, 2 & 19 is 2, so the body runs. A caller passing 16
                // with an unchanged scope gives 18 and can skip.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BulletinCardItem fetchState = (BulletinCardItem) this.first;
                    CardStyleResolver cardStyle = (CardStyleResolver) this.second;
                    // The measure policy, compound key hash, composition locals and materialized
                    // modifier are all read before the node starts, because they are applied to
                    // the node right after it is created or reused.
                    MeasurePolicy columnPolicy = v_2.a(F.j.c, n0.c_2.x, composer, 0);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = n0.o_2.a;
                    Modifier materialize = n0.a_2.c(composer, modifier);
                    M0.j.b.getClass();
                    Function0 constructor = M0.i_2.b;
                    // The column node is created only on first composition (composer.getInserting()); later
                    // passes reuse the existing node and just update its policy, locals and
                    // modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Applied in a fixed order: measure policy, then locals, then the key hash
                    // when needed, then the modifier. Every node in this class repeats the same
                    // order.
                    a0.b_2.o(composer, columnPolicy, M0.i_2.f);
                    a0.b_2.o(composer, localMap, M0.i_2.e);
                    Function2 setCompositeKeyHash = M0.i_2.g;
                    // The key-hash setter runs on first insertion, or when the remembered value no
                    // longer equals the current hash, so an unchanged hash costs no node update.
                    if (composer.getInserting() || !tb.k.b(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        u2.g_2.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    a0.b_2.o(composer, materialize, M0.i_2.d);
                    // A null header emits nothing inside this group, which leaves only the
                    // read-more line if that is enabled.
                    String bodyText = fetchState.getHeaderText();
                    // The replace group is started and ended whether or not the text is emitted.
                    // This keeps the slot layout the same on both paths, so a header that switches
                    // between null and non-null does not shift later slots.
                    composer.startReplaceGroup(1668419926);
                    if (bodyText != null) {
                        TextStyle headerStyle = cardStyle.getBodyTextStyle().toTextStyle();
                        // The shift moves the receiver's flag bits into the bits for renderText's
                        // fourth argument, which is that same receiver. For example, intValue 4
                        // gives 4 << 9 = 2048, which the mask keeps as 2048, and ORing with 48
                        // gives 2096.
                        ConversationTypeConverter.renderText(bodyText, md.l_2.h(modifier, 0.66f), headerStyle, BoxWithConstraints, composer, ((intValue << 9) & 7168) | 48);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1668429138);
                    if (fetchState.showReadMore) {
                        // The label comes from the item's string resolver under READ_MORE rather
                        // than from a literal, so it shows whatever that resolver returns.
                        String text = fetchState.getStringResolver().getString(StringKey.READ_MORE);
                        TextStyle readMoreStyle = cardStyle.getMetaTextStyle().toTextStyle();
                        n2_2.b(text, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 12, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, readMoreStyle, composer, 48, 0, 65532);
                    }
                    composer.endReplaceGroup();
                    // Closes the column node opened before the two groups, so both texts are its
                    // children.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }

            // Dropdown menu body: forwards to the composable lambda in first and hands it a
            // dismiss action built from the MutableState in second.
            case 1: {
                ColumnScope DropdownMenu = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                tb.k.g(DropdownMenu, "$this$DropdownMenu");
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(DropdownMenu) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda content = (ComposableLambda) this.first;
                    composer.startReplaceGroup(1917230475);
                    MutableState state = (MutableState) this.second;
                    // The ToggleFlagAction is built only when the remembered slot holds a0.j.a.
                    // Later recompositions reuse the same Function0 instance instead of building a
                    // new one.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == a0.j.a) {
                        rememberedValue = new ToggleFlagAction(state, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 dismissMenu = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // Masking with 14 keeps only the receiver's flag bits (bits 1 to 3) before 48
                    // is ORed in. For example, intValue 2 becomes 50.
                    content.invoke(DropdownMenu, dismissMenu, composer, intValue & 14 | 48);
                }
                return Unit.INSTANCE;
            }

            // Badge label: draws the String in first with the fallback title style from the
            // CardStyleResolver in second.
            case 4: {
                RowScope Badge = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                tb.k.g(Badge, "$this$Badge");
                // Unlike branches 0 and 1, this branch never compares the receiver, so only the
                // caller's flags decide skipping: 16 with a skipping composer skips, while 17 or 0
                // always draws.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n2_2.b((String) this.first, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((CardStyleResolver) this.second).getFallbackTitleStyle().toTextStyle(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }

            // Feed header list item: reads a Boolean State and the FeedScreen's view model, then
            // asks the screen to render its header with a remembered click action.
            case 5: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                FeedScreen feedScreen = (FeedScreen) this.first;
                State state2 = (State) this.second;
                tb.k.g(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Boolean bool2 = (Boolean) state2.getValue();
                    // A null state value counts as false instead of failing on unboxing.
                    boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : false;
                    FeedViewModel viewModel = feedScreen.viewModel;
                    // A missing viewModel ends the call here. tb.k.n is called with the field
                    // name, and the throw null after it raises a NullPointerException if that call
                    // returns, so renderHeader never receives a null model.
                    if (viewModel == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    AgendaStyle dateFormatter = viewModel.dateFormatter;
                    composer.startReplaceGroup(-892117727);
                    // The single | makes both changed calls run on every pass. The
                    // DispatchingCallable is rebuilt when the screen or the state differs, or when
                    // the slot holds a0.j.a; otherwise the stored Function0 is reused.
                    boolean changedInstance2 = composer.changed(feedScreen) | composer.changed(state2);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == a0.j.a) {
                        rememberedValue3 = new DispatchingCallable(4, feedScreen, state2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onHeaderClick = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    // The click action is attached through androidx.compose.foundation.a_2.e on a
                    // fresh modifier. It is passed in together with the current flag value and the
                    // view model's dateFormatter.
                    feedScreen.renderHeader(booleanValue2, dateFormatter, androidx.compose.foundation.a_2.e(n0.o_2.a, null, onHeaderClick, 7), composer, 0);
                }
                return Unit.INSTANCE;
            }

            // Channel table row: a weighted row with a content-type icon and a title and subtitle
            // column. An unread count and a trailing icon box follow it, placed directly in the
            // TableRow scope.
            default: {
                RowScope TableRow = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                State unreadMessagesCountState = (State) this.second;
                tb.k.g(TableRow, "$this$DebugTableListRow");
                // Fills in the flags inline, as the other branches do: zero receiver bits are
                // replaced by 4 or 2 from composer.changed before the mask-and-compare against 18.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(TableRow) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Alignment.Vertical centerVertically = n0.c_2.u;
                    Modifier companion = n0.o_2.a;
                    // The row takes weight 1 with fill true, so it claims the width left over
                    // after the count text and the trailing box that are emitted later in this
                    // scope.
                    Modifier weight = TableRow.weight(companion, 1.0f, true);
                    float padding = 16;
                    Modifier paddedRow = androidx.compose.foundation.layout.a_2.k(weight, padding);
                    Channel channel = (Channel) this.first;
                    MeasurePolicy rowPolicy = q0_2.a(F.j.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = n0.a_2.c(composer, paddedRow);
                    M0.j.b.getClass();
                    // The row, column and box nodes below all share this one constructor
                    // reference.
                    Function0 constructor = M0.i_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = M0.i_2.f;
                    a0.b_2.o(composer, rowPolicy, setMeasurePolicy);
                    Function2 setCompositionLocalMap = M0.i_2.e;
                    a0.b_2.o(composer, rowLocals, setCompositionLocalMap);
                    Function2 setCompositeKeyHash = M0.i_2.g;
                    if (composer.getInserting() || !tb.k.b(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        u2.g_2.l(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = M0.i_2.d;
                    a0.b_2.o(composer, rowModifier, setModifier);
                    // channel type icon, falling back to the magazine icon
                    ContentType.Companion contentTypes = ContentType.Companion;
                    ContentType type = channel.getContentType();
                    String key = type.key;
                    contentTypes.getClass();
                    // The type is looked up by its key through ContentTypeResolver rather than
                    // taken straight from the channel's ContentType. A key that resolves to
                    // nothing gives null here.
                    ContentType resolvedType = ContentTypeResolver.resolve(key);
                    IconType valueIconType = resolvedType != null ? resolvedType.getIconType() : null;
                    IconType iconType = valueIconType == null ? IconType.MAGAZINE : valueIconType;
                    ProvidableCompositionLocal colorSchemeKey = R.A_2.a;
                    // colorSchemeKey is consumed once for each color lookup. The type icon uses
                    // R.ContentColors.f, while the subtitle, the count and the trailing icon use
                    // R.ContentColors.c.
                    long primaryTint = R.ContentColors.f(composer.consume(colorSchemeKey));
                    float iconSize = 24;
                    ConversationTypeConverter.renderIcon(iconType, null, androidx.compose.foundation.layout.c_2.m(companion, iconSize), primaryTint, composer, 432, 0);
                    float horizontalPadding = 8;
                    Modifier columnPadding = androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 0.0f, horizontalPadding, 0.0f, 11);
                    // The column is nested inside the row: its node opens before the row node
                    // closes, so its texts sit beside the type icon.
                    MeasurePolicy columnPolicy = v_2.a(F.j.c, n0.c_2.x, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = n0.a_2.c(composer, columnPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    a0.b_2.o(composer, columnPolicy, setMeasurePolicy);
                    a0.b_2.o(composer, columnLocals, setCompositionLocalMap);
                    if (composer.getInserting() || !tb.k.b(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        u2.g_2.l(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    a0.b_2.o(composer, columnModifier, setModifier);
                    String channelTitle = channel.getTitle();
                    // A null title becomes an empty string, so the text call always receives a
                    // non-null value.
                    if (channelTitle == null) {
                        channelTitle = "";
                    }
                    ProvidableCompositionLocal typographyKey = p2_2.b;
                    TextStyle titleMedium = ((Typography) composer.consume(typographyKey)).getH6();
                    n2_2.b(channelTitle, androidx.compose.foundation.layout.a_2.o(companion, padding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 48, 0, 65532);
                    // "<id> - <content type> - <type> "
                    StringBuilder subitemSb = new StringBuilder();
                    subitemSb.append(channel.getId());
                    subitemSb.append(" - ");
                    // getContentType goes through StringBuilder.append(Object), so its toString
                    // text is what appears.
                    subitemSb.append(channel.getContentType());
                    subitemSb.append(" - ");
                    String subText = T2.x_2.p(subitemSb, channel.getType(), " ");
                    long secondaryTint = R.ContentColors.c(composer.consume(colorSchemeKey));
                    TextStyle titleSmall = ((Typography) composer.consume(typographyKey)).getCaption();
                    n2_2.b(subText, androidx.compose.foundation.layout.a_2.o(companion, padding, 0.0f, 0.0f, 0.0f, 14), secondaryTint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 48, 0, 65528);
                    // The first endNode closes the column and the second closes the row.
                    // Everything after this point is a sibling of the row, not its child.
                    composer.endNode();
                    composer.endNode();
                    // The group wraps the conditional count text so the slot layout stays the same
                    // when the count moves between zero and non-zero.
                    composer.startReplaceGroup(46933624);
                    // The state is read twice. A count of zero emits nothing, and any other value,
                    // negative included, is shown in decimal through String.valueOf.
                    if (((Number) unreadMessagesCountState.getValue()).intValue() != 0) {
                        n2_2.b(String.valueOf(((Number) unreadMessagesCountState.getValue()).intValue()), null, R.ContentColors.c(composer.consume(colorSchemeKey)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getCaption(), composer, 0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    Modifier iconPadding = androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 0.0f, horizontalPadding, 0.0f, 11);
                    // The trailing box repeats the node sequence used above. The last endNode
                    // closes it and balances the third startReusableNode, so every node in this
                    // branch ends closed.
                    MeasurePolicy boxPolicy = F.q_2.d(n0.c_2.l, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = n0.a_2.c(composer, iconPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    a0.b_2.o(composer, boxPolicy, setMeasurePolicy);
                    a0.b_2.o(composer, boxLocals, setCompositionLocalMap);
                    if (composer.getInserting() || !tb.k.b(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        u2.g_2.l(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    a0.b_2.o(composer, boxModifier, setModifier);
                    u0_2.a(c3.f_2.m(), null, androidx.compose.foundation.layout.c_2.m(companion, iconSize), R.ContentColors.c(composer.consume(colorSchemeKey)), composer, 432, 0);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
