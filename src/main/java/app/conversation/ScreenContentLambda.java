/*
 * Supplies composable content blocks for several screens through one two-argument function object
 * whose kind field picks the body. The bodies are an add-media icon that dims when a flag is not
 * set, clear-text buttons, the new-group properties row with a floating action button and name
 * field, navigation-bar icon buttons and a title, and themed wrappers around the edit-post and
 * flag-content screens. Each call receives the composer and change flags, skips its body when
 * nothing changed and the composer allows skipping, and otherwise casts the two stored objects to
 * the types its branch expects. Branch 3 nests a branch-2 instance as its text field's trailing
 * content. Click callbacks are remembered in the composition and rebuilt only when their captured
 * fragment, config or view changes.
 */
package app.conversation;

import androidx.compose.ui.graphics.vector.ImageVector;
import A0.ImageVectorBuilder;
import A0.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo;
import A0.VectorDefaults;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.material.AppBarKt;
import androidx.compose.material.FloatingActionButtonElevation;
import R.ContentColorLocal;
import R.ContentColors;
import androidx.compose.material.TextFieldColors;
import R.FloatingActionButtonKt;
import R.IconKt;
import R.LocalContentColors;
import R.TextComponent;
import R.TextFieldDefaults;
import R.TextFieldKt;


import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import a0.ComposeUpdater;
import androidx.compose.runtime.Composer;
import a0.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.view.View;


import app.actions2.DispatchLambda;
import app.article.query.NavigationBarLambda;
import app.article.query.ViewActionLambda;
import app.channels.RootNode;
import app.editgroup.NameImageCallback;
import app.flag.FlagContentLambda;
import app.groupchat.GroupPropertiesViewModel;
import app.groupchat.MessengerComposables;
import app.groupchat.NewGroupPropertiesAction;
import app.groupchat.NewGroupPropertiesContent2;
import app.navigation.BaseNavBarStyle;
import app.navigation.WizardNavBarConfig;
import app.registry.ProfileCollectionTypeConverters;
import app.reporter.edit.TopBarContent;
import app.settings.DateConverter;
import app.style.BarTheme;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.conversation2.ConversationToolbarConfig;
import app.ui.util.ViewUtils;
import app.worker.UuidConverter;

import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;
import com.renmetix.androidcore.content.reporter.EditPostFragment;

import E4.ContentNotificationTypeConverter;
import I4.ConversationTypeConverter;
import M0.ComposeNodeApplier;
import M0.ComposeNodeFactories;
import M0.ComposeNodeUpdate;
import L.ShapeProvider;
import androidx.compose.ui.draw.ClipKt;
import kotlin.Unit;
import i0.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import n0.Modifier2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import u0.Color;
import u0.ColorOps;
import A0.SolidColor;
import u2.ComposeReconciler;

import java.util.ArrayList;

/**
 * Callers must pair each kind with objects of the types that branch casts to; a mismatch is only
 * caught as a ClassCastException when the content is invoked, not when it is constructed.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Branch selector: 0, 2 to 7 and 15 have their own bodies, and every other value, including 1,
     * runs the default flag-content body.
     */
    public final int kind;

    /**
     * The roles of first and second depend on kind: in branch 2 first is the text State and second
     * the fragment, while in branch 4 the fragment is first and the text state second.
     */
    public final Object first;
    public final Object second;

    public ScreenContentLambda(int $kind, Object first, Object second) {
        this.kind = $kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same fields as the other constructor with the arguments reordered; the State type
     * only narrows what a caller may pass, since each branch casts second itself.
     */
    public ScreenContentLambda(State second, Object first, int $kind) {
        this.kind = $kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // reports skipping; for example flags 6 give 6 & 3 = 2 and may skip, while flags 1
                // give 1 and always compose.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // the vector icon is built on first use and cached
                    ImageVector icon = DateConverter.a;
                    // The vector is built at most once per process: later calls find the static
                    // field filled and go straight to drawing.
                    if (icon == null) {
                        // The builder gets the icon name and a 24 by 24 size, and the path below
                        // is filled with the solid color created just before it.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AddCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.a;
                        SolidColor fill = new SolidColor(Color.b);
                        PathBuilder $this$addPath_u2d_u2d1iEeMU_u24default$iv = new PathBuilder(0);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.l(12.0f, 2.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.m(4.48f, 10.0f, 10.0f, 10.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.m(10.0f, -4.48f, 10.0f, -10.0f);
                        // The curve node is appended straight to the builder's own node list, the
                        // same list handed to the vector builder below, so it lands in order
                        // between the commands before and after it.
                        ArrayList nodes$iv = $this$addPath_u2d_u2d1iEeMU_u24default$iv.a;
                        nodes$iv.add(new ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f));
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.c();
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.l(17.0f, 13.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.i(-4.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.n(4.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.i(-2.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.n(-4.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.j(7.0f, 13.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.n(-2.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.i(4.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.j(11.0f, 7.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.i(2.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.n(4.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.i(4.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.n(2.0f);
                        $this$addPath_u2d_u2d1iEeMU_u24default$iv.c();
                        ImageVectorBuilder.a(builder, nodes$iv, fill);
                        icon = builder.b();
                        DateConverter.a = icon;
                    }
                    // first holds the toolbar config, used here only for the icon's accessibility
                    // label.
                    ConversationToolbarConfig config = (ConversationToolbarConfig) this.first;
                    String addMediaLabel = config.addMediaLabel;
                    CompositionLocal colorsKey = LocalContentColors.a;
                    long tint = ContentColors.f($composer.consume(colorsKey));
                    // Alpha starts fully opaque and is lowered to 0.38 below whenever the state in
                    // second is not exactly TRUE, so both false and null dim the icon.
                    float alpha = 1.0f;
                    // The replace group wraps the conditional consumes so the composer's slots
                    // stay aligned whether or not the dimming branch runs.
                    $composer.startReplaceGroup(1477631940);
                    if (!Intrinsics.areEqual(((MutableState) this.second).getValue(), Boolean.TRUE)) {
                        long contentColor = Color.a($composer.consume(ContentColorLocal.a));
                        if (ContentColors.i($composer.consume(colorsKey))) {
                            ColorOps.p(contentColor);
                        } else {
                            ColorOps.p(contentColor);
                        }
                        alpha = 0.38f;
                    }
                    $composer.endReplaceGroup();
                    // The chosen alpha is passed with the tint as the icon color; with the flag
                    // unset the tint is drawn at 0.38 alpha instead of 1.0.
                    IconKt.a(icon, addMediaLabel, null, Color.b(alpha, tint), $composer, 0, 4);
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) p0;
                int $changed3 = ((Number) p1).intValue();
                // second is the new-group fragment that the clear action captures.
                NewGroupConversationPropertiesFragment groupFragment = (NewGroupConversationPropertiesFragment) this.second;
                if (($changed3 & 3) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    CharSequence charSequence = (CharSequence) ((State) this.first).getValue();
                    // The clear button is composed only when the observed text is non-null and
                    // non-empty; an empty field shows nothing.
                    if (charSequence != null && charSequence.length() != 0) {
                        Modifier clipped = ClipKt.clip(Modifier2.a, ShapeProvider.a);
                        Modifier sized = androidx.compose.foundation.layout.c_2.m(clipped, 24);
                        $composer3.startReplaceGroup(-122135384);
                        // The remembered click action is reused unless the fragment changed or no
                        // value has been stored yet, which the composer marks with its empty
                        // sentinel.
                        boolean clearChanged = $composer3.changed(groupFragment);
                        Object thiz$iv = $composer3.rememberedValue();
                        if (clearChanged || thiz$iv == ComposerEmpty.a) {
                            NewGroupPropertiesAction $tmp1_rcvr$iv = new NewGroupPropertiesAction(groupFragment, 1);
                            $composer3.updateRememberedValue($tmp1_rcvr$iv);
                            thiz$iv = $tmp1_rcvr$iv;
                        }
                        $composer3.endReplaceGroup();
                        Modifier modifier = androidx.compose.foundation.a_2.e(sized, null, (Function0) thiz$iv, 7);
                        ConversationTypeConverter.ThemedIcon(IconType.CLOSE_CIRCLED, "clear text field", modifier, ContentColors.c($composer3.consume(LocalContentColors.a)), $composer3, 54, 0);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) p0;
                int $changed4 = ((Number) p1).intValue();
                if (($changed4 & 3) == 2 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    // first is the caller's modifier, applied only to the row and not to the text
                    // field.
                    Modifier modifier2 = (Modifier) this.first;
                    Modifier modifierF = androidx.compose.foundation.layout.c_2.f(modifier2, 1.0f);
                    NewGroupConversationPropertiesFragment groupFragment2 = (NewGroupConversationPropertiesFragment) this.second;
                    MeasurePolicy rowMeasurementHelper = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), n0.c_2.v, $composer4, 48); // Arrangement.a taken as Start, Row's default
                    // The key hash, the current composition locals and the materialized modifier
                    // are captured before the node starts, because they are written into the node
                    // right after it is created or reused.
                    int compoundKeyHash = $composer4.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap compositionContext = $composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer4, modifierF);
                    ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.b;
                    // Opens a reusable layout node that must be closed by the endNode at the end
                    // of this branch; on first insertion the node is created from the factory,
                    // otherwise the existing one is reused.
                    $composer4.startReusableNode();
                    if ($composer4.getInserting()) {
                        $composer4.createNode(composeNodeApplier);
                    } else {
                        $composer4.useNode();
                    }
                    ComposeUpdater.o($composer4, rowMeasurementHelper, ComposeNodeFactories.f);
                    ComposeUpdater.o($composer4, compositionContext, ComposeNodeFactories.e);
                    ComposeNodeUpdate setCompositeKeyHash = ComposeNodeFactories.g;
                    // The composite key hash is written only when the node is new or the stored
                    // value differs; on a recomposition with an unchanged hash this write is
                    // skipped.
                    if ($composer4.getInserting() || !Intrinsics.areEqual($composer4.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        ComposeReconciler.l(compoundKeyHash, $composer4, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposeUpdater.o($composer4, materialized, ComposeNodeFactories.d);
                    FloatingActionButtonElevation elevation = ContentNotificationTypeConverter.r(0, $composer4, 6, 14);
                    CompositionLocal colorsKey2 = LocalContentColors.a;
                    long backgroundColor = ContentColors.f($composer4.consume(colorsKey2));
                    $composer4.startReplaceGroup(1693882017);
                    // The floating action button's click is remembered keyed on the fragment, so a
                    // new fragment instance yields a new action rather than one tied to the old
                    // fragment.
                    boolean fabChanged = $composer4.changed(groupFragment2);
                    Object thiz$iv2 = $composer4.rememberedValue();
                    if (fabChanged || thiz$iv2 == ComposerEmpty.a) {
                        NewGroupPropertiesAction $tmp1_rcvr$iv2 = new NewGroupPropertiesAction(groupFragment2, 0);
                        $composer4.updateRememberedValue($tmp1_rcvr$iv2);
                        thiz$iv2 = $tmp1_rcvr$iv2;
                    }
                    $composer4.endReplaceGroup();
                    FloatingActionButtonKt.a((Function0) thiz$iv2, null, null, backgroundColor, 0L, elevation, ComposableLambdaKt.d(953354690, new NewGroupPropertiesContent2(groupFragment2, 0), $composer4), $composer4, 12582912, 46);
                    // The fragment's view model must be initialised before this content composes;
                    // otherwise an UninitializedPropertyAccessException is thrown.
                    GroupPropertiesViewModel groupPropertiesViewModel = groupFragment2.viewModel;
                    if (groupPropertiesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The group name is observed as composition state so edits in the view model
                    // recompose the field; a null value becomes an empty string so the text field
                    // never receives null.
                    State nameState = ProfileCollectionTypeConverters.observeAsState(groupPropertiesViewModel.groupNameState, $composer4);
                    String name = (String) nameState.getValue();
                    if (name == null) {
                        name = "";
                    }
                    float startPadding = 16;
                    // The field's padding of 16 is built on a base chain separate from the
                    // caller's modifier, so only the start edge is padded.
                    Modifier fieldModifier = androidx.compose.foundation.layout.a_2.o(Modifier2.a, startPadding, 0.0f, 0.0f, 0.0f, 14);
                    TextFieldColors textFieldColors = TextFieldDefaults.d(0L, ContentColors.h($composer4.consume(colorsKey2)), $composer4, 2097147);
                    $composer4.startReplaceGroup(1693917943);
                    boolean nameChanged = $composer4.changed(groupFragment2);
                    Object thiz$iv3 = $composer4.rememberedValue();
                    if (nameChanged || thiz$iv3 == ComposerEmpty.a) {
                        // The value-change callback is likewise remembered per fragment.
                        DispatchLambda $tmp1_rcvr$iv3 = new DispatchLambda(groupFragment2, 15);
                        $composer4.updateRememberedValue($tmp1_rcvr$iv3);
                        thiz$iv3 = $tmp1_rcvr$iv3;
                    }
                    $composer4.endReplaceGroup();
                    // Trailing content is a kind-2 instance given the name state as first and the
                    // fragment as second, so the clear button appears as soon as the name is
                    // non-empty.
                    TextFieldKt.a(name, (Function1) thiz$iv3, fieldModifier, false, false, null, MessengerComposables.messengerLambda, ComposableLambdaKt.d(-172399701, new ScreenContentLambda(2, nameState, groupFragment2), $composer4), null, null, null, 0, 0, null, textFieldColors, $composer4, 817889664, 523640);
                    $composer4.endNode();
                }
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) p0;
                int $changed5 = ((Number) p1).intValue();
                // Unlike branch 2, the fragment is in first here and the text state in second.
                EditGroupConversationNameImageFragment editFragment = (EditGroupConversationNameImageFragment) this.first;
                if (($changed5 & 3) == 2 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                } else {
                    CharSequence charSequence2 = (CharSequence) ((MutableState) this.second).getValue();
                    // Same rule as branch 2: a null or empty name hides the clear button.
                    if (charSequence2 != null && charSequence2.length() != 0) {
                        Modifier clipped2 = ClipKt.clip(Modifier2.a, ShapeProvider.a);
                        Modifier sized2 = androidx.compose.foundation.layout.c_2.m(clipped2, 24);
                        $composer5.startReplaceGroup(570981681);
                        boolean clearChanged2 = $composer5.changed(editFragment);
                        Object thiz$iv4 = $composer5.rememberedValue();
                        // The clear action for the edit fragment is remembered and rebuilt only
                        // when the fragment changes or nothing is stored yet.
                        if (clearChanged2 || thiz$iv4 == ComposerEmpty.a) {
                            NameImageCallback tmp5_rcvr = new NameImageCallback(editFragment, 3);
                            $composer5.updateRememberedValue(tmp5_rcvr);
                            thiz$iv4 = tmp5_rcvr;
                        }
                        $composer5.endReplaceGroup();
                        Modifier modifier3 = androidx.compose.foundation.a_2.e(sized2, null, (Function0) thiz$iv4, 7);
                        ConversationTypeConverter.ThemedIcon(IconType.CLOSE_CIRCLED, "clear text field", modifier3, ContentColors.c($composer5.consume(LocalContentColors.a)), $composer5, 54, 0);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) p0;
                int $changed6 = ((Number) p1).intValue();
                if (($changed6 & 3) == 2 && $composer6.getSkipping()) {
                    $composer6.skipToGroupEnd();
                } else {
                    // first is the root node used to resolve card styles and second the edit-post
                    // fragment whose top-bar content is wrapped in the themed text styles.
                    ViewUtils.ThemedTextStyles(new CardStyleResolver((RootNode) this.first, null, null), false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.d(191084525, new TopBarContent((EditPostFragment) this.second, 5), $composer6), $composer6, 384, 2);
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) p0;
                int $changed7 = ((Number) p1).intValue();
                // The view and config are read before the skip check; the config decides below
                // whether any button is composed.
                View view = (View) this.second;
                WizardNavBarConfig config2 = (WizardNavBarConfig) this.first;
                if (($changed7 & 3) == 2 && $composer7.getSkipping()) {
                    $composer7.skipToGroupEnd();
                } else if (!config2.hideUpNavigationIcon) {
                    $composer7.startReplaceGroup(1706960274);
                    // The non-short-circuit | makes both changed calls run on every composition,
                    // keeping the composer's recorded slots aligned; with || a change in config
                    // would skip checking the view.
                    boolean navChanged = $composer7.changed(config2) | $composer7.changed(view);
                    Object onClick = $composer7.rememberedValue();
                    if (navChanged || onClick == ComposerEmpty.a) {
                        ViewActionLambda invoke = new ViewActionLambda(config2, view, 0);
                        $composer7.updateRememberedValue(invoke);
                        onClick = invoke;
                    }
                    $composer7.endReplaceGroup();
                    // The button's click is the remembered view action and its icon content is a
                    // navigation-bar lambda built from the same config.
                    androidx.compose.material.IconButtonKt.IconButton((Function0) onClick, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.d(538170876, new NavigationBarLambda(config2, 1), $composer7), $composer7, 24576, 14);
                }
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) p0;
                int $changed8 = ((Number) p1).intValue();
                // The bar theme from the config supplies the icon color for both outcomes below.
                BarTheme theme = ((WizardNavBarConfig) this.first).style;
                if (($changed8 & 3) == 2 && $composer8.getSkipping()) {
                    $composer8.skipToGroupEnd();
                } else if (Intrinsics.areEqual(((MutableState) this.second).getValue(), Boolean.TRUE)) {
                    $composer8.startReplaceGroup(-1760765014);
                    ConversationTypeConverter.ThemedIcon(IconType.SAVE, "save button", null, ColorOps.c(theme.getIconColor()), $composer8, 54, 4);
                    $composer8.endReplaceGroup();
                } else {
                    $composer8.startReplaceGroup(-1760758859);
                    // Like the add-circle icon, this arrow is built once and cached in a static
                    // field, then reused on later compositions.
                    ImageVector arrowForward = UuidConverter.a_3;
                    if (arrowForward == null) {
                        ImageVectorBuilder arrowBuilder = new ImageVectorBuilder("Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = VectorDefaults.a;
                        SolidColor arrowFill = new SolidColor(Color.b);
                        PathBuilder arrowPath = new PathBuilder(0);
                        arrowPath.l(12.0f, 4.0f);
                        arrowPath.k(-1.41f, 1.41f);
                        arrowPath.j(16.17f, 11.0f);
                        arrowPath.h(4.0f);
                        arrowPath.n(2.0f);
                        arrowPath.i(12.17f);
                        arrowPath.k(-5.58f, 5.59f);
                        arrowPath.j(12.0f, 20.0f);
                        arrowPath.k(8.0f, -8.0f);
                        arrowPath.c();
                        // The builder receives the path's node list directly, filled with the
                        // solid color created above.
                        ImageVectorBuilder.a(arrowBuilder, arrowPath.a, arrowFill);
                        arrowForward = arrowBuilder.b();
                        UuidConverter.a_3 = arrowForward;
                    }
                    // Drawn with the theme's icon color and labelled for accessibility as the next
                    // button.
                    IconKt.a(arrowForward, "next button", null, ColorOps.c(theme.getIconColor()), $composer8, 48, 4);
                    $composer8.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 15:
                Composer $composer16 = (Composer) p0;
                int $changed16 = ((Number) p1).intValue();
                if (($changed16 & 3) == 2 && $composer16.getSkipping()) {
                    $composer16.skipToGroupEnd();
                } else {
                    // first is the title text and second the nav-bar style whose title font
                    // becomes the text style; all other text parameters keep their defaults.
                    TextComponent.b((String) this.first, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((BaseNavBarStyle) this.second).getTitleFont().toTextStyle(), $composer16, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            // Reached for every kind without its own case, including 1 and 8 to 14; first is the
            // root node for card styles and second the flag-content fragment whose content is
            // wrapped in the themed text styles.
            default:
                Composer $composer17 = (Composer) p0;
                int $changed17 = ((Number) p1).intValue();
                if (($changed17 & 3) == 2 && $composer17.getSkipping()) {
                    $composer17.skipToGroupEnd();
                } else {
                    ViewUtils.ThemedTextStyles(new CardStyleResolver((RootNode) this.first, null, null), false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.d(-994721875, new FlagContentLambda((FlagUserGeneratedContentFragment) this.second, 5), $composer17), $composer17, 384, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
