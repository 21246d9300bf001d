/*
 * Builds two pieces of Compose content for the group-editing screen, chosen by the kind set in the
 * constructor. Kind 0 lays out the properties body: an optional fading header with an image and a
 * message, the participants section and, for editable groups, archive and leave actions. Any other
 * kind fills a dropdown menu box with a text field showing a source's title, plus the menu itself.
 * Both branches use the change bits to decide whether to skip, then open each layout node, set its
 * measure policy, composition locals, key hash and modifier, emit its children and close it. Click
 * and value callbacks are kept in the composer's remembered slots, so they are rebuilt only when
 * their keys change.
 */
package app.editgroup;

import F.l0_2;

import R.W1_2;
import R.e2_2;
import R.n2_2;
import R.o2_2;
import R.p2_2;

import X.O0;
import X.X_2;

import X0.J_2;

import androidx.compose.runtime.State;
import a0.H0_2;
import a0.O_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.article2.ReporterContent;
import app.article2.ToggleFlagAction;
import app.conversation.TitleContentLambda;
import app.conversation2.ConversationMapper;
import app.core2.ContextExtensionsKt;
import app.groupchat.GroupPropertiesViewModel;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.quiz.DispatchTask;
import app.style.ThemeColorKey;
import app.ui.support.ComposeContentLambda;

import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Source;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

/**
 * The three invoke arguments are the content scope (padding for kind 0, the menu box scope
 * otherwise), the Composer and the change bitmask; both branches return Unit.
 */
public final class EditGroupContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 takes the properties body and any other value takes the
     * dropdown branch, though the constructors only ever set 0 or 1.
     */
    public final int kind;
    /**
     * The five untyped fields are shared by both kinds with different meanings, so each branch
     * casts them back to the types its own constructor stored.
     */
    public final Object subject;
    public final Object holder;
    public final Object owner;
    public final State state;
    public final Object extra;

    /**
     * Kind 0: headerHidden decides whether the header is drawn, scrollHolder supplies the fraction
     * that fades it, message is the optional text under the image, and title is passed to the
     * image's content lambda.
     */
    public EditGroupContentLambda(State headerHidden, c3.i_2 scrollHolder, EditGroupConversationPropertiesFragment fragment, MutableState message, String title) {
        kind = 0;
        this.subject = headerHidden;
        holder = scrollHolder;
        this.owner = fragment;
        this.state = message;
        this.extra = title;
    }

    /**
     * Kind 1: expanded drives the menu's open state and the field's trailing content, while
     * selection, context and onSelect go unchanged to the menu's item content.
     */
    public EditGroupContentLambda(Source source, MutableState expanded, MutableState selection, Context context, Function1 onSelect) {
        kind = 1;
        this.subject = source;
        this.state = expanded;
        holder = selection;
        this.owner = context;
        this.extra = onSelect;
    }

    /**
     * Fields are copied into locals before the switch; a branch cast against fields stored for the
     * other kind would fail with ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object owner = this.owner;
        Object holder = this.holder;
        // Marker value held by a remembered slot before anything was stored; comparing against it
        // tells a first composition from a later one.
        O_2 empty = a0.j.a;
        Object subject = this.subject;
        n0.o_2 companion = n0.o_2.a;
        State state = this.state;
        switch (kind) {
            case 0:
                {
                    l0_2 padding = (l0_2) first;
                    Composer composer = (Composer) second;
                    int changed = ((Number) third).intValue();
                    n0.h_2 childAlignment = n0.c_2.y;
                    tb.k.g(padding, "it");
                    // If the caller's bits do not already describe the padding (values 2 and 4
                    // clear), the composer is asked and 4 (changed) or 2 (same) is ORed in. For
                    // example, changed = 16 with unchanged padding gives 18, and 18 & 0x13 = 18,
                    // so the body is skipped when the composer allows it. With changed = 0 the
                    // result is 2, which never matches, so the body recomposes.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The incoming padding is applied to the companion modifier first, so all
                        // content, the header included, sits inside it.
                        Modifier contentModifier = M6.a_2.K(androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(companion,
                                padding), 1.0F)), M6.a_2.A(composer), 14);
                        State headerHidden = (State) subject;
                        c3.i_2 scrollHolder = (c3.i_2) holder;
                        EditGroupConversationPropertiesFragment fragment = (EditGroupConversationPropertiesFragment) owner;
                        String title = (String) extra;
                        F.d_2 arrangement = F.j.c;
                        n0.h_2 columnAlignment = n0.c_2.x;
                        // Measure policy for the outer column, built from arrangement F.j.c and
                        // alignment n0.c_2.x; the header column reuses this pair, while the
                        // actions column uses childAlignment instead.
                        MeasurePolicy columnPolicy = F.v_2.a(arrangement, columnAlignment, composer, 0);
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = n0.a_2.c(composer, contentModifier);
                        M0.j.b.getClass();
                        Function0 constructor = M0.i_2.b;
                        // A new layout node is created only while inserting; otherwise the
                        // existing one is reused. Every startReusableNode here is closed by a
                        // later endNode, and dropping one would unbalance the slot table.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = M0.i_2.f;
                        a0.b_2.o(composer, columnPolicy, setPolicy);
                        Function2 setLocals = M0.i_2.e;
                        a0.b_2.o(composer, locals, setLocals);
                        Function2 setHash = M0.i_2.g;
                        // The compound key hash is written only on first insertion or when the
                        // remembered hash differs, so an unchanged hash costs no update.
                        if (composer.getInserting() || !tb.k.b(composer.rememberedValue(), hash)) {
                            u2.g_2.l(hash, composer, hash, setHash);
                        }
                        Function2 setModifier = M0.i_2.d;
                        a0.b_2.o(composer, materialized, setModifier);
                        // The optional header sits in its own replace group, so later slots stay
                        // aligned whether or not it is emitted; the group closes after the
                        // header's endNode.
                        composer.startReplaceGroup(-274982160);
                        // When headerHidden is true, no header is emitted, but the participants
                        // section and actions below still render. For example, a holder fraction
                        // of 0.25 gives the header a value of 0.75.
                        if (!(Boolean) headerHidden.getValue()) {
                            // Header fades out as the holder's fraction grows
                            Modifier headerModifier = androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.c_2.f(companion,
                                    1.0F), 0.0F, 0.0F, 1.0F - ((O0) scrollHolder.m).a(), 0.0F, 0.0F, null, false, 131067);
                            MeasurePolicy headerPolicy = F.v_2.a(arrangement, columnAlignment, composer, 0);
                            int headerHash = composer.getCompoundKeyHash();
                            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier headerMaterialized = n0.a_2.c(composer, headerModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            a0.b_2.o(composer, headerPolicy, setPolicy);
                            a0.b_2.o(composer, headerLocals, setLocals);
                            if (composer.getInserting() || !tb.k.b(composer.rememberedValue(), headerHash)) {
                                u2.g_2.l(headerHash, composer, headerHash, setHash);
                            }
                            a0.b_2.o(composer, headerMaterialized, setModifier);
                            // The image container uses an 8-unit rounded shape and is centred with
                            // childAlignment; its content is a TitleContentLambda built from
                            // title.
                            L.e_2 imageShape = L.f_2.a(8);
                            C4.a_2.a(new HorizontalAlignElement(childAlignment), imageShape, 0L, 4,
                                    i0.d_2.d(-1184858140, new TitleContentLambda(title, 4), composer), composer, 1769472, 28);
                            // The message text is emitted only when the state holds a non-null
                            // string, inside its own replace group so it can appear or vanish
                            // between compositions.
                            String message = (String) state.getValue();
                            composer.startReplaceGroup(-1898949271);
                            if (message != null) {
                                J_2 messageStyle = ((o2_2) composer.consume(p2_2.b)).e;
                                n2_2.b(message,
                                        androidx.compose.foundation.layout.a_2.k(companion, 16)
                                        .d(new HorizontalAlignElement(childAlignment)), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, messageStyle, composer, 0, 0, 65532);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        float spacing = 16;
                        // The participants section renders whatever headerHidden and canEdit are,
                        // padded by spacing (16).
                        fragment.ParticipantsSection(androidx.compose.foundation.layout.a_2.k(companion, spacing), composer, 6);
                        composer.startReplaceGroup(-274923284);
                        // fragment.viewModel must be set before this content composes. When it is
                        // null, tb.k.n is called with the field name and throw null follows, so
                        // composition stops there. The same check repeats before each later read.
                        EditGroupViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        // Archive and leave actions exist only for editable groups; with canEdit
                        // false, the column ends after the participants section.
                        if (viewModel.canEdit) {
                            Modifier actionsWidth = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.k(companion,
                                    spacing), 1.0F);
                            float cornerRadius = 8;
                            Modifier clipped = a7.a_2.j(actionsWidth, L.f_2.a(cornerRadius));
                            H0_2 localColorScheme = R.A_2.a;
                            // The actions block is clipped to an 8-unit rounded shape and given a
                            // background from the colour scheme's h() with the same shape, so the
                            // fill follows the corners.
                            Modifier actionsModifier = androidx.compose.foundation.a_2.b(clipped, ((R.y_2) composer.consume(localColorScheme)).h(), L.f_2.a(cornerRadius));
                            MeasurePolicy actionsPolicy = F.v_2.a(arrangement, childAlignment, composer, 48);
                            int actionsHash = composer.getCompoundKeyHash();
                            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier actionsMaterialized = n0.a_2.c(composer, actionsModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            a0.b_2.o(composer, actionsPolicy, setPolicy);
                            a0.b_2.o(composer, actionsLocals, setLocals);
                            if (composer.getInserting() || !tb.k.b(composer.rememberedValue(), actionsHash)) {
                                u2.g_2.l(actionsHash, composer, actionsHash, setHash);
                            }
                            a0.b_2.o(composer, actionsMaterialized, setModifier);
                            // The localizer comes from the app components of the current Context;
                            // the View is kept for the leave callback's keys and constructor.
                            Localizer localizer = ContextExtensionsKt.appComponents((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getLocalizer();
                            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                            EditGroupViewModel sourceViewModel = fragment.viewModel;
                            if (sourceViewModel == null) {
                                tb.k.n("viewModel");
                                throw null;
                            }
                            // The conversation is observed as Compose State from the source view
                            // model, so a change to it recomposes this block and can flip the
                            // archive label.
                            State conversationState = Q6.a_2.O(sourceViewModel.source.getConversationSource(), composer);
                            Conversation conversation = (Conversation) conversationState.getValue();
                            composer.startReplaceGroup(-1898917324);
                            boolean conversationChanged = composer.changed(conversation);
                            Object archiveLabel = composer.rememberedValue();
                            // The label is recomputed only when the conversation changed or on
                            // first composition; otherwise the cached string is reused. For
                            // example, an archived conversation yields the unarchive label, while
                            // a null or unarchived one yields the archive label.
                            if (conversationChanged || archiveLabel == empty) {
                                Conversation current = (Conversation) conversationState.getValue();
                                archiveLabel = current != null && current.isArchivedByUser()
                                        ? localizer.get(StringKey.MESSAGING_UNARCHIVE_CONVERSATION)
                                        : localizer.get(StringKey.MESSAGING_ARCHIVE_CONVERSATION);
                                composer.updateRememberedValue(archiveLabel);
                            }
                            String archiveText = (String) archiveLabel;
                            composer.endReplaceGroup();
                            H0_2 localTypography = p2_2.b;
                            J_2 archiveStyle = ((o2_2) composer.consume(localTypography)).k_2;
                            long archiveColor = ((R.y_2) composer.consume(localColorScheme)).f();
                            Modifier archiveWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                            composer.startReplaceGroup(-1898898101);
                            boolean fragmentChanged = composer.changed(fragment);
                            Object archiveCallback = composer.rememberedValue();
                            // The archive click handler, PropertiesCallback(fragment, 3), is
                            // rebuilt only when the fragment instance changes.
                            if (fragmentChanged || archiveCallback == empty) {
                                archiveCallback = new PropertiesCallback(fragment, 3);
                                composer.updateRememberedValue(archiveCallback);
                            }
                            Function0 onArchive = (Function0) archiveCallback;
                            composer.endReplaceGroup();
                            n2_2.b(archiveText,
                                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(archiveWidth,
                                    null, onArchive, 7), 0.0F, spacing, 1), archiveColor, 0L, null, null, 0L, null, new i1.k(3), 0L, 0,
                                    false, 0, 0, null, archiveStyle, composer, 0, 0, 65016);
                            E0.c_2.I(null, 0L, 0.0F, 0.0F, composer, 0, 15);
                            String leaveText = localizer.get(StringKey.MESSAGING_LEAVE_GROUP_BUTTON_LABEL);
                            J_2 leaveStyle = ((o2_2) composer.consume(localTypography)).k_2;
                            GroupPropertiesViewModel themeViewModel = fragment.viewModel;
                            if (themeViewModel == null) {
                                tb.k.n("viewModel");
                                throw null;
                            }
                            // The leave label takes the theme's error colour, while the archive
                            // label uses the colour scheme's f().
                            long errorColor = u0.l_2.c(themeViewModel.getTheme().getColor(ThemeColorKey.ERROR_COLOR));
                            Modifier leaveWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                            composer.startReplaceGroup(-1898881710);
                            // Both fragment and view are keys because the DispatchTask captures
                            // both. The non-short-circuit | makes both changed() calls run every
                            // time, keeping slot reads in step.
                            boolean leaveChanged = composer.changed(fragment) | composer.changed(view);
                            Object leaveCallback = composer.rememberedValue();
                            if (leaveChanged || leaveCallback == empty) {
                                leaveCallback = new DispatchTask(21, fragment, view);
                                composer.updateRememberedValue(leaveCallback);
                            }
                            Function0 onLeave = (Function0) leaveCallback;
                            composer.endReplaceGroup();
                            n2_2.b(leaveText,
                                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(leaveWidth,
                                    null, onLeave, 7), 0.0F, spacing, 1), errorColor, 0L, null, null, 0L, null, new i1.k(3), 0L, 0,
                                    false, 0, 0, null, leaveStyle, composer, 0, 0, 65016);
                            // Closes the actions column; the endReplaceGroup and endNode after it
                            // close the canEdit group and then the outer column.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            // Dropdown branch, reached for every kind other than 0.
            default:
                {
                    X_2 menuScope = (X_2) first;
                    Composer composer = (Composer) second;
                    int changed = ((Number) third).intValue();
                    MutableState expanded = (MutableState) state;
                    tb.k.g(menuScope, "$this$ExposedDropdownMenuBox");
                    // Applies the same skip rule as kind 0 to the menu scope; both arms of the
                    // inner test call composer.changed, giving 4 when the scope changed and 2 when
                    // not.
                    int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.changed(menuScope) : composer.changed(menuScope)) ? 4 : 2)
                            : changed;
                    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The field's modifier is built from the menu scope at full width with the
                        // "PrimaryNotEditable" tag.
                        Modifier anchorModifier = X_2.b(menuScope, androidx.compose.foundation.layout.c_2.f(companion, 1.0F), "PrimaryNotEditable");
                        Source source = (Source) subject;
                        composer.startReplaceGroup(-1720074079);
                        String title;
                        // The title falls back to "" both when source is null and when
                        // localizedTitle returns null, so the text field always gets a string.
                        if (source == null) {
                            title = null;
                        } else {
                            title = source.localizedTitle(ContextExtensionsKt.appComponents((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getLocalizer());
                        }
                        composer.endReplaceGroup();
                        if (title == null) {
                            title = "";
                        }
                        W1_2 menuDefaults = W1_2.a;
                        H0_2 localColorScheme = R.A_2.a;
                        long containerColor = ((R.y_2) composer.consume(localColorScheme)).h();
                        R.U colors = W1_2.d(((R.y_2) composer.consume(localColorScheme)).e(), containerColor, composer, 2097146);
                        composer.startReplaceGroup(-1720070776);
                        // The value-change handler is remembered with no keys, so it is created on
                        // first composition and never rebuilt.
                        Object valueCallback = composer.rememberedValue();
                        if (valueCallback == empty) {
                            valueCallback = new ConversationMapper(6);
                            composer.updateRememberedValue(valueCallback);
                        }
                        Function1 onValueChange = (Function1) valueCallback;
                        composer.endReplaceGroup();
                        e2_2.a(title, onValueChange, anchorModifier, false, true, null, null, i0.d_2.d(-1720628086, new ComposeContentLambda(expanded, 4), composer), null,
                                null, null, 0, 0, null, colors, composer, 805330992, 523752);
                        long menuColor = ((R.y_2) composer.consume(localColorScheme)).h();
                        Modifier menuWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                        // expanded is read here, so toggling it recomposes this branch and opens
                        // or closes the menu.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        composer.startReplaceGroup(-1720054694);
                        // The dismiss handler, ToggleFlagAction(expanded, 6), is also created only
                        // once and keeps pointing at the same expanded state.
                        Object dismissCallback = composer.rememberedValue();
                        if (dismissCallback == empty) {
                            dismissCallback = new ToggleFlagAction(expanded, 6);
                            composer.updateRememberedValue(dismissCallback);
                        }
                        Function0 onDismiss = (Function0) dismissCallback;
                        composer.endReplaceGroup();
                        // The last mask is 6 | ((dirty << 3) & 0x70), since << binds tighter than
                        // &, and & tighter than |; this moves the menu scope's bits up one 3-bit
                        // slot. For example, dirty = 4 gives 32 & 0x70 = 32, so the mask is 6 | 32
                        // = 38. ReporterContent builds the items from selection, context, onSelect
                        // and expanded.
                        menuScope.a(isExpanded, onDismiss, menuWidth, null, false, null, menuColor, 0.0F, 0.0F,
                                i0.d_2.d(69412581, new ReporterContent((MutableState) holder, (Context) owner, (Function1) extra, expanded), composer), composer, 432,
                                6 | dirty << 3 & 0x70, 952);
                    }
                    return unit;
                }
        }
    }
}
