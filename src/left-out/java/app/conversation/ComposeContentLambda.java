/*
 * Supplies one Function3 implementation whose invoke runs one of several Compose content blocks: a
 * media attachment row, a file-link attachment row, the message input row with a send button, a
 * participant flow row, a top-bar action button, an editable dropdown text field with its menu,
 * outlined-button content and a PIN keypad. The constructor fixes $r8$classId, and invoke switches
 * on it to choose a block. Each block casts the three captured objects to the types it expects, so
 * the values a caller passes must match the id it chooses. Callbacks are remembered through the
 * composer and rebuilt only when their owning object changes. The keypad block builds two vector
 * icons on first use and caches them in static fields for later compositions.
 */
package app.conversation;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathBuilder;
import vector.VectorDefaults;

import app.actions.ActionDispatcher;
import actions.LayoutCallback;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import material.ButtonStyleDefaults;
import material.ContentColorLocal;
import material.ContentColors;
import material.IconButtonColors;
import material.IconKt;
import material.LocalContentColors;
import material.NavigationButtonExtKt;
import material.TextComponent;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import material.TextFields;
import material.TextStyles;
import material.TypographyKey;

import dropdown.DropdownBoxScope;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionKey;
import runtime.EmptyValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import applock.FragmentAction;
import applock.PinAuthStatus;
import applock.PinViewModel;
import attachments.TrailingContentLambda;
import androidx.biometric.BiometricManager;
import border.BorderModifiers;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.editgroup.ComposeSlotLambda;
import app.editgroup.NameImageCallback;
import app.editgroup.ToolbarSingletons;
import filledicons.FingerprintIcons;
import flows.Channels;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import graphics.ColorOps;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;
import keypad.KeypadPressLambda;
import app.forms.view.FileLinkMediaItem;
import mirroredicons.BackspaceIcons;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import reflect.FunctionRef;
import reporter.EditPostCallback;
import reporter.EditPostSingletons;
import app.reporter.edit.EditPostViewModel;
import shape.ShapeProvider;
import shape.ShapeValue;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import app.quiz.DispatchTask;
import app.db.query.StringsKt;
import app.conversation2.ConversationToolbarConfig;

import androidx.compose.foundation.BackgroundModifiers;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.focus.FocusModifiers;
import androidx.compose.ui.layout.PositionModifiers;

import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;
import com.renmetix.androidcore.content.reporter.EditPostFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;

import java.util.List;

/**
 * Invoked by Compose with a scope receiver, the Composer and the packed changed flags as an
 * Integer. It always returns Unit.INSTANCE, because each block's result is what it emits into the
 * composer rather than a value.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Selects the branch of invoke and never changes after construction. Ids 0 to 6 have their own
     * cases, and any other value falls to the default PIN keypad block.
     */
    public final int $r8$classId;
    /**
     * The three captured objects. Their meaning and runtime type depend on $r8$classId, and every
     * branch casts them without checking, so the wrong mix throws ClassCastException at
     * composition time.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Fixes the id at 2, the message input row. Unlike the general constructor, the focus
     * requester goes into third and the toolbar config into second, which is the layout case 2
     * reads back.
     */
    public ComposeContentLambda(ConversationFragment first, FocusRequester focusRequester, ConversationToolbarConfig second) {
        $r8$classId = 2;
        this.first = first;
        third = focusRequester;
        this.second = second;
    }

    /**
     * General form that keeps first, second and third in argument order. The caller must pass
     * values whose types match what the chosen id's case casts them to.
     */
    public ComposeContentLambda(Object first, Object second, Object third, int i) {
        $r8$classId = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Body for id 6. It shows the number in first as button text when present, otherwise the
     * ImageVector in second as an icon with third as its content description, otherwise nothing.
     */
    private final Object renderOutlinedButtonContent(Object scope, Object composerObject, Object changedObject) {
        RowScope $this$OutlinedButton = (RowScope) scope;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // A null number is what passes control on to the icon branch. An Integer of 0 is still
        // non-null, so it renders the text "0".
        Integer number = (Integer) this.first;
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Content is skipped only when the flag bits under mask 0x11 equal exactly 16 and the
        // composer says it may skip. For example, changed = 16 gives 16 & 0x11 = 16, so the block
        // is skipped if skipping is allowed, while changed = 17 gives 17 and always renders.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (number != null) {
            composer.startReplaceGroup(2078248531);
            // The string is the decimal form of the number, for example 3 becomes "3". Its style
            // is the buttonText entry of the typography read from the composition local.
            TextComponent.text(String.valueOf(number), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TextStyles) composer.consume(TypographyKey.localTypography)).buttonText, composer, 0, 0, 65534);
            composer.endReplaceGroup();
        } else if ((ImageVector) second != null) {
            composer.startReplaceGroup(2078252153);
            IconKt.icon((ImageVector) second, (String) third, null, 0L, composer, 0, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1392834);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int classId = $r8$classId;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        EmptyValue empty = ComposerEmpty.EMPTY;
        Object first = this.first;
        // Each classId selects the body of a different composable lambda.
        switch (classId) {
            // Media attachment row: first is the ConversationFragment, second the toolbar config,
            // and third the MediaItem to show.
            case 0:
                {
                    ConversationFragment fragment = (ConversationFragment) first;
                    RowScope rowScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    // Fails fast with Kotlin's null-parameter exception if the receiver scope is
                    // null.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$RowWithDivider");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The fragment's viewModel must be set before this content composes. If it
                        // is still null, the Kotlin intrinsic throws
                        // UninitializedPropertyAccessException, and the following throw is never
                        // reached.
                        ConversationViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The reference to removeAttachment is remembered inside its own group. It
                        // is created on the first composition, when the slot holds the empty
                        // marker, and again only when the view model instance changes, so
                        // recompositions pass the same callback object.
                        composer.startReplaceGroup(-214742089);
                        boolean changedViewModel = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changedViewModel || remembered == empty) {
                            remembered = new ActionDispatcher(1, viewModel, ConversationViewModel.class, "removeAttachment",
                                    "removeAttachment(Lcom/renmetix/androidcore/engine/media/mediaItems/MediaItem;)V", 0,
                                    6);
                            composer.updateRememberedValue(remembered);
                        }
                        FunctionRef removeAttachment = (FunctionRef) remembered;
                        composer.endReplaceGroup();
                        String removeLabel = ((ConversationToolbarConfig) second).removeLabel;
                        // Hands the remembered reference to the fragment as a Function1, so
                        // removing calls the view model's removeAttachment with the MediaItem. The
                        // config's removeLabel is passed along as the label.
                        fragment.MediaItemAttachment((MediaItem) third, null, removeLabel, (Function1) removeAttachment, composer, 0, 18);
                    }
                    return unit;
                }
            // File-link attachment row: like id 0, but third is a FileLinkMediaItem and the row
            // gets its own border, background and padding.
            case 1:
                {
                    ConversationFragment fragment = (ConversationFragment) first;
                    RowScope rowScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    ConversationToolbarConfig config = (ConversationToolbarConfig) second;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$RowWithDivider");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ConversationViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Same remember pattern as id 0, under a different group key, so each
                        // block keeps its own remembered removeAttachment reference.
                        composer.startReplaceGroup(-635458442);
                        boolean changedViewModel = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changedViewModel || remembered == empty) {
                            remembered = new ActionDispatcher(1, viewModel, ConversationViewModel.class, "removeAttachment",
                                    "removeAttachment(Lcom/renmetix/androidcore/engine/media/mediaItems/MediaItem;)V", 0,
                                    7);
                            composer.updateRememberedValue(remembered);
                        }
                        FunctionRef removeAttachment = (FunctionRef) remembered;
                        composer.endReplaceGroup();
                        String removeLabel = config.removeLabel;
                        // Builds the modifier from the inside out: outer padding first, then a
                        // background of the theme background colour in a 4-unit rounded shape,
                        // then a 1-unit border in the config's separator colour with the same
                        // shape, then inner padding of 8 and 4. Order matters because each
                        // modifier wraps the previous one.
                        Modifier padded = PaddingModifiers.paddingDefault(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 12, 0.0F, 11);
                        long background = ((ContentColors) composer.consume(LocalContentColors.key)).getBackground();
                        float radius = 4;
                        // ColorOps.fromArgb turns the config's separator colour value into the
                        // colour used for the border, and the same radius-4 shape keeps the border
                        // and background outlines matched.
                        Modifier attachmentModifier = PaddingModifiers.padding(BorderModifiers.border(BackgroundModifiers.background(padded,
                                background, ShapeProvider.of(radius)), 1, ColorOps.fromArgb(config.getColor(ThemeColorKey.SEPARATOR_COLOR)), ShapeProvider.of(radius)), 8, radius, 0, radius);
                        fragment.FileLink((FileLinkMediaItem) third, attachmentModifier, removeLabel, (Function1) removeAttachment, composer, 0);
                    }
                    return unit;
                }
            // Message input row: first is the ConversationFragment, second the toolbar config, and
            // third the FocusRequester stored by the three-argument constructor.
            case 2:
                {
                    RowScope rowScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    ConversationToolbarConfig config = (ConversationToolbarConfig) second;
                    ConversationFragment fragment = (ConversationFragment) first;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$RowWithDivider");
                    // Unlike ids 0 and 1, this block checks the scope itself. When bits 6 are
                    // unset it adds 4 if the composer reports rowScope changed, otherwise 2.
                    // Skipping then needs bits 0x13 to equal 18. For example, changed = 16 with an
                    // unchanged scope becomes 18, so the block skips, while a changed scope gives
                    // 20 and the block renders.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ConversationViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Draft text, send availability and attachment presence are each collected
                        // as Compose state. Reading them here makes this block recompose whenever
                        // any of the three flows emits.
                        State draftInput = Channels.collectAsState(viewModel.draftMessageInput, composer);
                        ConversationViewModel viewModel2 = fragment.viewModel;
                        if (viewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        State sendEnabled = Channels.collectAsState(viewModel2.sendEnabled, composer);
                        ConversationViewModel viewModel3 = fragment.viewModel;
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        MutableState attachmentPresence = Channels.collectAsState(viewModel3.attachmentPresence, composer);
                        TextFieldValue value = (TextFieldValue) draftInput.getValue();
                        // Before the draft flow has a value, the field shows a fresh empty
                        // TextFieldValue instead of null.
                        TextFieldValue textFieldValue = value == null ? new TextFieldValue(6, 0L, "") : value;
                        ConversationViewModel viewModel4 = fragment.viewModel;
                        if (viewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Every edit is routed to onMessageTextFieldValueChange through a
                        // remembered reference. The text field therefore shows only what the view
                        // model puts back into draftMessageInput.
                        composer.startReplaceGroup(243745283);
                        boolean changedViewModel = composer.changedInstance(viewModel4);
                        Object remembered = composer.rememberedValue();
                        if (changedViewModel || remembered == empty) {
                            remembered = new ActionDispatcher(1, viewModel4, ConversationViewModel.class, "onMessageTextFieldValueChange",
                                    "onMessageTextFieldValueChange(Landroidx/compose/ui/text/input/TextFieldValue;)V",
                                    0, 8);
                            composer.updateRememberedValue(remembered);
                        }
                        FunctionRef onValueChange = (FunctionRef) remembered;
                        composer.endReplaceGroup();
                        ShapeValue shape = ShapeProvider.of(4);
                        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                        CompositionKey colorsKey = LocalContentColors.key;
                        long background = ((ContentColors) composer.consume(colorsKey)).getBackground();
                        // The field colours come from the theme's onSurface and background colours
                        // read through LocalContentColors.
                        TextFieldColors colors = TextFieldDefaults.colors(((ContentColors) composer.consume(colorsKey)).getOnSurface(), background, composer, 2097146);
                        // The input takes the row's remaining width through weight with fill set
                        // to true. It is also tied to the captured FocusRequester, so code that
                        // holds that requester can move focus into the field.
                        Modifier inputModifier = FocusModifiers.focusRequester(rowScope.weight(companion, true), (FocusRequester) third);
                        // Two more composable slots are remembered here. One is built from the
                        // config and the other from the attachment-presence state, the fragment
                        // and the config, so that content follows those values.
                        TextFields.textField(textFieldValue, (Function1) onValueChange, inputModifier, false, null,
                                ComposableLambdaKt.rememberComposableLambda(-1625155101, new ComposeInputLambda(config, 0), composer),
                                ComposableLambdaKt.rememberComposableLambda(733890337, new TrailingContentLambda(attachmentPresence, fragment, config, 2), composer),
                                null, null, null, 0, 0, shape, colors, composer, 817889280, 261496);
                        Boolean sendEnabledValue = (Boolean) sendEnabled.getValue();
                        // A null send state, as before the first emission, leaves the send button
                        // disabled.
                        boolean enabled = sendEnabledValue != null ? sendEnabledValue.booleanValue() : false;
                        ConversationViewModel viewModel5 = fragment.viewModel;
                        if (viewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        composer.startReplaceGroup(243779033);
                        boolean changedViewModel2 = composer.changedInstance(viewModel5);
                        Object remembered2 = composer.rememberedValue();
                        if (changedViewModel2 || remembered2 == empty) {
                            // The send callback is a no-argument reference to onSendButtonClicked.
                            // It is remembered separately from the text callback, with its own
                            // group key, and rebuilt only when the view model instance changes.
                            remembered2 = new ActionRunner(0, viewModel5, ConversationViewModel.class, "onSendButtonClicked", "onSendButtonClicked()V", 0, 2);
                            composer.updateRememberedValue(remembered2);
                        }
                        FunctionRef onSend = (FunctionRef) remembered2;
                        composer.endReplaceGroup();
                        // The send button calls the remembered reference when tapped and is
                        // enabled only when sendEnabled is true. Its content comes from a
                        // composable built from the config.
                        NavigationButtonExtKt.NavigationButton((Function0) onSend, null, enabled,
                                ComposableLambdaKt.rememberComposableLambda(-2125694266, new ComposeInputLambda(config, 1), composer), composer, 24576, 10);
                    }
                    return unit;
                }
            // Participant flow row: first is a List of Profile, second the
            // GroupConversationParticipantsFragment, and third a LocalImageResource passed to each
            // row.
            case 3:
                {
                    FlowRowScope flowRow = (FlowRowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Iterable iterable = (List) first;
                        GroupConversationParticipantsFragment fragment = (GroupConversationParticipantsFragment) second;
                        LocalImageResource localImageResource = (LocalImageResource) third;
                        // Emits one ParticipantRow per profile in list order. An empty list emits
                        // nothing, but the block still returns Unit.
                        for (Profile profile : (Iterable<Profile>) iterable) {
                            // The replace group sits inside the loop, so each profile gets its own
                            // remembered slot for its click callback.
                            composer.startReplaceGroup(-1897960126);
                            // The non-short-circuit | makes the composer check both the fragment
                            // and the profile on every pass. The callback is rebuilt if either one
                            // is a new instance.
                            boolean changedArgs = composer.changedInstance(fragment) | composer.changedInstance(profile);
                            Object remembered = composer.rememberedValue();
                            if (changedArgs || remembered == empty) {
                                remembered = new DispatchTask(14, fragment, profile);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            // The remembered DispatchTask captures both the fragment and this
                            // profile and is passed as the row's click handler.
                            fragment.ParticipantRow(profile, localImageResource, null, onClick, composer, 0);
                        }
                    }
                    return unit;
                }
            // Top-app-bar action: first and second are State objects, and third is the
            // EditGroupConversationNameImageFragment.
            case 4:
                {
                    RowScope rowScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    EditGroupConversationNameImageFragment fragment = (EditGroupConversationNameImageFragment) third;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CharSequence value = (CharSequence) ((State) first).getValue();
                        // The action button is emitted only when the first state's text is
                        // non-null and not blank. A null, empty or whitespace-only value shows no
                        // button at all.
                        if (value != null && !StringsKt.isBlank(value)) {
                            // The button is disabled only when the second state holds exactly
                            // Boolean.TRUE. A null or false value leaves it enabled.
                            boolean enabled = !Intrinsics.areEqual(((State) second).getValue(), Boolean.TRUE);
                            composer.startReplaceGroup(-307859853);
                            boolean changedFragment = composer.changedInstance(fragment);
                            Object remembered = composer.rememberedValue();
                            if (changedFragment || remembered == empty) {
                                remembered = new NameImageCallback(fragment, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            // Tapping calls the remembered NameImageCallback built around the
                            // fragment. The button's content is the shared
                            // ToolbarSingletons.actionContent.
                            NavigationButtonExtKt.NavigationButton(onClick, null, enabled, ToolbarSingletons.actionContent, composer, 24576, 10);
                        }
                    }
                    return unit;
                }
            // Dropdown text field and menu: first is the EditPostFragment, second the MutableState
            // of the expanded flag, and third a State read by the menu content.
            case 5:
                {
                    DropdownBoxScope dropdownScope = (DropdownBoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    EditPostFragment fragment = (EditPostFragment) first;
                    Intrinsics.checkNotNullParameter(dropdownScope, "$this$ExposedDropdownMenuBox");
                    // Fills in the scope's stability bits when the caller left them unset. With
                    // bit 8 clear it uses composer.changed, otherwise changedInstance, and it
                    // records 4 for changed or 2 for unchanged. The same changed value is shifted
                    // into the menu's flags further down.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(dropdownScope) : composer.changedInstance(dropdownScope)) ? 4 : 2;
                    }
                    // As in id 2, the block skips only when bits 0x13 equal 18. For example,
                    // changed = 16 with an unchanged scope becomes 18, and the block skips when
                    // the composer allows it.
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EditPostViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The draft is collected from draftFlow, and a null value falls back to an
                        // empty TextFieldValue. Edits go to the view model's updateContent through
                        // a remembered reference.
                        TextFieldValue value = (TextFieldValue) Channels.collectAsState(viewModel.draftFlow, composer).getValue();
                        TextFieldValue textFieldValue = value == null ? new TextFieldValue(6, 0L, "") : value;
                        EditPostViewModel viewModel2 = fragment.viewModel;
                        if (viewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        composer.startReplaceGroup(-278346541);
                        boolean changedViewModel = composer.changedInstance(viewModel2);
                        Object remembered = composer.rememberedValue();
                        if (changedViewModel || remembered == empty) {
                            remembered = new ActionDispatcher(1, viewModel2, EditPostViewModel.class, "updateContent",
                                    "updateContent(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 16);
                            composer.updateRememberedValue(remembered);
                        }
                        FunctionRef updateContent = (FunctionRef) remembered;
                        composer.endReplaceGroup();
                        // The text field is the dropdown's anchor. It is given full width and a
                        // fixed height of 230 before menuAnchor, and menuAnchor also receives the
                        // string "PrimaryEditable".
                        Modifier anchorModifier = DropdownBoxScope.menuAnchor(dropdownScope,
                                SizeModifiers.fillMaxWidth(SizeModifiers.height(companion,
                                230), 1.0F), "PrimaryEditable");
                        float radius = 4;
                        ShapeValue shape = ShapeProvider.of(radius);
                        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                        CompositionKey colorsKey = LocalContentColors.key;
                        long background = ((ContentColors) composer.consume(colorsKey)).getBackground();
                        TextFieldColors colors = TextFieldDefaults.colors(((ContentColors) composer.consume(colorsKey)).getOnSurface(), background, composer, 2097146);
                        // The shared EditPostSingletons.label is passed to the field, and it is
                        // drawn in the same theme colours and 4-unit shape used by the
                        // conversation input.
                        TextFields.textField(textFieldValue, (Function1) updateContent, anchorModifier, false, null, EditPostSingletons.label, null, null, null, null, 0, 0, shape, colors, composer,
                                12582912, 262008);
                        float menuSize = 200;
                        // The menu modifier sets a 200 by 200 size, then applies heightIn with 0
                        // and 240, then adds an onGloballyPositioned callback. That callback is
                        // handed the dropdown scope's width and height states, and a background in
                        // the theme colour finishes the modifier.
                        Modifier menuModifier = BackgroundModifiers.background(PositionModifiers.onGloballyPositioned(SizeModifiers.heightIn(SizeModifiers.size(companion,
                                menuSize, menuSize), 0.0F, 240, 1), new LayoutCallback(3, dropdownScope.widthState, dropdownScope.heightState, false)), ((ContentColors) composer.consume(colorsKey)).getBackground(),
                                ShapeProvider.of(radius));
                        // A null expanded value keeps the menu closed. The menu opens only when
                        // the MutableState holds true.
                        Boolean expandedValue = (Boolean) ((MutableState) second).getValue();
                        boolean expanded = expandedValue != null ? expandedValue.booleanValue() : false;
                        composer.startReplaceGroup(-278313895);
                        boolean changedFragment = composer.changedInstance(fragment);
                        Object remembered2 = composer.rememberedValue();
                        if (changedFragment || remembered2 == empty) {
                            remembered2 = new EditPostCallback(fragment, 0);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onDismiss = (Function0) remembered2;
                        composer.endReplaceGroup();
                        // The menu's dismiss request calls the remembered EditPostCallback, and
                        // its content is built from the third state. The last flag word merges 6
                        // with the scope's changed bits shifted left by 3 and masked to 0x70. For
                        // example, changed = 4 gives 32, so the flags become 38.
                        dropdownScope.exposedDropdownMenu(expanded, onDismiss, menuModifier, null, false, null, 0L, 0.0F, 0.0F,
                                ComposableLambdaKt.rememberComposableLambda(-120828564, new ComposeSlotLambda((State) third, 1), composer), composer, 24576, 6 | changed << 3 & 0x70,
                                1000);
                    }
                    return unit;
                }
            // Id 6 is handled in a separate method, which reads first, second and third itself.
            case 6:
                return renderOutlinedButtonContent(obj, obj2, obj3);
            // PIN keypad for any other id: first is the PinAuthStatus, second the
            // LocalAuthenticationFragment, and third the current PIN string, which may be null.
            default:
                {
                    FlowRowScope flowRow = (FlowRowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    PinAuthStatus status = (PinAuthStatus) first;
                    LocalAuthenticationFragment fragment = (LocalAuthenticationFragment) second;
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    // Uses the same scope check and 0x13 == 18 skip rule as id 2, applied to the
                    // FlowRow receiver.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(flowRow) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PaddingValues contentPadding = ButtonStyleDefaults.contentPadding;
                        long onSurface = ((ContentColors) composer.consume(LocalContentColors.key)).getOnSurface();
                        CompositionKey colorsKey = LocalContentColors.key;
                        long background = ((ContentColors) composer.consume(colorsKey)).getBackground();
                        // 5 & 2 evaluates to 0, so the condition is false and the enabled content
                        // colour is the theme's onSurface.
                        long contentColor = (5 & 2) != 0 ? ((ContentColors) composer.consume(colorsKey)).getDisabled() : onSurface;
                        long disabledBase = ((ContentColors) composer.consume(colorsKey)).getOnSurface();
                        long localContentColor = ((Color) composer.consume(ContentColorLocal.key)).value;
                        if (((ContentColors) composer.consume(colorsKey)).isDark()) {
                            ColorOps.logColor(localContentColor);
                        } else {
                            ColorOps.logColor(localContentColor);
                        }
                        // The disabled content colour is onSurface at 38 percent alpha. A key that
                        // is turned off looks faded while keeping the same background.
                        long disabledContentColor = Color.withAlpha(0.38F, disabledBase);
                        // One IconButtonColors instance is shared by all twelve keys. It uses the
                        // theme background for both the enabled and the disabled container.
                        IconButtonColors iconButtonColors = new IconButtonColors(background, contentColor, background, disabledContentColor);
                        // Each key takes an equal weighted share of the flow row's width, and its
                        // height follows from an aspect ratio of 1.45. All keys use this same
                        // modifier, so they come out the same size.
                        Modifier keyModifier = PaddingModifiers.aspectRatio(flowRow.weight(companion, true), 1.45F);
                        // The outer group wraps the nine digit keys, so the loop's inner groups
                        // stay together in one place in the composition.
                        composer.startReplaceGroup(-2061373340);
                        // Digit keys 1 to 9.
                        for (int i = 1; i < 10; i++) {
                            // Digit keys stay enabled in every status except LOCKED_PIN_INPUT.
                            boolean enabled = status != PinAuthStatus.LOCKED_PIN_INPUT;
                            Integer digit = i;
                            composer.startReplaceGroup(-2061365569);
                            // The press callback is keyed on both the fragment and the digit, so
                            // each of the nine keys remembers its own KeypadPressLambda carrying
                            // its number.
                            boolean changedArgs = composer.changedInstance(fragment) | composer.changed(i);
                            Object remembered = composer.rememberedValue();
                            if (changedArgs || remembered == empty) {
                                remembered = new KeypadPressLambda(fragment, i);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onKeyPress = (Function0) remembered;
                            composer.endReplaceGroup();
                            // Renders a digit key: the Integer is given as the key's value and no
                            // icon or description is passed.
                            fragment.renderKey(keyModifier, digit, null, null, iconButtonColors, enabled, onKeyPress, composer, 0, 12);
                        }
                        composer.endReplaceGroup();
                        // The icon is built on first use and cached.
                        ImageVector fingerprint = FingerprintIcons.filledFingerprint;
                        if (fingerprint == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Fingerprint", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(0);
                            path.moveTo(17.81F, 4.47F);
                            path.curveToRelative(-0.08F, 0.0F, -0.16F, -0.02F, -0.23F, -0.06F);
                            path.curveTo(15.66F, 3.42F, 14.0F, 3.0F, 12.01F, 3.0F);
                            path.curveToRelative(-1.98F, 0.0F, -3.86F, 0.47F, -5.57F, 1.41F);
                            path.curveToRelative(-0.24F, 0.13F, -0.54F, 0.04F, -0.68F, -0.2F);
                            path.curveToRelative(-0.13F, -0.24F, -0.04F, -0.55F, 0.2F, -0.68F);
                            path.curveTo(7.82F, 2.52F, 9.86F, 2.0F, 12.01F, 2.0F);
                            path.curveToRelative(2.13F, 0.0F, 3.99F, 0.47F, 6.03F, 1.52F);
                            path.curveToRelative(0.25F, 0.13F, 0.34F, 0.43F, 0.21F, 0.67F);
                            path.curveToRelative(-0.09F, 0.18F, -0.26F, 0.28F, -0.44F, 0.28F);
                            path.close();
                            path.moveTo(3.5F, 9.72F);
                            path.curveToRelative(-0.1F, 0.0F, -0.2F, -0.03F, -0.29F, -0.09F);
                            path.curveToRelative(-0.23F, -0.16F, -0.28F, -0.47F, -0.12F, -0.7F);
                            path.curveToRelative(0.99F, -1.4F, 2.25F, -2.5F, 3.75F, -3.27F);
                            path.curveTo(9.98F, 4.04F, 14.0F, 4.03F, 17.15F, 5.65F);
                            path.curveToRelative(1.5F, 0.77F, 2.76F, 1.86F, 3.75F, 3.25F);
                            path.curveToRelative(0.16F, 0.22F, 0.11F, 0.54F, -0.12F, 0.7F);
                            path.curveToRelative(-0.23F, 0.16F, -0.54F, 0.11F, -0.7F, -0.12F);
                            path.curveToRelative(-0.9F, -1.26F, -2.04F, -2.25F, -3.39F, -2.94F);
                            path.curveToRelative(-2.87F, -1.47F, -6.54F, -1.47F, -9.4F, 0.01F);
                            path.curveToRelative(-1.36F, 0.7F, -2.5F, 1.7F, -3.4F, 2.96F);
                            path.curveToRelative(-0.08F, 0.14F, -0.23F, 0.21F, -0.39F, 0.21F);
                            path.close();
                            path.moveTo(9.75F, 21.79F);
                            path.curveToRelative(-0.13F, 0.0F, -0.26F, -0.05F, -0.35F, -0.15F);
                            path.curveToRelative(-0.87F, -0.87F, -1.34F, -1.43F, -2.01F, -2.64F);
                            path.curveToRelative(-0.69F, -1.23F, -1.05F, -2.73F, -1.05F, -4.34F);
                            path.curveToRelative(0.0F, -2.97F, 2.54F, -5.39F, 5.66F, -5.39F);
                            path.reflectiveCurveToRelative(5.66F, 2.42F, 5.66F, 5.39F);
                            path.curveToRelative(0.0F, 0.28F, -0.22F, 0.5F, -0.5F, 0.5F);
                            path.reflectiveCurveToRelative(-0.5F, -0.22F, -0.5F, -0.5F);
                            path.curveToRelative(0.0F, -2.42F, -2.09F, -4.39F, -4.66F, -4.39F);
                            path.curveToRelative(-2.57F, 0.0F, -4.66F, 1.97F, -4.66F, 4.39F);
                            path.curveToRelative(0.0F, 1.44F, 0.32F, 2.77F, 0.93F, 3.85F);
                            path.curveToRelative(0.64F, 1.15F, 1.08F, 1.64F, 1.85F, 2.42F);
                            path.curveToRelative(0.19F, 0.2F, 0.19F, 0.51F, 0.0F, 0.71F);
                            path.curveToRelative(-0.11F, 0.1F, -0.24F, 0.15F, -0.37F, 0.15F);
                            path.close();
                            path.moveTo(16.92F, 19.94F);
                            path.curveToRelative(-1.19F, 0.0F, -2.24F, -0.3F, -3.1F, -0.89F);
                            path.curveToRelative(-1.49F, -1.01F, -2.38F, -2.65F, -2.38F, -4.39F);
                            path.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                            path.reflectiveCurveToRelative(0.5F, 0.22F, 0.5F, 0.5F);
                            path.curveToRelative(0.0F, 1.41F, 0.72F, 2.74F, 1.94F, 3.56F);
                            path.curveToRelative(0.71F, 0.48F, 1.54F, 0.71F, 2.54F, 0.71F);
                            path.curveToRelative(0.24F, 0.0F, 0.64F, -0.03F, 1.04F, -0.1F);
                            path.curveToRelative(0.27F, -0.05F, 0.53F, 0.13F, 0.58F, 0.41F);
                            path.curveToRelative(0.05F, 0.27F, -0.13F, 0.53F, -0.41F, 0.58F);
                            path.curveToRelative(-0.57F, 0.11F, -1.07F, 0.12F, -1.21F, 0.12F);
                            path.close();
                            path.moveTo(14.91F, 22.0F);
                            path.curveToRelative(-0.04F, 0.0F, -0.09F, -0.01F, -0.13F, -0.02F);
                            path.curveToRelative(-1.59F, -0.44F, -2.63F, -1.03F, -3.72F, -2.1F);
                            path.curveToRelative(-1.4F, -1.39F, -2.17F, -3.24F, -2.17F, -5.22F);
                            path.curveToRelative(0.0F, -1.62F, 1.38F, -2.94F, 3.08F, -2.94F);
                            path.curveToRelative(1.7F, 0.0F, 3.08F, 1.32F, 3.08F, 2.94F);
                            path.curveToRelative(0.0F, 1.07F, 0.93F, 1.94F, 2.08F, 1.94F);
                            path.reflectiveCurveToRelative(2.08F, -0.87F, 2.08F, -1.94F);
                            path.curveToRelative(0.0F, -3.77F, -3.25F, -6.83F, -7.25F, -6.83F);
                            path.curveToRelative(-2.84F, 0.0F, -5.44F, 1.58F, -6.61F, 4.03F);
                            path.curveToRelative(-0.39F, 0.81F, -0.59F, 1.76F, -0.59F, 2.8F);
                            path.curveToRelative(0.0F, 0.78F, 0.07F, 2.01F, 0.67F, 3.61F);
                            path.curveToRelative(0.1F, 0.26F, -0.03F, 0.55F, -0.29F, 0.64F);
                            path.curveToRelative(-0.26F, 0.1F, -0.55F, -0.04F, -0.64F, -0.29F);
                            path.curveToRelative(-0.49F, -1.31F, -0.73F, -2.61F, -0.73F, -3.96F);
                            path.curveToRelative(0.0F, -1.2F, 0.23F, -2.29F, 0.68F, -3.24F);
                            path.curveToRelative(1.33F, -2.79F, 4.28F, -4.6F, 7.51F, -4.6F);
                            path.curveToRelative(4.55F, 0.0F, 8.25F, 3.51F, 8.25F, 7.83F);
                            path.curveToRelative(0.0F, 1.62F, -1.38F, 2.94F, -3.08F, 2.94F);
                            path.reflectiveCurveToRelative(-3.08F, -1.32F, -3.08F, -2.94F);
                            path.curveToRelative(0.0F, -1.07F, -0.93F, -1.94F, -2.08F, -1.94F);
                            path.reflectiveCurveToRelative(-2.08F, 0.87F, -2.08F, 1.94F);
                            path.curveToRelative(0.0F, 1.71F, 0.66F, 3.31F, 1.87F, 4.51F);
                            path.curveToRelative(0.95F, 0.94F, 1.86F, 1.46F, 3.27F, 1.85F);
                            path.curveToRelative(0.27F, 0.07F, 0.42F, 0.35F, 0.35F, 0.61F);
                            path.curveToRelative(-0.05F, 0.23F, -0.26F, 0.38F, -0.47F, 0.38F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            fingerprint = builder.build();
                            // Storing the built vector in the static field makes later
                            // compositions reuse it instead of running the path commands again.
                            FingerprintIcons.filledFingerprint = fingerprint;
                        }
                        boolean biometricEnabled;
                        // The biometric key can be enabled only while waiting for PIN input. In
                        // every other status it is disabled without asking the BiometricManager.
                        if (status == PinAuthStatus.AWAIT_PIN_INPUT) {
                            PinViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Asks the lazily held BiometricManager whether the view model's
                            // allowed authenticators can be used. As with the other keys, a
                            // missing viewModel throws UninitializedPropertyAccessException.
                            int canAuthenticate = ((BiometricManager) viewModel.biometricManager.getValue()).canAuthenticate(viewModel.allowedAuthenticators);
                            // In androidx.biometric, 0 is BIOMETRIC_SUCCESS and 11 is
                            // BIOMETRIC_ERROR_NONE_ENROLLED. Hardware with nothing enrolled
                            // therefore still enables the key, while every other result disables
                            // it.
                            if (canAuthenticate == 0 || canAuthenticate == 11) {
                                biometricEnabled = true;
                            } else {
                                biometricEnabled = false;
                            }
                        } else {
                            biometricEnabled = false;
                        }
                        // The biometric, zero and backspace keys each get their own group and a
                        // FragmentAction with a different index. Each callback is rebuilt only
                        // when the fragment instance changes.
                        composer.startReplaceGroup(-2061352204);
                        boolean changedFragment = composer.changedInstance(fragment);
                        Object remembered = composer.rememberedValue();
                        if (changedFragment || remembered == empty) {
                            remembered = new FragmentAction(fragment, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onBiometricClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The biometric key passes no digit and uses the cached fingerprint icon
                        // with the description "unlock using biometrics".
                        fragment.renderKey(keyModifier, null, fingerprint, "unlock using biometrics", iconButtonColors, biometricEnabled, onBiometricClick, composer, 3072, 2);
                        // Zero follows the same locked rule as the other digits. It sits between
                        // the biometric and backspace keys, so the bottom row reads fingerprint,
                        // 0, backspace.
                        boolean zeroEnabled = status != PinAuthStatus.LOCKED_PIN_INPUT;
                        Integer zero = 0;
                        composer.startReplaceGroup(-2061343493);
                        boolean changedFragment2 = composer.changedInstance(fragment);
                        Object remembered2 = composer.rememberedValue();
                        if (changedFragment2 || remembered2 == empty) {
                            remembered2 = new FragmentAction(fragment, 2);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onZeroClick = (Function0) remembered2;
                        composer.endReplaceGroup();
                        fragment.renderKey(keyModifier, zero, null, null, iconButtonColors, zeroEnabled, onZeroClick, composer, 48, 12);
                        ImageVector backspace = BackspaceIcons.autoMirroredBackspace;
                        // The backspace icon is built and cached the same way as the fingerprint,
                        // but in its own static field.
                        if (backspace == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Backspace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    true, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(0);
                            path.moveTo(22.0F, 3.0F);
                            path.lineTo(7.0F, 3.0F);
                            path.curveToRelative(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F);
                            path.lineTo(0.0F, 12.0F);
                            path.lineToRelative(5.41F, 8.11F);
                            path.curveToRelative(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F);
                            path.horizontalLineToRelative(15.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(24.0F, 5.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(19.0F, 15.59F);
                            path.lineTo(17.59F, 17.0F);
                            path.lineTo(14.0F, 13.41F);
                            path.lineTo(10.41F, 17.0F);
                            path.lineTo(9.0F, 15.59F);
                            path.lineTo(12.59F, 12.0F);
                            path.lineTo(9.0F, 8.41F);
                            path.lineTo(10.41F, 7.0F);
                            path.lineTo(14.0F, 10.59F);
                            path.lineTo(17.59F, 7.0F);
                            path.lineTo(19.0F, 8.41F);
                            path.lineTo(15.41F, 12.0F);
                            path.lineTo(19.0F, 15.59F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            backspace = builder.build();
                            BackspaceIcons.autoMirroredBackspace = backspace;
                        }
                        // The current PIN string decides only whether backspace is usable. Typed
                        // digits reach the fragment through the key callbacks, not through this
                        // block.
                        String pin = (String) third;
                        // Backspace is enabled only when the PIN is non-null and has a non-blank
                        // character. For example, null, "" and "  " all disable it, while "4"
                        // enables it.
                        boolean hasInput = !(pin == null || StringsKt.isBlank(pin));
                        composer.startReplaceGroup(-2061333545);
                        boolean changedFragment3 = composer.changedInstance(fragment);
                        Object remembered3 = composer.rememberedValue();
                        if (changedFragment3 || remembered3 == empty) {
                            remembered3 = new FragmentAction(fragment, 3);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function0 onBackspaceClick = (Function0) remembered3;
                        composer.endReplaceGroup();
                        // Backspace has no digit value, shows the mirrored backspace icon with the
                        // description "backspace" and calls FragmentAction 3 when enabled.
                        fragment.renderKey(keyModifier, null, backspace, "backspace", iconButtonColors, hasInput, onBackspaceClick, composer, 3072, 2);
                    }
                    return unit;
                }
        }
    }
}
