/*
 * Renders one of five Compose content slots as a three-argument function that takes a scope
 * receiver, a Composer and an integer of changed flags. The kind field picks the branch in invoke,
 * and the four Object slots hold whatever values that branch casts them to. The branches draw a
 * row of content-option toggles inside a dropdown, a text row with an action slot, the scrollable
 * post-editing form, a dropdown list of sources, or a top-bar action icon. Each branch emits its
 * layout nodes directly on the Composer. Click callbacks are cached in remembered slots, so they
 * are rebuilt only when the inputs the composer compares have changed.
 */
package app.article2;

import A.L0_2;

import F.l0_2;
import F.q0_2;
import F.s0_2;
import F.t0_2;

import androidx.compose.ui.layout.MeasurePolicy;

import R.n2_2;
import R.o2_2;
import R.p2_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ActionDispatcher;
import app.channels.ArticleCell;
import app.conditions.ConditionKeys;
import app.conversation.ActionRunner;
import app.conversation.ScreenContentLambda;
import app.conversation.TextContent;
import app.core2.ContextExtensionsKt;
import app.editgroup.ComposeSlotLambda;
import app.feature.ImageUploadConfig;
import app.i18n.StringKey;
import app.icons.IconTypeCompanion;
import app.media.MediaListKt;
import app.navigation.WizardNavBarConfig;
import app.quiz.TaskRunner;
import app.reporter.edit.EditPostCallback;
import app.reporter.edit.EditPostViewModel;
import app.article.query.ViewActionLambda;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import app.ui.ConversationTypeConverter;

import com.renmetix.androidcore.content.reporter.EditPostFragment;
import com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft;
import com.renmetix.androidcore.engine.database.entity.Source;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function2;

public final class ReporterContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 3 have their own cases, and every other value falls to
     * the default top-bar case; the two typed constructors fix it at 3 and 4.
     */
    public final int kind;
    /**
     * The four slots below have no fixed type, and each branch casts them differently, so a value
     * in the wrong slot for its kind fails with a ClassCastException only when invoke runs.
     */
    public final Object state;
    public final Object style;
    public final Object onAction;
    public final Object draft;

    /**
     * Builds the source-dropdown variant (kind 3): items supplies the list, context resolves the
     * localized titles, and onSelect and menuState go to each item's click handler.
     */
    public ReporterContent(MutableState items, Context context, Function1 onSelect, MutableState menuState) {
        kind = 3;
        this.state = items;
        this.style = context;
        onAction = onSelect;
        this.draft = menuState;
    }

    /**
     * Builds the top-bar variant (kind 4), which stores its arguments crosswise: visibleState goes
     * to draft and decides whether anything shows, view goes to state, and menuState goes to
     * onAction, where it reaches ScreenContentLambda as a State.
     */
    public ReporterContent(MutableState visibleState, WizardNavBarConfig config, View view, MutableState menuState) {
        kind = 4;
        this.draft = visibleState;
        this.style = config;
        this.state = view;
        onAction = menuState;
    }

    /**
     * General form for any kind; the argument order style, state, onAction, draft differs from the
     * field order, and each value must match the cast that its kind's case applies.
     */
    public ReporterContent(Object style, Object state, Object onAction, Object draft, int kind) {
        this.kind = kind;
        this.style = style;
        this.state = state;
        this.onAction = onAction;
        this.draft = draft;
    }

    /**
     * Copies every field to a local first and then dispatches on kind; each branch returns
     * Unit.INSTANCE, including when it skips or draws nothing.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        int kind = this.kind;
        Modifier modifier = n0.o_2.a;
        // Compared with composer.rememberedValue() to tell a remember slot that holds no callback
        // yet from one that does, so a slot still holding this value gets a callback built and
        // stored.
        Object emptyMarker = a0.j.a;
        Unit unit = Unit.INSTANCE;
        Object onAction = this.onAction;
        Object draft = this.draft;
        // Stays null unless the form branch finds a draft with a non-null sources list.
        Source source = null;
        Object style = this.style;
        Object state = this.state;
        // Each kind renders a different composable slot with the captured values.
        switch (kind) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = ((Number) changed).intValue();
                    tb.k.g(columnScope, "$this$DropdownMenu");
                    // Skips only when the composer allows it and the masked flags equal 16: for
                    // changedFlags 16, 16 & 0x11 is 16 and the body is skipped; for 17 the masked
                    // value is 17, so the options are drawn again.
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CardStyleResolver cardStyle = (CardStyleResolver) style;
                        // A null style draws nothing at all, not even the surrounding row.
                        if (cardStyle != null) {
                            MutableState selectedState = (MutableState) state;
                            ArticleCell cell = (ArticleCell) onAction;
                            State codeState = (State) draft;
                            ThemeColorKey themeColor = ThemeColorKey.THEME_COLOR;
                            // The two theme-colour reads give equal values, and so do the two
                            // text-background reads. A selected option therefore inverts the
                            // unselected look: a theme-coloured fill with a text-background icon
                            // and border, against a text-background fill with a separator border
                            // and a theme-coloured icon.
                            int iconColor = cardStyle.getColor(themeColor);
                            int selectedColor = cardStyle.getTextBackgroundColor();
                            int backgroundColor = cardStyle.getTextBackgroundColor();
                            int selectedBackgroundColor = cardStyle.getColor(themeColor);
                            int borderColor = cardStyle.getSeparatorColor();
                            Modifier rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.m(modifier,
                                    12, 0.0F, 2), u0.l_2.c(backgroundColor), L.f_2.a(4));
                            s0_2 rowPolicy = q0_2.a(F.j.g(8), n0.c_2.v, composer, 54);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = n0.a_2.c(composer, rowModifier);
                            M0.j.b.getClass();
                            Function0 rowFactory = M0.i_2.b;
                            // Opens the row node: a node is created from rowFactory while
                            // inserting, and the existing one is reused otherwise. The option
                            // boxes emitted before the matching endNode become its children.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            a0.b_2.o(composer, rowPolicy, M0.i_2.f);
                            a0.b_2.o(composer, rowLocals, M0.i_2.e);
                            Function2 rowSetKeyHash = M0.i_2.g;
                            // The key hash is written on insert, or when the remembered value no
                            // longer equals it, rather than on every pass.
                            if (composer.getInserting() || !tb.k.b(composer.rememberedValue(), rowKeyHash)) {
                                u2.g_2.l(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            a0.b_2.o(composer, rowMaterialized, M0.i_2.d);
                            composer.startReplaceGroup(254366495);
                            // Draws one 32-unit square per entry of ContentOption.options, in list
                            // order; an option counts as selected when codeState's string value
                            // matches its code.
                            for (ContentOption option : (List<ContentOption>) ContentOption.options) {
                                boolean selected = tb.k.b((String) codeState.getValue(), option.code);
                                Modifier sizeModifier = androidx.compose.foundation.layout.c_2.m(modifier, 32);
                                L.e_2 shape = L.f_2.a;
                                Modifier optionModifier = B5.p_2.h(androidx.compose.foundation.a_2.b(a7.a_2.j(sizeModifier, shape),
                                        selected ? u0.l_2.c(selectedBackgroundColor) : u0.l_2.c(backgroundColor), u0.l_2.a), 1,
                                        selected ? u0.l_2.c(selectedColor) : u0.l_2.c(borderColor), shape);
                                // The click handler is cached inside this group. It is rebuilt
                                // when selectedState, the selected flag, cell or option changes,
                                // or when the slot still holds emptyMarker. OptionClick receives
                                // the selected flag as it was at build time, so a change of
                                // selection rebuilds it on the next pass.
                                composer.startReplaceGroup(-535668712);
                                boolean invalid = composer.changed(selectedState) | composer.changed(selected) | composer.changed(cell) | composer.changed(option);
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == emptyMarker) {
                                    onClick = new OptionClick(selectedState, selected, cell, option);
                                    composer.updateRememberedValue(onClick);
                                }
                                Function0 onOptionClick = (Function0) onClick;
                                composer.endReplaceGroup();
                                Modifier clickableModifier = androidx.compose.foundation.a_2.e(optionModifier, null, onOptionClick, 7);
                                MeasurePolicy boxPolicy = F.q_2.d(n0.c_2.p, false);
                                int boxKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                                Modifier boxMaterialized = n0.a_2.c(composer, clickableModifier);
                                M0.j.b.getClass();
                                Function0 boxFactory = M0.i_2.b;
                                // Opens the box for this option; the icon drawn next is its only
                                // child, and the box is closed at the end of the iteration before
                                // the next option starts.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(boxFactory);
                                } else {
                                    composer.useNode();
                                }
                                a0.b_2.o(composer, boxPolicy, M0.i_2.f);
                                a0.b_2.o(composer, boxLocals, M0.i_2.e);
                                Function2 boxSetKeyHash = M0.i_2.g;
                                if (composer.getInserting() || !tb.k.b(composer.rememberedValue(), boxKeyHash)) {
                                    u2.g_2.l(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                                }
                                a0.b_2.o(composer, boxMaterialized, M0.i_2.d);
                                IconType icon = option.getIcon();
                                // A selected option shows the icon type's selected image tinted
                                // with the text-background colour. Any other option shows the
                                // default image tinted with the theme colour, at 20 units inside
                                // the 32-unit box in both cases.
                                LocalImageResource image = selected ? icon.selectedImage() : icon.defaultImage();
                                Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 20);
                                u0.j tint;
                                if (selected) {
                                    long color = u0.l_2.c(selectedColor);
                                    tint = new u0.j(color, 5);
                                } else {
                                    long color = u0.l_2.c(iconColor);
                                    tint = new u0.j(color, 5);
                                }
                                ConversationTypeConverter.ImageIcon(image, null, iconModifier, tint, composer, 432, 0);
                                composer.endNode();
                            }
                            // Closes the replace group and then the row node, in reverse of the
                            // order they were opened.
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    t0_2 rowScope = (t0_2) receiver;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = ((Number) changed).intValue();
                    tb.k.g(rowScope, "$this$RowWithDivider");
                    // When the bits worth 2 and 4 are clear, the composer is asked whether
                    // rowScope changed, and 4 (changed) or 2 (same) is merged in. With
                    // changedFlags 16 and an unchanged rowScope the value becomes 18, 18 & 0x13 is
                    // 18, and the row is skipped if the composer allows.
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(rowScope) ? 4 : 2) : changedFlags) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        X0.J_2 textStyle = (X0.J_2) style;
                        composer.startReplaceGroup(1296236117);
                        // When the style slot is empty, the text style falls back to field i of
                        // the value consumed from p2_2.b; this read sits in its own replace group.
                        X0.J_2 resolvedStyle = textStyle == null ? ((o2_2) composer.consume(p2_2.b)).i : textStyle;
                        composer.endReplaceGroup();
                        Modifier weighted = rowScope.a(modifier, true);
                        // Draws the state string in the row's weighted space. It then hands
                        // onAction, and a TextContent built from the draft string, to R.s0_2.a as
                        // its click and content.
                        n2_2.b((String) state, weighted, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                resolvedStyle, composer, 0, 0, 65532);
                        R.s0_2.a((Function0) onAction, null, false,
                                i0.d_2.d(-1319497635, new TextContent((String) draft, 3), composer), composer, 24576, 14);
                    }
                    return unit;
                }
            case 2:
                {
                    l0_2 insets = (l0_2) receiver;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = ((Number) changed).intValue();
                    k1.m_2 density = (k1.m_2) state;
                    F.Z_2 paddingValues = (F.Z_2) style;
                    tb.k.g(insets, "insets");
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(insets) ? 4 : 2) : changedFlags) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        L0_2 scrollState = M6.a_2.A(composer);
                        Modifier base = n0.o_2.a;
                        Modifier scrollModifier = M6.a_2.K(base, scrollState, 14);
                        // Top and bottom padding come from the insets, and start and end come from
                        // paddingValues resolved with density. The bottom gets 16 more, so a
                        // bottom inset of 24 yields 40.
                        float top = insets.d();
                        float start = androidx.compose.foundation.layout.a_2.e(paddingValues, density);
                        float end = androidx.compose.foundation.layout.a_2.d(paddingValues, density);
                        float bottom = insets.b();
                        float spacing = 16;
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(scrollModifier, start, top, end,
                                bottom + spacing);
                        EditPostFragment fragment = (EditPostFragment) onAction;
                        State draftState = (State) draft;
                        // Opens the form column; the warning, title, content, media and location
                        // sections are emitted into it in that order before its endNode.
                        MeasurePolicy columnPolicy = F.v_2.a(F.j.c, n0.c_2.x, composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = n0.a_2.c(composer, paddedModifier);
                        M0.j.b.getClass();
                        Function0 columnFactory = M0.i_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnFactory);
                        } else {
                            composer.useNode();
                        }
                        a0.b_2.o(composer, columnPolicy, M0.i_2.f);
                        a0.b_2.o(composer, columnLocals, M0.i_2.e);
                        Function2 columnSetKeyHash = M0.i_2.g;
                        if (composer.getInserting() || !tb.k.b(composer.rememberedValue(), columnKeyHash)) {
                            u2.g_2.l(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
                        }
                        a0.b_2.o(composer, columnMaterialized, M0.i_2.d);
                        // Every read of fragment.viewModel below repeats this null check, so a
                        // missing model stops the branch with a throw before the dependent section
                        // is drawn.
                        EditPostViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ImageUploadConfig config = viewModel.sourceFilter;
                        composer.startReplaceGroup(-534763698);
                        EditPostViewModel formatViewModel = fragment.viewModel;
                        if (formatViewModel == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        // The warning banner appears only when the post format is exactly html.
                        // Its text comes from the string table under
                        // SOCIAL_WALL_EDIT_HTML_CONTENT_WARNING, and its colours come from
                        // mentionsMapper's warning keys.
                        if (tb.k.b(formatViewModel.post.format, "html")) {
                            String warning = ContextExtensionsKt.getComponents((Context) composer.consume(AndroidCompositionLocals_androidKt.b))
                                    .getStrings().get(StringKey.SOCIAL_WALL_EDIT_HTML_CONTENT_WARNING);
                            IconTypeCompanion iconCompanion = IconType.Companion;
                            EditPostViewModel warningViewModel = fragment.viewModel;
                            if (warningViewModel == null) {
                                tb.k.n("viewModel");
                                throw null;
                            }
                            CardStyleResolver warningStyle = warningViewModel.mentionsMapper;
                            long warningColor = u0.l_2.c(warningStyle.getColor(ThemeColorKey.WARNING_COLOR));
                            EditPostViewModel warningTextViewModel = fragment.viewModel;
                            if (warningTextViewModel == null) {
                                tb.k.n("viewModel");
                                throw null;
                            }
                            CardStyleResolver warningTextStyle = warningTextViewModel.mentionsMapper;
                            ConversationTypeConverter.WarningBanner(warning, warningColor,
                                    u0.l_2.c(warningTextStyle.getColor(ThemeColorKey.WARNING_TEXT_COLOR)),
                                    androidx.compose.foundation.layout.a_2.o(base, 8, spacing, 8, 0.0F, 8), composer, 24624);
                        }
                        composer.endReplaceGroup();
                        // Each optional section sits in its own replace group, so showing or
                        // hiding one section replaces only that group and leaves the others'
                        // remembered values in place.
                        composer.startReplaceGroup(-534747634);
                        Map settings = config.getMap();
                        Boolean canSetTitle;
                        boolean titleAllowed;
                        // The title is hidden by default: a null settings map, or a lookup whose
                        // value converts to null, leaves titleAllowed false.
                        if (settings != null && (canSetTitle = (Boolean) ConditionKeys.lookup("userCanSetTitle", settings, true)
                                .valueAs(Boolean.class, true)) != null) {
                            titleAllowed = canSetTitle;
                        } else {
                            titleAllowed = false;
                        }
                        if (titleAllowed) {
                            ReporterLocalDraft localDraft = (ReporterLocalDraft) draftState.getValue();
                            String title = localDraft != null ? localDraft.getTitle() : null;
                            EditPostViewModel titleViewModel = fragment.viewModel;
                            if (titleViewModel == null) {
                                tb.k.n("viewModel");
                                throw null;
                            }
                            composer.startReplaceGroup(-534744143);
                            // The updateTitle reference is cached and rebuilt only when the view
                            // model instance changes. TitleSection gets the draft's title, or null
                            // when there is no draft.
                            boolean invalid = composer.changed(titleViewModel);
                            Object updateTitle = composer.rememberedValue();
                            if (invalid || updateTitle == emptyMarker) {
                                updateTitle = new ActionDispatcher(1, titleViewModel, EditPostViewModel.class, "updateTitle",
                                        "updateTitle(Ljava/lang/String;)V", 0, 17);
                                composer.updateRememberedValue(updateTitle);
                            }
                            zb.g_2 titleFunction = (zb.g_2) updateTitle;
                            composer.endReplaceGroup();
                            fragment.TitleSection(title, (Function1) titleFunction,
                                    androidx.compose.foundation.layout.a_2.o(base, 8, spacing, 8, 0.0F, 8), composer, 384);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-534738601);
                        Map contentSettings = config.getMap();
                        Boolean canSetContent;
                        boolean contentAllowed;
                        // Unlike the title, content is shown by default: with a null settings map
                        // contentAllowed is true, so a config without a map shows the content
                        // section but no title section.
                        if (contentSettings != null && (canSetContent = (Boolean) ConditionKeys.lookup("userCanSetContent", contentSettings, true)
                                .valueAs(Boolean.class, true)) != null) {
                            contentAllowed = canSetContent;
                        } else {
                            contentAllowed = true;
                        }
                        if (contentAllowed) {
                            fragment.ContentSection(androidx.compose.foundation.layout.a_2.o(base, 8, spacing, 8, 0.0F, 8), composer, 6);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-534731710);
                        // The media list needs both a permission and a draft with a non-null media
                        // list; if image or video is allowed but there is no draft, nothing is
                        // drawn here.
                        if (config.isUserCanAddImage() || config.isUserCanAddVideo()) {
                            ReporterLocalDraft localDraft = (ReporterLocalDraft) draftState.getValue();
                            List mediaItems;
                            if (localDraft != null) {
                                mediaItems = localDraft.getMedia();
                            } else {
                                mediaItems = null;
                            }
                            if (mediaItems != null) {
                                boolean canAddImage = config.isUserCanAddImage();
                                boolean canAddVideo = config.isUserCanAddVideo();
                                EditPostViewModel imagesViewModel = fragment.viewModel;
                                if (imagesViewModel == null) {
                                    tb.k.n("viewModel");
                                    throw null;
                                }
                                int mediaLimit = imagesViewModel.mediaLimit;
                                // Each view-model callback is cached in its own group keyed on
                                // that view model, and the media-item callback is keyed on the
                                // fragment. Recomposition therefore reuses the same function
                                // objects while those instances stay the same.
                                composer.startReplaceGroup(1076617680);
                                boolean imagesInvalid = composer.changed(imagesViewModel);
                                Object addImages = composer.rememberedValue();
                                if (imagesInvalid || addImages == emptyMarker) {
                                    addImages = new ActionRunner(0, imagesViewModel, EditPostViewModel.class, "onAddImages",
                                            "onAddImages()V", 0, 9);
                                    composer.updateRememberedValue(addImages);
                                }
                                zb.g_2 addImagesFunction = (zb.g_2) addImages;
                                composer.endReplaceGroup();
                                EditPostViewModel videoViewModel = fragment.viewModel;
                                if (videoViewModel == null) {
                                    tb.k.n("viewModel");
                                    throw null;
                                }
                                composer.startReplaceGroup(1076619407);
                                boolean videoInvalid = composer.changed(videoViewModel);
                                Object addVideo = composer.rememberedValue();
                                if (videoInvalid || addVideo == emptyMarker) {
                                    addVideo = new ActionRunner(0, videoViewModel, EditPostViewModel.class, "onAddVideo",
                                            "onAddVideo()V", 0, 10);
                                    composer.updateRememberedValue(addVideo);
                                }
                                zb.g_2 addVideoFunction = (zb.g_2) addVideo;
                                composer.endReplaceGroup();
                                EditPostViewModel deleteViewModel = fragment.viewModel;
                                if (deleteViewModel == null) {
                                    tb.k.n("viewModel");
                                    throw null;
                                }
                                composer.startReplaceGroup(1076621014);
                                boolean deleteInvalid = composer.changed(deleteViewModel);
                                Object deleteItem = composer.rememberedValue();
                                if (deleteInvalid || deleteItem == emptyMarker) {
                                    deleteItem = new ActionDispatcher(1, deleteViewModel, EditPostViewModel.class, "onDeleteMediaItem",
                                            "onDeleteMediaItem(Lcom/renmetix/androidcore/engine/media/mediaItems/MediaItem;)V",
                                            0, 18);
                                    composer.updateRememberedValue(deleteItem);
                                }
                                zb.g_2 deleteItemFunction = (zb.g_2) deleteItem;
                                composer.endReplaceGroup();
                                Modifier mediaModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0F, spacing, 0.0F, 0.0F, 13);
                                Function0 onAddImages = (Function0) addImagesFunction;
                                Function0 onAddVideo = (Function0) addVideoFunction;
                                Function1 onDeleteMediaItem = (Function1) deleteItemFunction;
                                composer.startReplaceGroup(1076622910);
                                boolean callbackInvalid = composer.changed(fragment);
                                Object mediaCallback = composer.rememberedValue();
                                if (callbackInvalid || mediaCallback == emptyMarker) {
                                    mediaCallback = new EditPostCallback(fragment, 0);
                                    composer.updateRememberedValue(mediaCallback);
                                }
                                Function1 onMediaItem = (Function1) mediaCallback;
                                composer.endReplaceGroup();
                                // MediaList gets the image and video flags separately, so it can
                                // offer either one alone; at this point at least one of them is
                                // true.
                                MediaListKt.MediaList(mediaItems, mediaLimit, onAddImages, onAddVideo, onDeleteMediaItem, onMediaItem,
                                        mediaModifier, canAddImage, canAddVideo, composer, 1572864);
                            }
                        }
                        composer.endReplaceGroup();
                        // The location section is drawn whatever the settings say. It receives the
                        // value eb.o_2.r0 returns for the draft's sources, or null when the draft
                        // or its list is missing.
                        ReporterLocalDraft currentDraft = (ReporterLocalDraft) draftState.getValue();
                        if (currentDraft != null) {
                            List sources = currentDraft.getSources();
                            if (sources != null) {
                                source = (Source) eb.o_2.r0(sources);
                            }
                        }
                        composer.startReplaceGroup(-534704680);
                        boolean sourceInvalid = composer.changed(fragment);
                        Object sourceCallback = composer.rememberedValue();
                        if (sourceInvalid || sourceCallback == emptyMarker) {
                            sourceCallback = new EditPostCallback(fragment, 1);
                            composer.updateRememberedValue(sourceCallback);
                        }
                        Function1 onSourceChange = (Function1) sourceCallback;
                        composer.endReplaceGroup();
                        // The location section gets 24 units of space above it instead of the 16
                        // used by the earlier sections.
                        float horizontal = 8;
                        fragment.LocationSection(source, onSourceChange,
                                androidx.compose.foundation.layout.a_2.o(base, horizontal, 24, horizontal, 0.0F, 8), composer, 384);
                        // Closes the column opened above, after the last section has been emitted
                        // into it.
                        composer.endNode();
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = ((Number) changed).intValue();
                    tb.k.g(columnScope, "$this$ExposedDropdownMenu");
                    // Uses the same skip rule as the toggle row: for example, flags of 16 skip
                    // when the composer allows it, and 17 redraws.
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The list is read from the MutableState during composition, so a new list
                        // value recomposes the menu. Each entry is cast to Source as the loop
                        // runs.
                        Iterable items = (List) ((MutableState) state).getValue();
                        Context context = (Context) style;
                        Function1 onSelect = (Function1) onAction;
                        MutableState menuState = (MutableState) draft;
                        for (Source item : (Iterable<Source>) items) {
                            // The title is localized through the string table reached from the
                            // captured context, once per item on each pass.
                            String title = item.localizedTitle(ContextExtensionsKt.getComponents(context).getStrings());
                            Modifier itemModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                            // The click handler is rebuilt when onSelect or item changes;
                            // menuState is passed to TaskRunner but is not one of the compared
                            // inputs.
                            composer.startReplaceGroup(969225884);
                            boolean invalid = composer.changed(onSelect) | composer.changed(item);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == emptyMarker) {
                                onClick = new TaskRunner(onSelect, item, menuState, 5);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 onItemClick = (Function0) onClick;
                            composer.endReplaceGroup();
                            // Each entry is a full-width menu item whose content slot shows the
                            // localized title.
                            R.s_2.a(onItemClick, itemModifier, false, null,
                                    i0.d_2.d(-1549742520, new ComposeSlotLambda(title, 2), composer), composer, 196656);
                        }
                    }
                    return unit;
                }
            default:
                {
                    t0_2 rowScope = (t0_2) receiver;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = ((Number) changed).intValue();
                    View view = (View) state;
                    WizardNavBarConfig config = (WizardNavBarConfig) style;
                    tb.k.g(rowScope, "$this$TopAppBar");
                    // Uses the same skip rule on the flags as the dropdown branches.
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (tb.k.b(((State) draft).getValue(), Boolean.TRUE)) {
                        composer.startReplaceGroup(1706978737);
                        // The click handler is cached and rebuilt when config or view changes.
                        boolean invalid = composer.changed(config) | composer.changed(view);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ViewActionLambda(config, view, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onIconClick = (Function0) onClick;
                        composer.endReplaceGroup();
                        // The icon's content comes from ScreenContentLambda, built from the State
                        // held in onAction together with config.
                        R.s0_2.a(onIconClick, null, false,
                                i0.d_2.d(1181043543, new ScreenContentLambda((State) onAction, config, 7), composer), composer,
                                24576, 14);
                    }
                    return unit;
                }
        }
    }
}
