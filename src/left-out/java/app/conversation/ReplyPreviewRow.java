/*
 * Composes a preview of the message being replied to, inside a row scope. One layout node holds an
 * optional upper-cased reply title built from the profile's full name, followed by the reply's
 * text. After that node closes, an attachment from the reply's list is shown either as a bordered
 * file-type icon or through the fragment's image renderer, and then content and the subtitle are
 * handed to s0_2.a. All text styling comes from the theme field, and each optional part sits in
 * its own replace group so it can appear or vanish between recompositions without disturbing the
 * others.
 */
package app.conversation;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.conversation2.ConversationToolbarConfig;
import app.core2.ContextExtensionsKt;
import app.files.ImageSource;
import app.i18n.StringKey;
import app.mapping.ChatMessage;
import app.forms.view.FileLinkMediaItem;
import app.permissions.PermissionHelper;
import app.registry.ProfileCollectionTypeConverters;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.ThemeColorKey;
import I4.ConversationTypeConverter;

import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import kotlin.Unit;

import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class ReplyPreviewRow implements Function3 {
    public final /* synthetic */ ChatMessage reply;
    /**
     * content is never invoked here; it is only passed on to s0_2.a at the end.
     */
    public final /* synthetic */ Function0 content;
    public final /* synthetic */ Profile profile;
    public final /* synthetic */ ConversationToolbarConfig theme;
    public final /* synthetic */ ConversationFragment fragment;
    /**
     * subtitle is used only to build the AttributedTextState at the end.
     */
    public final /* synthetic */ String subtitle;

    public ReplyPreviewRow(ChatMessage chatMessage, Function0 function0, Profile profile, ConversationToolbarConfig chatTheme, ConversationFragment conversationFragment, String str) {
        this.reply = chatMessage;
        this.content = function0;
        this.profile = profile;
        this.theme = chatTheme;
        this.fragment = conversationFragment;
        this.subtitle = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        F.t0_2 contentScope = (F.t0_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentScope, "$this$RowWithDivider");
        // When the 6 bits are empty, the caller did not report the scope's state, so it is
        // compared here: 4 marks it changed and 2 marks it unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contentScope) ? 4 : 2;
        }
        // Skipping needs the scope unchanged with the 16 bit set and bit 1 clear. For example,
        // flags 18 skip when the composer allows it, while flags 20 (scope changed) give 16 and
        // compose.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        n0.o_2 modifier22 = n0.o_2.a;
        Modifier modifierChain = contentScope.b(contentScope.a(modifier22, true));
        MeasurePolicy measurePolicy = F.v_2.a(F.j.c, n0.c_2.x, composer, 0);
        int i = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        modifierChain = n0.a_2.c(composer, modifierChain);
        M0.j.b.getClass();
        Function0 composeNodeApplier = M0.i_2.b;
        // The row node is reused on recomposition and is created with composeNodeApplier only
        // while inserting. Its measure policy, locals and modifier are then written, and the key
        // hash only when inserting or when the remembered value differs. The node stays open until
        // endNode below, so the title and message become its children.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeApplier);
        } else {
            composer.useNode();
        }
        Function2 updateMeasurePolicy = M0.i_2.f;
        a0.b_2.o(composer, measurePolicy, updateMeasurePolicy);
        Function2 updateLocals = M0.i_2.e;
        a0.b_2.o(composer, localMap, updateLocals);
        Function2 updateKeyHash = M0.i_2.g;
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), i)) {
            u2.g_2.l(i, composer, i, updateKeyHash);
        }
        Function2 updateModifier = M0.i_2.d;
        a0.b_2.o(composer, modifierChain, updateModifier);

        String fullName = null;
        // fullName stays null when there is no profile, and then no title is emitted.
        if (profile != null) {
            fullName = profile.getFullName();
        }
        composer.startReplaceGroup(771102148);
        CardStyleResolver chatTheme = theme;
        if (fullName != null) {
            String v = ContextExtensionsKt.getComponents((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getComponent().translate(StringKey.MESSAGING_REPLY_TO_TITLE);
            // The translated template and the full name go to U0 together with "%s". The result is
            // upper-cased with Locale.ROOT so the casing does not follow the device locale.
            String v2 = Ic.v_2.U0(v, "%s", fullName).toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v2, "toUpperCase(...)");
            // getFont returns a pair whose l part is the Typeface used below; its m part is read
            // as a Number only.
            db.k pair = chatTheme.getFont(ThemeColorKey.TITLE_FONT);
            Typeface typeface = (Typeface) pair.l;
            ((Number) pair.m).floatValue();
            int color = chatTheme.getColor(ThemeColorKey.TITLE_TEXT_COLOR);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeface, "font");
            // The style takes the theme's TITLE_TEXT_COLOR through l_2.c, a size built by sp from
            // 13, and a font family made from the typeface; the other arguments keep the values
            // given here.
            X0.J_2 buildTextStyle = new X0.J_2(u0.l_2.c(color), PermissionHelper.sp(13.0f, 4294967296L), null, ProfileCollectionTypeConverters.toFontFamily(typeface), 0L, 0, 0L, 16777180);
            X0.J_2 textStyle = buildTextStyle;
            R.n2_2.b(v2, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
        }
        composer.endReplaceGroup();

        String message = reply.getMessage();
        composer.startReplaceGroup(771111571);
        // The reply text is emitted only when getMessage is non-null, and it is styled with the
        // theme's body typography.
        if (message != null) {
            X0.J_2 messageStyle = chatTheme.getTypography().getBody();
            R.n2_2.b(message, androidx.compose.foundation.layout.a_2.o(modifier22, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, messageStyle, composer, 48, 3120, 55292);
        }
        composer.endReplaceGroup();

        // Closes the row node; everything composed after this lies outside it.
        composer.endNode();

        List<MediaItem> attachmentsMediaItemList = reply.getAttachmentsMediaItemList();
        // An empty attachment list is treated like a missing one, so p0 is only reached with at
        // least one item, and a reply without attachments shows nothing here.
        if (attachmentsMediaItemList == null || attachmentsMediaItemList.isEmpty()) {
            attachmentsMediaItemList = null;
        }
        MediaItem firstMediaItem = attachmentsMediaItemList != null ? (MediaItem) eb.o_2.p0(attachmentsMediaItemList) : null;

        composer.startReplaceGroup(179075803);
        if (firstMediaItem != null) {
            MediaItemType mediaItemType = firstMediaItem.type;
            // Each case opens a replace group under its own key, so a change of attachment type
            // swaps the group instead of reusing the other type's content. Types other than IMAGE
            // and FILE_ATTACHMENT get an empty group.
            switch (mediaItemType) {
                case FILE_ATTACHMENT: {
                    composer.startReplaceGroup(-1864735148);
                    String str = null;
                    // Only a FileLinkMediaItem can supply a mime type; any other item, or a null
                    // mime type, leaves this group empty.
                    FileLinkMediaItem fileItem = firstMediaItem instanceof FileLinkMediaItem ? (FileLinkMediaItem) firstMediaItem : null;
                    if (fileItem != null) {
                        str = fileItem.getMimeType();
                    }
                    if (str != null) {
                        String mimeType = str;
                        long borderColor = u0.l_2.c(chatTheme.getColor(ThemeColorKey.SEPARATOR_COLOR));
                        // The border is 1 wide in SEPARATOR_COLOR, and the same cornerSize of 4
                        // feeds both L.f_2.a and a_2.k.
                        float cornerSize = 4;
                        Modifier modifier = B5.p_2.h(modifier22, 1, borderColor, L.f_2.a(cornerSize));
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, cornerSize);
                        MeasurePolicy boxMeasurePolicy = F.q_2.d(n0.c_2.p, false);
                        int i2 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierChain2 = n0.a_2.c(composer, paddedModifier);
                        // This node starts after the row node has closed. It follows the same
                        // setup steps with the update functions captured above, but uses the
                        // measure policy from q_2.d, and it holds only the file icon.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeApplier);
                        } else {
                            composer.useNode();
                        }
                        a0.b_2.o(composer, boxMeasurePolicy, updateMeasurePolicy);
                        a0.b_2.o(composer, localMap2, updateLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                            u2.g_2.l(i2, composer, i2, updateKeyHash);
                        }
                        a0.b_2.o(composer, modifierChain2, updateModifier);

                        IconType.Companion.getClass();
                        // The icon comes from the image source chosen for this mime type.
                        ConversationTypeConverter.renderIcon(ImageSource.fromMimeType(mimeType).getIcon(), null, null, null, composer, 48, 12);

                        composer.endNode();
                    }

                    composer.endReplaceGroup();
                    break;
                }
                case IMAGE: {
                    composer.startReplaceGroup(771125531);
                    // Images are handed whole to the fragment's renderImage with its default
                    // arguments.
                    fragment.renderImage(firstMediaItem, null, null, null, composer, 0, 30);
                    composer.endReplaceGroup();
                    break;
                }
                default: {
                    composer.startReplaceGroup(-1864260631);
                    composer.endReplaceGroup();
                    break;
                }
            }
        }

        composer.endReplaceGroup();

        // subtitle is placed in AttributedTextState variant 2 and passed through d_2.d with a
        // fixed key; the result goes with content to s0_2.a, after every reply part.
        ComposableLambda add = i0.d_2.d(-2086471008, new AttributedTextState(subtitle, 2), composer);
        R.s0_2.a(content, null, false, add, composer, 24576, 14);
        return Unit.INSTANCE;
    }
}
