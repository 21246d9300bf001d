package app.article;

import F.q0_2;
import F.s0_2;
import F.v_2;
import androidx.compose.ui.layout.MeasurePolicy;


import R.U;
import R.W1_2;
import R.e2_2;
import R.n2_2;
import R.p0_2;
import R.y_2;

import androidx.compose.runtime.State;
import a0.H0_2;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.channels.ArticleCell;
import app.common.ClickLambda;
import app.content.style.BulletinStyle;
import app.conversation.ActionRunner;
import app.conversation.ConversationViewModel;
import app.conversation.ScreenContentLambda;
import app.conversation2.ConversationToolbarConfig;
import app.actions2.DispatchLambda;
import app.core2.ContextExtensionsKt;
import app.debug.DebugViewModel;
import app.debugui.ScannedEntryKt;
import app.editgroup.EditGroupViewModel;
import app.editgroup.NameImageCallback;
import app.editgroup.ToolbarSingletons;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.icons.BrushFactory;
import app.egl.IconSet;
import app.sources.RawSourceType;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;

import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment;
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Article;

import kotlin.Unit;

import java.util.Locale;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * One composable body shared by several call sites; variant picks which body runs and fixes how
 * first, second and third are cast, so a caller passing the wrong objects for its variant fails
 * with a ClassCastException.
 */
public final class BulletinComposeLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public BulletinComposeLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = variant;
        Object emptySlot = a0.j.a;
        Unit unit = Unit.INSTANCE;
        Object obj4 = third;
        Object obj5 = second;
        Object obj6 = first;
        switch (kind) {
            case 0:
                {
                    Composer composer2 = (Composer) composerObj;
                    int iIntValue2 = ((Number) changedObj).intValue();
                    View view = (View) obj5;
                    BulletinCardItem bulletinCardItem = (BulletinCardItem) obj6;
                    // Bits 0-1 of the changed mask equal to 2 means no input changed; if the
                    // composer can also skip, the body is skipped and the previous output stays in
                    // place.
                    if ((iIntValue2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        float cardHeight = 254;
                        Modifier modifier = n0.o_2.a;
                        Modifier cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, cardHeight),
                                ((y_2) composer2.consume(R.A_2.a)).a(), u0.l_2.a);
                        // Every group started with S must be closed by a matching p call on each
                        // path, or the slot table goes out of step with the next recomposition.
                        composer2.startReplaceGroup(-1103369911);
                        Modifier clickModifier;
                        // Only cards with non-blank content are clickable; for a blank article the
                        // plain modifier is used, so no click handler is created or cached.
                        if (bulletinCardItem.hasContent) {
                            composer2.startReplaceGroup(-1103368592);
                            // The cached click lambda is rebuilt only when the item or view
                            // changes, or on first composition when the slot is still empty;
                            // otherwise the stored instance is reused so the modifier stays equal
                            // across recompositions.
                            boolean inputsChanged = composer2.changed(bulletinCardItem) | composer2.changed(view);
                            Object cachedClick = composer2.rememberedValue();
                            if (inputsChanged || cachedClick == emptySlot) {
                                cachedClick = new ClickLambda(7, bulletinCardItem, view);
                                composer2.updateRememberedValue(cachedClick);
                            }
                            Function0 onClick = (Function0) cachedClick;
                            composer2.endReplaceGroup();
                            clickModifier = androidx.compose.foundation.a_2.e(modifier, null, onClick, 7);
                        } else {
                            clickModifier = modifier;
                        }
                        composer2.endReplaceGroup();
                        Modifier boxModifier = cardModifier.d(clickModifier);
                        n0.j center = n0.c_2.p;
                        BulletinStyle bulletinStyle = (BulletinStyle) obj4;
                        MeasurePolicy boxPolicy = F.q_2.d(center, false);
                        // Each layout node follows the same order: read the compound hash and
                        // locals, materialize the modifier, then create or reuse the node and set
                        // measure policy, locals, hash and modifier on it.
                        int boxHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = n0.a_2.c(composer2, boxModifier);
                        M0.j.b.getClass();
                        Function0 nodeFactory = M0.i_2.b;
                        composer2.startReusableNode();
                        // When inserting, a new node is created; otherwise the existing node at
                        // this slot is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = M0.i_2.f;
                        a0.b_2.o(composer2, boxPolicy, setMeasurePolicy);
                        Function2 setLocals = M0.i_2.e;
                        a0.b_2.o(composer2, boxLocals, setLocals);
                        Function2 setHash = M0.i_2.g;
                        // The compound hash is written only on insertion or when it differs from
                        // the stored value, to avoid redundant node updates.
                        if (composer2.getInserting() || !tb.k.b(composer2.rememberedValue(), boxHash)) {
                            u2.g_2.l(boxHash, composer2, boxHash, setHash);
                        }
                        Function2 setModifier = M0.i_2.d;
                        a0.b_2.o(composer2, boxMaterialized, setModifier);
                        // Full-width column with 16 of horizontal padding and 8 of spacing between
                        // the header, body and footer.
                        Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(modifier,
                                1.0F), 16, 0.0F, 2);
                        float spacing = 8;
                        MeasurePolicy columnPolicy = v_2.a(F.j.g(spacing), n0.c_2.x, composer2, 6);
                        int columnHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = n0.a_2.c(composer2, columnModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        a0.b_2.o(composer2, columnPolicy, setMeasurePolicy);
                        a0.b_2.o(composer2, columnLocals, setLocals);
                        if (composer2.getInserting() || !tb.k.b(composer2.rememberedValue(), columnHash)) {
                            u2.g_2.l(columnHash, composer2, columnHash, setHash);
                        }
                        a0.b_2.o(composer2, columnMaterialized, setModifier);
                        Modifier headerModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                        n0.i_2 centerVertically = n0.c_2.v;
                        s0_2 headerPolicy = q0_2.a(F.j.g(spacing), centerVertically, composer2, 54);
                        int headerHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = n0.a_2.c(composer2, headerModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        a0.b_2.o(composer2, headerPolicy, setMeasurePolicy);
                        a0.b_2.o(composer2, headerLocals, setLocals);
                        if (composer2.getInserting() || !tb.k.b(composer2.rememberedValue(), headerHash)) {
                            u2.g_2.l(headerHash, composer2, headerHash, setHash);
                        }
                        a0.b_2.o(composer2, headerMaterialized, setModifier);
                        RawSourceType rawSourceType = bulletinCardItem.bulletinKind;
                        float iconSize = bulletinCardItem.contentPadding;
                        RawSourceType safetyType = RawSourceType.BULLETIN_SAFETY;
                        // Safety bulletins show a safety icon plus a translated title; every other
                        // kind shows only an opening quote icon.
                        if (rawSourceType == safetyType) {
                            composer2.startReplaceGroup(637773330);
                            IconType safetyIcon = IconType.SAFETY;
                            long iconColor = u0.l_2.c(bulletinStyle.getBulletinColors().tint);
                            IconSet.renderIcon(safetyIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), iconColor, composer2, 54, 0);
                            String strTranslate = bulletinCardItem.bulletin.getLocalizer().translate(StringKey.BULLETIN_SAFETY_TITLE);
                            Boolean flag = bulletinStyle.getFlag(ThemeColorKey.UPPER_CASE_SOURCE);
                            // A missing upper-case flag counts as true, so the title is
                            // upper-cased unless the style sets it to false.
                            if (flag != null ? flag.booleanValue() : true) {
                                // Locale.ROOT keeps case mapping independent of the device locale.
                                strTranslate = strTranslate.toUpperCase(Locale.ROOT);
                                tb.k.f(strTranslate, "toUpperCase(...)");
                            }
                            n2_2.b(strTranslate, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    bulletinStyle.resolveStyle(ThemeColorKey.SOURCE_FONT, ThemeColorKey.SOURCE_TEXT_COLOR).toTextStyle(), composer2, 0, 0, 65534);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(638332570);
                            IconType quoteStartIcon = IconType.QUOTE_START;
                            long iconColor = u0.l_2.c(bulletinStyle.getBulletinColors().tint);
                            IconSet.renderIcon(quoteStartIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), iconColor, composer2, 54, 0);
                            composer2.endReplaceGroup();
                        }
                        composer2.endNode();
                        // The body is indented to line up under the header text: icon size plus
                        // spacing for safety cards (24 + 8 = 32), and a fixed 12 otherwise.
                        F.c_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.o(modifier,
                                rawSourceType == safetyType ? iconSize + spacing : 12, 0.0F, 0.0F, 0.0F, 14), 1.0F), null,
                                i0.d_2.d(1221499515, new ArticleContentLambda(0, bulletinCardItem, bulletinStyle), composer2), composer2, 3072);
                        composer2.startReplaceGroup(1496301840);
                        // Only quote bulletins get the footer row with the date label and a
                        // closing quote icon; other kinds end after the body.
                        if (rawSourceType == RawSourceType.BULLETIN_QUOTE) {
                            Modifier footerModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                            // Footer items are spaced 8 apart and pushed to the end of the row.
                            s0_2 footerPolicy = q0_2.a(F.j.h(spacing, n0.c_2.z), centerVertically, composer2, 54);
                            int footerHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap footerLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier footerMaterialized = n0.a_2.c(composer2, footerModifier);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            a0.b_2.o(composer2, footerPolicy, setMeasurePolicy);
                            a0.b_2.o(composer2, footerLocals, setLocals);
                            if (composer2.getInserting() || !tb.k.b(composer2.rememberedValue(), footerHash)) {
                                u2.g_2.l(footerHash, composer2, footerHash, setHash);
                            }
                            a0.b_2.o(composer2, footerMaterialized, setModifier);
                            String cdateLabel = bulletinCardItem.getDateLabel();
                            if (bulletinStyle.useUpperCaseDate()) {
                                cdateLabel = cdateLabel.toUpperCase(Locale.ROOT);
                                tb.k.f(cdateLabel, "toUpperCase(...)");
                            }
                            n2_2.b(cdateLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bulletinStyle.getDateStyle().toTextStyle(),
                                    composer2, 0, 0, 65534);
                            IconType quoteEndIcon = IconType.QUOTE_END;
                            long iconColor = u0.l_2.c(bulletinStyle.getBulletinColors().tint);
                            IconSet.renderIcon(quoteEndIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), iconColor, composer2, 54, 0);
                            composer2.endNode();
                        }
                        // Closes the outer groups in reverse order of opening: the footer
                        // condition group, then the column, then the box.
                        composer2.endReplaceGroup();
                        composer2.endNode();
                        composer2.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer3 = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        // The localized string is tried first; when it is absent, the bundled
                        // Android resource string is used as the content description.
                        Localizer localizer = ((ArticleCell) obj6).getContext().getChannelData();
                        StringKey okKey = StringKey.OK;
                        String strTranslate2 = localizer.lookup("contentDescriptions.likeButton");
                        composer3.startReplaceGroup(-184613675);
                        if (strTranslate2 == null) {
                            strTranslate2 = ((Context) composer3.consume(AndroidCompositionLocals_androidKt.b)).getString(2131886225);
                            tb.k.f(strTranslate2, "getString(...)");
                        }
                        composer3.endReplaceGroup();
                        // The tint colour comes from second and is applied to the 24-size icon
                        // through a colour filter.
                        long color = ((u0.p_2) obj5).a;
                        u0.j colorFilter = new u0.j(color, 5);
                        Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(n0.o_2.a, 24);
                        IconSet.renderImage((LocalImageResource) obj4, strTranslate2, iconModifier, colorFilter, composer3, 384, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer4 = (Composer) composerObj;
                    int iIntValue4 = ((Number) changedObj).intValue();
                    State mutableState2 = (State) obj6;
                    if ((iIntValue4 & 3) == 2 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        Boolean bool = (Boolean) mutableState2.getValue();
                        // An unset state value counts as enabled, so the attachment button is
                        // active until the state is explicitly false.
                        boolean zBooleanValue = bool != null ? bool.booleanValue() : true;
                        ConversationViewModel viewModel = ((ConversationFragment) obj5).viewModel;
                        // Reaching this with no view model throws, so the fragment must have
                        // assigned it before composition.
                        if (viewModel == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        composer4.startReplaceGroup(-976899233);
                        boolean zI = composer4.changed(viewModel);
                        Object objH = composer4.rememberedValue();
                        // The attachment action is cached per view model, so it is rebuilt only
                        // when the view model instance changes.
                        if (zI || objH == emptySlot) {
                            objH = new ActionRunner(0, viewModel, ConversationViewModel.class, "onAddAttachmentButtonClick",
                                    "onAddAttachmentButtonClick()V", 0, 1);
                            composer4.updateRememberedValue(objH);
                        }
                        zb.g_2 onAddAttachment = (zb.g_2) objH;
                        composer4.endReplaceGroup();
                        R.s0_2.a((Function0) onAddAttachment, null, zBooleanValue,
                                i0.d_2.d(-569023227, new ScreenContentLambda(0, (ConversationToolbarConfig) obj4, mutableState2), composer4), composer4,
                                24576, 10);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer5 = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                    } else {
                        String str2 = (String) obj6;
                        EditGroupConversationNameImageFragment editGroupConversationNameImageFragment = (EditGroupConversationNameImageFragment) obj5;
                        State mutableState3 = (State) obj4;
                        MeasurePolicy columnPolicy = v_2.a(F.j.c, n0.c_2.x, composer5, 0);
                        int columnHash = composer5.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer5.getCurrentCompositionLocalMap();
                        Modifier modifier2 = n0.o_2.a;
                        Modifier columnMaterialized = n0.a_2.c(composer5, modifier2);
                        M0.j.b.getClass();
                        Function0 nodeFactory = M0.i_2.b;
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        Function2 setMeasurePolicy = M0.i_2.f;
                        a0.b_2.o(composer5, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = M0.i_2.e;
                        a0.b_2.o(composer5, columnLocals, setLocals);
                        Function2 setHash = M0.i_2.g;
                        if (composer5.getInserting() || !tb.k.b(composer5.rememberedValue(), columnHash)) {
                            u2.g_2.l(columnHash, composer5, columnHash, setHash);
                        }
                        Function2 setModifier = M0.i_2.d;
                        a0.b_2.o(composer5, columnMaterialized, setModifier);
                        MeasurePolicy imageBoxPolicy = F.q_2.d(n0.c_2.l, false);
                        int imageBoxHash = composer5.getCompoundKeyHash();
                        CompositionLocalMap imageBoxLocals = composer5.getCurrentCompositionLocalMap();
                        Modifier imageBoxMaterialized = n0.a_2.c(composer5, modifier2);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        a0.b_2.o(composer5, imageBoxPolicy, setMeasurePolicy);
                        a0.b_2.o(composer5, imageBoxLocals, setLocals);
                        if (composer5.getInserting() || !tb.k.b(composer5.rememberedValue(), imageBoxHash)) {
                            u2.g_2.l(imageBoxHash, composer5, imageBoxHash, setHash);
                        }
                        a0.b_2.o(composer5, imageBoxMaterialized, setModifier);
                        // With an image URL, the image fills a square of full width; with none, a
                        // grey square shows a centred group icon at half size under a
                        // dark-to-clear gradient overlay.
                        if (str2 != null) {
                            composer5.startReplaceGroup(-1056239579);
                            c3.f_2.a(str2, "group image",
                                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(modifier2,
                                    1.0F), 1.0F), null, K0.i_2.a, null, null, composer5, 25008, 2024);
                            composer5.endReplaceGroup();
                        } else {
                            composer5.startReplaceGroup(-1055890612);
                            Modifier placeholderModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(modifier2,
                                    1.0F), 1.0F), u0.l_2.d(4293256677L), u0.l_2.a);
                            MeasurePolicy placeholderPolicy = F.q_2.d(n0.c_2.p, false);
                            int placeholderHash = composer5.getCompoundKeyHash();
                            CompositionLocalMap placeholderLocals = composer5.getCurrentCompositionLocalMap();
                            Modifier placeholderMaterialized = n0.a_2.c(composer5, placeholderModifier);
                            composer5.startReusableNode();
                            if (composer5.getInserting()) {
                                composer5.createNode(nodeFactory);
                            } else {
                                composer5.useNode();
                            }
                            a0.b_2.o(composer5, placeholderPolicy, setMeasurePolicy);
                            a0.b_2.o(composer5, placeholderLocals, setLocals);
                            if (composer5.getInserting() || !tb.k.b(composer5.rememberedValue(), placeholderHash)) {
                                u2.g_2.l(placeholderHash, composer5, placeholderHash, setHash);
                            }
                            a0.b_2.o(composer5, placeholderMaterialized, setModifier);
                            LocalImageResource groupIcon = IconType.GROUP_CHAT.toImageResource();
                            long iconColor = u0.p_2.e;
                            u0.j iconTint = new u0.j(iconColor, 5);
                            IconSet.renderImage(groupIcon, null, androidx.compose.foundation.layout.c_2.e(modifier2, 0.5F), iconTint, composer5, 3504, 0);
                            Modifier overlayModifier = androidx.compose.foundation.layout.c_2.e(modifier2, 1.0F);
                            u0.p_2[] gradientColors = new u0.p_2[2];
                            // The gradient starts at 60 percent opacity and fades to the end
                            // colour.
                            long startColor = u0.p_2.b(0.6F, u0.p_2.b);
                            gradientColors[0] = new u0.p_2(startColor);
                            long endColor = u0.p_2.h;
                            gradientColors[1] = new u0.p_2(endColor);
                            F.q_2.a(androidx.compose.foundation.a_2.a(overlayModifier, BrushFactory.linearGradient(8, eb.p_2.U(gradientColors))), composer5, 6);
                            composer5.endNode();
                            composer5.endReplaceGroup();
                        }
                        H0_2 colorSchemeLocal = R.A_2.a;
                        long jF = ((y_2) composer5.consume(colorSchemeLocal)).f();
                        n0.j topEnd = n0.c_2.t;
                        Modifier alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifier2, topEnd);
                        float bottomPadding;
                        // The same 16 is used for the end and bottom padding of the top-end button
                        // and for the padding of the name row below.
                        float padding = bottomPadding = 16;
                        Modifier buttonModifier = androidx.compose.foundation.layout.a_2.o(alignedModifier, 0.0F, 0.0F, padding, bottomPadding, 3);
                        composer5.startReplaceGroup(1628550058);
                        boolean zI2 = composer5.changed(editGroupConversationNameImageFragment);
                        Object objH2 = composer5.rememberedValue();
                        if (zI2 || objH2 == emptySlot) {
                            objH2 = new NameImageCallback(editGroupConversationNameImageFragment, 2);
                            composer5.updateRememberedValue(objH2);
                        }
                        Function0 function02 = (Function0) objH2;
                        composer5.endReplaceGroup();
                        p0_2.a(function02, buttonModifier, null, jF, 0L, null, ToolbarSingletons.navigationIcon, composer5, 12582912, 108);
                        composer5.endNode();
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.o(modifier2, padding, 0.0F, padding, padding, 2);
                        s0_2 rowPolicy = q0_2.a(F.j.f, n0.c_2.v, composer5, 54);
                        int rowHash = composer5.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer5.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = n0.a_2.c(composer5, rowModifier);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        a0.b_2.o(composer5, rowPolicy, setMeasurePolicy);
                        a0.b_2.o(composer5, rowLocals, setLocals);
                        if (composer5.getInserting() || !tb.k.b(composer5.rememberedValue(), rowHash)) {
                            u2.g_2.l(rowHash, composer5, rowHash, setHash);
                        }
                        a0.b_2.o(composer5, rowMaterialized, setModifier);
                        n2_2.b(ContextExtensionsKt.getComponents((Context) composer5.consume(AndroidCompositionLocals_androidKt.b)).getLocalizer()
                                .translate(StringKey.MESSAGING_GROUP_NAME_PLACEHOLDER), null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                        String value = (String) mutableState3.getValue();
                        // A null name is shown as an empty field rather than failing.
                        String str3 = value == null ? "" : value;
                        Modifier modifierO2 = androidx.compose.foundation.layout.a_2.o(modifier2, padding, 0.0F, 0.0F, 0.0F, 14);
                        W1_2 textFieldDefaults = W1_2.a;
                        U flagTextFieldColorsColors = W1_2.d(0L, ((y_2) composer5.consume(colorSchemeLocal)).h(), composer5, 2097147);
                        composer5.startReplaceGroup(1628577024);
                        boolean zI3 = composer5.changed(editGroupConversationNameImageFragment);
                        Object objH3 = composer5.rememberedValue();
                        // The text-change handler is cached per fragment and rebuilt only when the
                        // fragment instance changes.
                        if (zI3 || objH3 == emptySlot) {
                            objH3 = new DispatchLambda(editGroupConversationNameImageFragment, 20);
                            composer5.updateRememberedValue(objH3);
                        }
                        Function1 function1 = (Function1) objH3;
                        composer5.endReplaceGroup();
                        e2_2.a(str3, function1, modifierO2, false, false, null, null,
                                i0.d_2.d(235467044, new ScreenContentLambda(mutableState3, editGroupConversationNameImageFragment, 4), composer5), null, null, null, 0, 0, null, flagTextFieldColorsColors,
                                composer5, 805306752, 523768);
                        composer5.endNode();
                        composer5.endNode();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer6 = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer6.getSkipping()) {
                        composer6.skipToGroupEnd();
                    } else if ((Boolean) ((State) obj6).getValue()) {
                        String str = (String) ((State) obj5).getValue();
                        if (str != null) {
                            EditGroupViewModel viewModel = ((EditGroupConversationPropertiesFragment) obj4).viewModel;
                            if (viewModel == null) {
                                tb.k.n("viewModel");
                                throw null;
                            }
                            n2_2.b(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    viewModel.styleResolver.getMessageStyle().toTextStyle(), composer6, 0, 0, 65534);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer7 = (Composer) composerObj;
                    int iIntValue5 = ((Number) changedObj).intValue();
                    Article article = (Article) obj6;
                    AppDebugArticleDetailsFragment appDebugArticleDetailsFragment = (AppDebugArticleDetailsFragment) obj5;
                    if ((iIntValue5 & 3) == 2 && composer7.getSkipping()) {
                        composer7.skipToGroupEnd();
                    } else {
                        // Each row re-reads the fragment's view model and throws if it is unset,
                        // so every row needs the view model to be present.
                        String string = String.valueOf(article.getId());
                        DebugViewModel debugViewModel = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("ID", string, debugViewModel.stateFlow, null, composer7, 6, 8);
                        String title = article.getTitle();
                        DebugViewModel debugViewModel2 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel2 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("Title", title, debugViewModel2.stateFlow, null, composer7, 6, 8);
                        String string2 = article.getCdate().toString();
                        DebugViewModel debugViewModel3 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel3 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("Cdate", string2, debugViewModel3.stateFlow, null, composer7, 6, 8);
                        String string3 = article.getMdate().toString();
                        DebugViewModel debugViewModel4 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel4 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("Mdate", string3, debugViewModel4.stateFlow, null, composer7, 6, 8);
                        String link = article.getLink();
                        DebugViewModel debugViewModel5 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel5 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("Link", link, debugViewModel5.stateFlow, null, composer7, 6, 8);
                        String tags = (String) obj4;
                        DebugViewModel debugViewModel6 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel6 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("Tags", tags, debugViewModel6.stateFlow, null, composer7, 6, 8);
                        String contentSpecTag = article.getContentSpecTag();
                        DebugViewModel debugViewModel7 = appDebugArticleDetailsFragment.viewModel;
                        if (debugViewModel7 == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        ScannedEntryKt.entryRow("ContentSpecTag", contentSpecTag, debugViewModel7.stateFlow, null, composer7, 6, 8);
                    }
                    return unit;
                }
        }
    }
}
