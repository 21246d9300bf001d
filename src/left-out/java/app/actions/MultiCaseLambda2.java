/*
 * Two-argument callback whose caseIndex selects one of many unrelated bodies, each casting the
 * captured first and second objects and the two call arguments to its own types. Most branches are
 * composable bodies called with a Composer and changed flags. Others handle drag offsets, layer
 * drawing, subcomposed measuring, pointer positions, semantics changes and a pairwise equality
 * test. Case 6 builds an instance for case 5, and case 3 builds a MenuContentLambda. Cases 6 and 8
 * return a MeasureResult and case 21 returns a Boolean; every other branch falls through to Unit.
 */
package app.actions;

import anchors.AnchorState;
import boxes.Boxes;
import boxes.ConstraintsScope;
import boxes.ContentLambda;
import changes.ChangeListWriter;
import changes.Operations;
import channels.EventChannel;
import checks.Preconditions;
import colors.ColorValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import gestures.PressEvent;
import gestures.PressNode;
import androidx.compose.ui.graphics.Canvas;
import helpers.GraphicsHelpers;
import items.ItemProvider;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import lazy.LazyItemFactory;
import lazy.LazyItemSlot;
import lazy.LazyItems;
import lazy.LazyMeasureScope;
import lazy.LazyScope;
import maps.MapConverter;
import material.ActivityBindingBase;
import material.ContentScope;
import material.DragHandler;
import material.LocalProviders;
import material.TextComponent;
import material.TextStyles;
import measure.ActiveSlot;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import measure.SubcomposeScope;
import app.survey.timing.ContextMenuBuilder;
import app.survey.timing.ContextMenuColors;
import menu.ContextMenus;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifier;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import nodes.Coordinator;
import nodes.DrawBlock;
import androidx.compose.ui.node.LayoutNode;
import nodes.NodeFactory;
import nodes.NodeLambdas;
import nodes.NodeSetter;
import nodes.NodeSetters;
import nodes.OwnerLookup;
import nodes.SnapshotObserver;
import androidx.compose.ui.platform.ComposeView;
import platform.NodeFilter;
import popup.PopupDefaults;
import popup.PopupLambda;
import popup.PopupLayout;
import popup.PopupMeasure;
import reconcile.ComposeReconciler;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerHelpers;
import runtime.DropdownMenuItems;
import runtime.LocalMap;
import runtime.SlotReader;
import runtime.StateFlowHolder;
import semantics.SemanticsModifiers;
import androidx.compose.ui.semantics.SemanticsNode;
import styles.StyleValue;
import support.Equality;
import support.FloatBox;
import support.LambdaBase;
import symbols.Symbol;
import symbols.SymbolRef;
import tracking.SemanticsTracker;
import units.Constraints;
import app.ui.util.ViewUtils;
import widgets.ColorProviders;
import widgets.Dimens;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class MultiCaseLambda2 extends LambdaBase implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * Only caseIndex, first and second are kept; the leading int selects nothing.
     */
    public MultiCaseLambda2(int marker, int caseIndex, Object first, Object second) {
        super(2);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    public MultiCaseLambda2(int caseIndex, Object first, Object second) {
        super(2);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes case 3: first holds the menu colors, and second holds the function that is later
     * wrapped into the menu content.
     */
    public MultiCaseLambda2(ContextMenuColors contextMenuColors, Function1 function1) {
        super(2);
        this.caseIndex = 3;
        this.first = contextMenuColors;
        this.second = (LambdaBase) function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 19: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // Calls without checking skip flags, passing a fixed changed-flags value built by
                // updateChangedFlags(49).
                ColorProviders.provide((ColorValue) first, (ComposableLambda) second, composer, ComposeUpdater.updateChangedFlags(49));
                break;
            }
            case 20: {
                Composer composer3 = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // The body runs only when composer.shouldExecute accepts the flags' low bit and
                // whether their low two bits differ from 2; otherwise the group is skipped to its
                // end. Example: flags 2 pass (0, false), and flags 1 pass (1, true). The same gate
                // guards the other composable branches below.
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String trackName = (String) this.first;
                    String trackId = (String) this.second;
                    // Composes labeled text from the two captured strings, with first as the name
                    // and second as the id.
                    MapConverter.LabeledText(trackName, trackId, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Invokes the captured three-argument composable with the binding's current
                    // value and zero changed flags.
                    Function3 composable = (Function3) first;
                    ActivityBindingBase thisCpy = (ActivityBindingBase) second;
                    composable.invoke(thisCpy.value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyles styles = (TextStyles) first;
                    // The second lambda is wrapped in a ContentLambda and remembered as a
                    // composable lambda under a fixed key, then provided together with the styles'
                    // local values.
                    TextComponent.provide(styles.localValues, ComposableLambdaKt.rememberComposableLambda(181426554, new ContentLambda((ComposableLambda) second, 4), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                float x = ((Number) p0).floatValue();
                float y = ((Number) p1).floatValue();
                DragHandler capture = (DragHandler) first;
                FloatBox captureFlag = (FloatBox) second;

                // Drag callback with an x and a y offset: both go into the drag state's offsets,
                // and only x is copied into the shared FloatBox.
                capture.state.offsetX.setFloat(x);
                capture.state.offsetY.setFloat(y);
                captureFlag.value = x;
                break;
            }
            case 12: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // Supplies the Android composition locals for the captured ComposeView around the
                // captured content.
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((ComposeView) this.first, (Function2) this.second, composer, ComposeUpdater.updateChangedFlags(1));
                break;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                ((ContextMenuBuilder) first).render((ContextMenuColors) second, composer, ComposeUpdater.updateChangedFlags(1));
                break;
            }
            case 11: {
                Canvas constraints = (Canvas) p0;
                GraphicsLayer bounds = (GraphicsLayer) p1;
                Coordinator node = (Coordinator) first;
                LayoutNode layoutNode = node.layoutNode;
                // Draws only when the layout node is attached; otherwise drawSkipped records that
                // this pass did nothing.
                if (layoutNode.isAttached()) {
                    // The canvas and layer are stored first so they are in place when observeReads
                    // runs the draw block. State reads inside the block are recorded against the
                    // node, with NodeLambdas.onCommit as the change callback.
                    node.canvas = constraints;
                    node.layer = bounds;
                    SnapshotObserver snapshotObserver = ((ComposeView) OwnerLookup.requireOwner(layoutNode)).getSnapshotObserver();
                    snapshotObserver.observeReads(node, NodeLambdas.onCommit, (DrawBlock) second);
                    node.drawSkipped = false;
                } else {
                    node.drawSkipped = true;
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Wraps the function in a remembered MenuContentLambda before showing the menu
                    // with these colors.
                    ContextMenuColors lhs = (ContextMenuColors) first;
                    ContextMenus.show(lhs, ComposableLambdaKt.rememberComposableLambda(1156688164, new MenuContentLambda(lhs, (Function1) (LambdaBase) this.second), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // Shows the menu with ready-made content and no skip check.
                ContextMenus.show((ContextMenuColors) first, (ComposableLambda) second, composer, ComposeUpdater.updateChangedFlags(385));
                break;
            }
            case 18: {
                Composer composer = (Composer) p0;
                // This branch skips only when the flags' low two bits are 2 and the composer is
                // skipping.
                if ((((Number) p1).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // weightSum is fixed at 1, so the guard below passes.
                    float weightSum = 1f;
                    if (!(weightSum > 0f)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // A LayoutWeightElement with weight 1 and fill true is combined with either
                    // Dimens.spacing or 0, depending on whether first is non-null.
                    Modifier modifier1 = androidx.compose.foundation.layout.a_2.o(
                            new LayoutWeightElement(weightSum, true),
                            (Function2) first != null ? Dimens.spacing : 0,
                            0f,
                            0,
                            0f,
                            10
                    );
                    ComposableLambda content = (ComposableLambda) second;
                    // Emits one layout node. The node is created on insertion and reused
                    // otherwise. It then gets a top-start box measure policy, the current locals,
                    // the composite key and the materialized modifier before content composes into
                    // it, and end(true) closes the node group.
                    MeasurePolicy rowMeasurePolicy = Boxes.measurePolicy(Alignment.topStart, false);
                    int compositeKey = composer.compositeKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier finalModifier = ComposedModifier.materialize(composer, modifier1);
                    NodeFactory factory = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, rowMeasurePolicy, NodeSetters.setMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, NodeSetters.setLocals);
                    NodeSetter propsChanged = NodeSetters.setCompositeKey;
                    // The composite key is written only on insertion or when the remembered key
                    // differs, which avoids a redundant update.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey)) {
                        ComposeReconciler.applyCompositeKey(compositeKey, composer, compositeKey, propsChanged);
                    }
                    ComposeUpdater.set(composer, finalModifier, NodeSetters.setModifier);
                    // Content composes inside the node's group before end(true) closes it, so its
                    // nodes become children of this box.
                    content.invoke(composer, 0);
                    composer.end(true);
                }
                break;
            }
            case 22: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                PopupLayout args = (PopupLayout) first;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier scrollModifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, PopupDefaults.semanticsBlock);
                    // The PopupLambda is remembered and is rebuilt only when args changes or when
                    // no value has been remembered yet.
                    boolean scrollModifierFlag = composer.changed(args);
                    Object scrollFunction = composer.rememberedValue();
                    if (scrollModifierFlag || scrollFunction == ComposerCompanion.EMPTY) {
                        scrollFunction = new PopupLambda(args, 1);
                        composer.updateRememberedValue(scrollFunction);
                    }
                    // Keep the popup invisible until its position can be calculated.
                    Modifier measurePolicy = GraphicsHelpers.alpha(androidx.compose.ui.layout.a_2.e(scrollModifier, (Function1) scrollFunction),
                            !args.getCanCalculatePosition() ? 0.0F : 1.0F);
                    // The content is read from a state holder inside this body, so the current
                    // lambda is used each time this branch runs.
                    Function2 scrollComposable = (Function2) ((DropdownMenuItems) second).getValue();
                    int compositeKey = composer.compositeKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier layoutModifier = ComposedModifier.materialize(composer, measurePolicy);
                    NodeFactory factory = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Emits a layout node in the same order as the weighted box branch, but with
                    // PopupMeasure.policy as its measure policy.
                    ComposeUpdater.set(composer, PopupMeasure.policy, NodeSetters.setMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, NodeSetters.setLocals);
                    NodeSetter propsChanged = NodeSetters.setCompositeKey;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey)) {
                        ComposeReconciler.applyCompositeKey(compositeKey, composer, compositeKey, propsChanged);
                    }
                    ComposeUpdater.set(composer, layoutModifier, NodeSetters.setModifier);
                    scrollComposable.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                LayoutCoordinates drawScope = (LayoutCoordinates) p0;
                long size = ((geometry.Offset) p1).packedValue;
                // Layout callback: the anchor position is refreshed from the coordinates. When the
                // press node has a channel, the packed offset is sent as a PressEvent; with no
                // channel, nothing is sent.
                MapConverter.updatePosition((AnchorState) first, drawScope);
                EventChannel channel = ((PressNode) second).pressEvents;
                if (channel != null) {
                    channel.trySend(new PressEvent(size));
                }
                break;
            }
            case 0: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Modifier modifier = (Modifier) first;
                Function1 content = (Function1) second;
                // Lays out a draw box with the captured modifier and draw content, using changed
                // flags from updateChangedFlags(1).
                int changed = ComposeUpdater.updateChangedFlags(1);
                ViewUtils.ComposeDrawBox(modifier, content, composer, changed);
                break;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // When the gate passes, the captured composable lambda is invoked with the
                // LazyScope as its receiver.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableLambda) first).invoke((LazyScope) second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                SubcomposeScope scope = (SubcomposeScope) p0;
                long frameTimeNanos = ((Constraints) p1).value;
                LazyItemFactory focusManager = (LazyItemFactory) first;
                Function2 composable = (Function2) second;

                // Measure callback: the subcompose scope is wrapped with the item factory, and the
                // constraints are rebuilt from their packed value before the measure lambda
                // produces the result.
                LazyMeasureScope focusStateScope = new LazyMeasureScope(focusManager, scope);
                return (MeasureResult) composable.invoke(focusStateScope, new Constraints(frameTimeNanos));
            }
            case 7: {
                Composer composer0 = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                LazyItemFactory foldingState = (LazyItemFactory) first;
                LazyItemSlot state = (LazyItemSlot) this.second;
                Object key = state.key;
                if (composer0.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The item provider is read again on every composition, because the cached
                    // lastIndex may no longer match the current items.
                    ItemProvider provider = (ItemProvider) foldingState.itemProvider.invoke();
                    int index = state.lastIndex;
                    // The cached index is stale when the item moved; look it up by key.
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                        // Example: lastIndex 5 with 3 items fails the bound check and falls back
                        // to keyIndexMap; a result of -1 leaves lastIndex unchanged.
                        index = provider.keyIndexMap.indexOf(key);
                        if (index != -1) {
                            state.lastIndex = index;
                        }
                    }
                    if (index != -1) {
                        // Distinct replace-group keys separate the item path from the empty path,
                        // so switching between them replaces the group instead of reusing its
                        // slots.
                        composer0.startReplaceGroup(-660404355);
                        LazyItems.Item(provider, foldingState.stateHolder, index, key, composer0, 0);
                        composer0.end(false);
                    } else {
                        composer0.startReplaceGroup(-660169871);
                        composer0.end(false);
                    }
                    // The remembered KeyedLambda is rebuilt only when state changes, and
                    // DisposableEffect receives it together with the item key.
                    boolean shouldInvalidate = composer0.changed(state);
                    Object result = composer0.rememberedValue();
                    if (shouldInvalidate || result == ComposerCompanion.EMPTY) {
                        result = new KeyedLambda(state, 9);
                        composer0.updateRememberedValue(result);
                    }
                    ComposeUpdater.DisposableEffect(key, (Function1) result, composer0);
                } else {
                    composer0.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // When the gate passes, the captured content composes with the ConstraintsScope as
                // its receiver; case 6 creates this instance.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableLambda) first).invoke((ConstraintsScope) second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                SubcomposeScope scope = (SubcomposeScope) p0;
                long constraints = ((Constraints) p1).value;
                // Subcompose-based measuring: content is wrapped in a case 5 instance with a
                // ConstraintsScope for these constraints, subcomposed under the Unit slot id, and
                // the resulting measurables go to the captured MeasurePolicy. Example flow: a
                // constraints value c gives ConstraintsScope(scope, c), and the same c reaches
                // measure.
                ConstraintsScope constraintsScope = new ConstraintsScope(scope, constraints);
                MultiCaseLambda2 content = new MultiCaseLambda2(5, (ComposableLambda) second, constraintsScope);
                List list = scope.subcompose(Unit.INSTANCE, new ComposableLambda(content, -1945019079, true));
                return ((MeasurePolicy) first).measure(scope, list, constraints);
            }
            case 17: {
                Composer composer0 = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                if (composer0.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Function2 composable = (Function2) second;
                    // Provides the captured style value through LocalProviders.local while the
                    // content composes.
                    ComposeUpdater.CompositionLocalProvider(LocalProviders.local.provides((StyleValue) first), composable, composer0, 8);
                } else {
                    composer0.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // When the gate passes, the captured content composes with the ContentScope as its
                // receiver and changed flags 6.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableLambda) first).invoke((ContentScope) second, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Composer composer0 = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                if (composer0.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActiveSlot downloader = (ActiveSlot) this.first;
                    // The active flag decides between composing and deactivating. It also keys the
                    // movable group, so true and false use different groups.
                    Boolean state = (Boolean) ((StateFlowHolder) downloader.active).getValue();
                    boolean fetchState = state;
                    Function2 result = (Function2) this.second;
                    composer0.startMovableGroup(state);
                    boolean changed = composer0.changedFlag(fetchState);
                    if (fetchState) {
                        result.invoke(composer0, 0);
                    } else {
                        // Deactivation requires that no child nodes have been emitted yet in this
                        // group; otherwise an error is raised.
                        if (composer0.childNodeCount != 0) {
                            ComposerHelpers.error("No nodes can be emitted before calling dactivateToEndGroup");
                        }
                        // While inserting, there is nothing to deactivate. When not inserting, an
                        // unchanged flag simply skips the group. A changed flag records a
                        // deactivate operation, drops pending invalidations between the group's
                        // start and end, and moves the reader past the group.
                        if (!composer0.inserting) {
                            if (!changed) {
                                composer0.skipCurrentGroup();
                            } else {
                                // Deactivate the current group instead of composing it.
                                SlotReader reader = composer0.reader;
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeListWriter writer = composer0.changeListWriter;
                                writer.realizeOperationLocation(false);
                                writer.changeList.operations.push(Operations.deactivate);
                                ComposerHelpers.removeRange(composer0.invalidations, start, end);
                                composer0.reader.skipGroup();
                            }
                        }
                    }
                    // Deactivating mode ends once the reader's parent is the group that started
                    // it, so later groups compose normally.
                    if (composer0.deactivating && composer0.reader.parent == composer0.deactivateGroup) {
                        composer0.deactivateGroup = -1;
                        composer0.deactivating = false;
                    }
                    composer0.end(false);
                } else {
                    composer0.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                // Equality check: returns true only when both arguments equal the captured first
                // and second, compared with Intrinsics.areEqual.
                return kotlin.jvm.internal.Intrinsics.areEqual(p0, this.first) && kotlin.jvm.internal.Intrinsics.areEqual(p1, this.second);
            }
            default: {
                // Semantics change callback: a node whose id is in the filter's excluded set is
                // ignored. Any other node is passed with its index to the tracker, and a Unit
                // signal then goes out on the tracker's changes channel.
                int index = ((Number) p0).intValue();
                SemanticsNode inputTrackingState = (SemanticsNode) p1;
                SemanticsTracker fillerState = (SemanticsTracker) this.second;
                NodeFilter modifiedState = (NodeFilter) first;

                if (!modifiedState.excludedIds.contains(inputTrackingState.id)) {
                    fillerState.onNodeChanged(index, inputTrackingState);
                    fillerState.changes.send(Unit.INSTANCE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
