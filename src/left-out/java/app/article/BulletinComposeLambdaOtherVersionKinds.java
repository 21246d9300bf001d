package app.article;

// Kinds of BulletinComposeLambda that nothing in this version constructs -- another version's code -- kept out of the
// build; this file is never compiled. Each case body is moved here line for line from BulletinComposeLambda.java (the
// switch's default covers the dropped cases), with the imports only they use. Evidence: in src/ and stubs/
// new BulletinComposeLambda(first, second, third, kind) is built only as kind 0 (BulletinCardItem), 4 (editgroup
// ComposeContentLambda, itself out for good, so kind 4 is moved here too) and 5, the default
// (app/debug/DetailsContentLambda); no kind is passed through a variable.

import F.s0_2;
import R.U;
import R.W1_2;
import R.e2_2;
import R.p0_2;
import R.y_2;
import a0.H0_2;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.channels.ArticleCell;
import app.conversation.ActionRunner;
import app.conversation.ConversationViewModel;
import app.conversation.ScreenContentLambda;
import app.conversation2.ConversationToolbarConfig;
import app.actions2.DispatchLambda;
import app.core2.ContextExtensionsKt;
import app.editgroup.NameImageCallback;
import app.editgroup.ToolbarSingletons;
import app.i18n.Localizer;
import app.icons.BrushFactory;
import app.style.LocalImageResource;
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;
import kotlin.jvm.functions.Function1;
import app.editgroup.EditGroupViewModel;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
// also used by the kinds that stay:
import F.q0_2;
import F.v_2;
import androidx.compose.ui.layout.MeasurePolicy;
import R.n2_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import app.i18n.StringKey;
import app.egl.IconSet;
import app.style.IconType;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

final class BulletinComposeLambdaOtherVersionKinds {

    /* Kind 1: nothing constructs it; the like button's icon of an ArticleCell (IconSet.renderImage, which exists nowhere, and a LocalImageResource tinted through u0.j). */
    private static Object kind1(Object composerObj, Object changedObj, Object obj6, Object obj5, Object obj4, Object emptySlot, Unit unit) {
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

    /* Kind 2: nothing constructs it; the conversation screen's add-attachment IconButton (R.s0_2) with ScreenContentLambda kind 0; this version's conversation screen draws its attachment row in Kotlin. */
    private static Object kind2(Object composerObj, Object changedObj, Object obj6, Object obj5, Object obj4, Object emptySlot, Unit unit) {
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

    /* Kind 3: nothing constructs it; another version's group name/image editor (c3.f_2, K0.i_2, app.icons.BrushFactory, IconSet.renderImage and R.W1_2/U/e2_2/p0_2 exist nowhere); EditGroupConversationNameImageFragment draws its own content. */
    private static Object kind3(Object composerObj, Object changedObj, Object obj6, Object obj5, Object obj4, Object emptySlot, Unit unit) {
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

    /* Kind 4: built only by app/editgroup/ComposeContentLambda.java, which README lists as out for good (nothing constructs
     * it); the group properties screen's message text in the view model's styleResolver.getMessageStyle(), which exists
     * nowhere (EditGroupViewModel holds only its navBarStyle). */
    private static Object kind4(Object composerObj, Object changedObj, Object obj6, Object obj5, Object obj4, Unit unit) {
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
    }
}
