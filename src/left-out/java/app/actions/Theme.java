/*
 * Runs one of many unrelated actions chosen by an integer label, as a zero-argument function. The
 * constructor stores the label and two captured objects, and `invoke` switches on the label and
 * casts those objects to the types that branch expects. Branches either act for their side effects
 * and return `Unit`, or compute and return a value such as a resolved member, a list of
 * projections, a descriptor, formatted text or a packed position. The three final fields are the
 * only state the branches see, so every branch is independent of the others and one instance
 * repeats the same action on each call.
 */
package app.actions;

import N0.Q0_2;

import android.graphics.Rect;
import android.view.KeyEvent;

import app.conversation.ConversationUpdateHandler;
import app.conversation.ConversationViewModel;
import app.index.FunctionObserver;
import app.runnables.IndexRunnable;
import app.ui.binding.PagedRowsBinding2;
import app.ui.binding.StringBuilderHelper;

import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The three fields are final and set only in the constructor, so every call to `invoke` on one
 * instance runs the same branch with the same two objects.
 */
public final class Theme extends Lambda implements Function0 {
    /**
     * Selects the branch: values 0 through 28 have their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int label;
    /**
     * Cast to a different type in each branch, so a receiver that does not fit the chosen label
     * fails with `ClassCastException` when `invoke` runs, not at construction.
     */
    public final Object receiver;
    public final Object argument;

    public Theme(int label, Object receiver, Object argument) {
        // Passes arity 0 to `Lambda`, matching the `Function0` interface this class implements.
        super(0);
        this.label = label;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int caseId = this.label;
        // Zero-based counter shared by case 4, which numbers the type projections, and case 17,
        // which walks the children in its last loop; each branch starts from 0 because only one
        // runs per call.
        int index = 0;
        X0.g_2 annotatedString = null;
        Kb.w_2 receiverParam = null;
        // Stays null unless a branch assigns it, so cases 13 and 25 return null when none of their
        // conditions produce a value.
        Object result = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.receiver;
        Object arg = this.argument;
        switch (caseId) {
            case 0: {
                ArticleHolder articleHolder = (ArticleHolder) target;
                u0.G_2 measurePolicy = articleHolder.measurePolicy;
                M0.J_2 measureScope = (M0.J_2) arg;
                // Calls `measurePolicy.d` with the scope's `l.d()` value, its layout direction and
                // the scope itself, and keeps the result on the holder's `measured` field; the
                // branch then returns `Unit`.
                articleHolder.measured = measurePolicy.d(measureScope.l.d(), measureScope.getLayoutDirection(), measureScope);
                return unit;
            }
            case 1:
                ((kotlin.jvm.internal.Ref.ObjectRef) target).element = M0.f_2.i((Modifier) arg, K0.T.a);
                return unit;
            case 2:
                ((com.bumptech.glide.o_2) target).h((A3.c_2) arg);
                return unit;
            case 3: {
                Bb.G_2 scopeHolder = (Bb.G_2) target;
                Bb.E_2 memberScope = scopeHolder.p;
                String name = (String) arg;
                String signature = scopeHolder.q;
                memberScope.getClass();
                Intrinsics.checkNotNullParameter(signature, "signature");
                // The special name "<init>" takes its candidates from `memberScope.m()` through
                // `eb.o_2.V0`; any other name takes them from `memberScope.n` applied to
                // `gc.f_2.e(name)`.
                Iterable candidates = (Iterable) (name.equals("<init>") ? eb.o_2.V0((Iterable) memberScope.m()) : memberScope.n(gc.f_2.e(name)));
                ArrayList matches = new ArrayList();
                for (Object candidate : candidates) {
                    // Keeps a candidate only when the signature string from
                    // `Bb.x0_2.c(candidate).g()` equals the requested `signature` exactly.
                    if (Intrinsics.areEqual(Bb.x0_2.c((Hb.t_2) candidate).g(), signature)) {
                        matches.add(candidate);
                    }
                }
                // Requires exactly one match, so zero matches and two or more candidates with the
                // same signature both end in the exception below.
                if (matches.size() != 1) {
                    // The message lists every candidate with the name, not only the signature
                    // matches, one per line, so a maintainer can see which signatures were
                    // available.
                    String membersText = eb.o_2.w0(candidates, "\n", null, null, Bb.b_2.r, 30);
                    // With no candidates at all the text becomes " no members found"; otherwise a
                    // leading newline puts the first member on its own line after the colon, e.g.
                    // "Function 'foo' (JVM signature: ...) not resolved in <scope>:" followed by
                    // the list.
                    if (membersText.length() == 0) {
                        membersText = " no members found";
                    } else {
                        membersText = "\n".concat(membersText);
                    }
                    StringBuilder message = new StringBuilder("Function '");
                    message.append(name);
                    message.append("' (JVM signature: ");
                    message.append(signature);
                    message.append(") not resolved in ");
                    message.append(memberScope);
                    message.append(':');
                    message.append(membersText);
                    throw new Bb.q0_2(message.toString());
                }
                // Reached only with exactly one match, which is returned as the resolved member.
                return (Hb.t_2) eb.o_2.L0(matches);
            }
            case 4: {
                Bb.n0_2 typeHolder = (Bb.n0_2) target;
                List list = typeHolder.l.z0();
                // An empty argument list returns `eb.w_2.l` at once, so neither the lazy value nor
                // any projection is created.
                if (list.isEmpty()) {
                    return eb.w_2.l;
                }
                // Created once per call and shared by every element's compute function; in
                // `PUBLICATION` mode concurrent first reads may each run the initializer, but only
                // one value is published and seen afterwards.
                db.Lazy lazyTypes = com.bumptech.glide.d_2.E(db.LazyThreadSafetyMode.PUBLICATION, new Bb.m0_2(typeHolder, 0));
                Function0 function0 = (Function0) arg;
                int capacity = eb.q_2.Z(list, 10);
                ArrayList projections = new ArrayList(capacity);
                for (Object item : list) {
                    int nextIndex = index + 1;
                    // `index` turns negative only after int overflow; in that case this branch
                    // never returns normally.
                    if (index < 0) {
                        eb.p_2.Y();
                        throw null;
                    }
                    xc.M_2 typeProjection = (xc.M_2) item;
                    zb.y_2 projection;
                    // When `c()` is true the element maps to `zb.y_2.c` and no argument type is
                    // built for it.
                    if (typeProjection.c()) {
                        projection = zb.y_2.c;
                    } else {
                        Object companion = Bb.n0_2.p;
                        xc.v_2 type = typeProjection.b();
                        Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
                        // If the argument function is null the new type gets no compute function;
                        // otherwise it gets a `tc.o_2` holding the owner, this element's position
                        // and the shared lazy value.
                        tc.o_2 computeType = function0 == null ? null : new tc.o_2(typeHolder, index, lazyTypes);
                        Bb.n0_2 argumentType = new Bb.n0_2(type, computeType);
                        // The mapped variance chooses the kind: 0 gives INVARIANT, 1 gives IN and
                        // 2 gives OUT, while any other value throws
                        // `NoWhenBranchMatchedException`; the resulting list keeps the same size
                        // and order as the input.
                        int variance = Z.b_2.c(typeProjection.a());
                        if (variance != 0) {
                            if (variance != 1) {
                                if (variance != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Object projectionCompanion = zb.y_2.c;
                                projection = new zb.y_2(zb.z_2.OUT, argumentType);
                            } else {
                                Object projectionCompanion = zb.y_2.c;
                                projection = new zb.y_2(zb.z_2.IN, argumentType);
                            }
                        } else {
                            Object projectionCompanion = zb.y_2.c;
                            projection = new zb.y_2(zb.z_2.INVARIANT, argumentType);
                        }
                    }
                    projections.add(projection);
                    // Advanced only after the projection is added, so the first element is built
                    // with position 0 and the second with 1.
                    index = nextIndex;
                }
                return projections;
            }
            case 5: {
                Class cls = (Class) target;
                Map map = (Map) arg;
                StringBuilder builder = new StringBuilder();
                // Builds "@" plus the canonical name, then the map's entries joined by ", " inside
                // parentheses, each entry rendered by `Cb.c_2.m`; for name p.Ann and two entries
                // the shape is "@p.Ann(e1, e2)". A null canonical name is appended as "null" by
                // `StringBuilder`.
                builder.append('@');
                builder.append(cls.getCanonicalName());
                eb.o_2.v0((Iterable) map.entrySet(), builder, ", ", "(", ")", Cb.c_2.m, 48);
                String text = builder.toString();
                Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                return text;
            }
            case 6:
                ((G0.c_2) target).d((n0.q_2) arg);
                return unit;
            case 7: {
                Gb.g_2 classBuilder = (Gb.g_2) target;
                Function1 function1 = classBuilder.b;
                Kb.C_2 moduleDescriptor = classBuilder.a_3;
                // Applies the builder's function to its module descriptor to get the declaration
                // that will contain the new class descriptor.
                Hb.j classDescriptor = (Hb.j) function1.invoke(moduleDescriptor);
                gc.f_2 name = Gb.g_2.g;
                List list = T2.G_2.G(moduleDescriptor.o.e());
                wc.k classLoaderContext = (wc.k) arg;
                Kb.l_2 lazyClassDescriptor = new Kb.l_2(classDescriptor, name, 4, 2, list, classLoaderContext);
                // `z0` has to run after construction because the `Gb.a_2` scope it receives refers
                // back to `lazyClassDescriptor`; the descriptor is returned only once this call
                // has been made.
                lazyClassDescriptor.z0(new Gb.a_2(classLoaderContext, lazyClassDescriptor), eb.y_2.l, null);
                return lazyClassDescriptor;
            }
            case 8: {
                Object companion = Gb.n_2.g;
                Eb.i_2 builtIns = (Gb.i_2) target;
                Kb.C_2 builtInsModule = builtIns.k();
                Intrinsics.checkNotNullExpressionValue(builtInsModule, "builtInsModule");
                wc.k classLoaderContext = (wc.k) arg;
                // The new settings object receives a second instance of this lambda family, with
                // label 15, built over the same built-ins object.
                IndexedLambda computation = new IndexedLambda(builtIns, 15);
                return new Gb.n_2(builtInsModule, classLoaderContext, computation);
            }
            case 9: {
                Gb.n_2 settings = (Gb.n_2) target;
                Kb.C_2 moduleDescriptor = settings.g().a;
                Gb.g_2.d.getClass();
                // Looks up an entry in the settings' module using `Gb.g_2.h` and an `A6.B_2` built
                // from the argument and that same module, then returns its `q()` value.
                return Hb.v_2.f(moduleDescriptor, Gb.g_2.h, new A6.B_2((wc.k) arg, settings.g().a)).q();
            }
            case 10: {
                Ub.j scope = (Ub.j) target;
                Hb.e_2 classDescriptor = (Hb.e_2) arg;
                A6.D_2 context = scope.u;
                Tb.a_2 components = (Tb.a_2) context.m;
                // Builds a new components object from the current one's fields and wraps it in a
                // new context, together with the current context's `n` and `o` values, so the
                // child scope gets its own components instance.
                A6.D_2 childContext = new A6.D_2(new Tb.a_2(components.a, components.b, components.c, components.d, components.e, components.f, components.h, components.i, components.j, components.k_2, components.l, components.m, components.n, components.o, components.p, components.q, components.r, components.s, components.t, components.u, components.v, components.w), (Tb.g_2) context.n, (db.Lazy) context.o);
                Hb.j containingDeclaration = scope.m_4();
                Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
                // The child scope keeps the parent's containing declaration and its `s` value, and
                // is built for the class descriptor passed as the argument.
                return new Ub.j(childContext, containingDeclaration, scope.s, classDescriptor);
            }
            case 11:
                return new I.O_2((k0.h_2) target, eb.x_2.l, (k0.f_2) arg);
            case 12: {
                PagedRowsBinding2 pagedRowsBinding2 = (PagedRowsBinding2) arg;
                ConversationFragment conversationFragment = (ConversationFragment) target;
                // Any `Throwable` in the steps below, including a missing `viewModel`, is
                // swallowed, so each later step is skipped without notice; for example, if
                // `load()` throws, no scroll is posted and no observer is attached.
                try {
                    ConversationViewModel conversationViewModel = conversationFragment.viewModel;
                    if (conversationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Runs before `scrollPosition` is read, so the value read below is the one
                    // present after loading.
                    conversationViewModel.load();
                    ConversationViewModel conversationViewModel2 = conversationFragment.viewModel;
                    if (conversationViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // A null `scrollPosition` skips scrolling; otherwise the runnable is queued on
                    // the list view with `post` and runs later on that view's thread rather than
                    // inline.
                    Number number = conversationViewModel2.scrollPosition;
                    if (number != null) {
                        int intValue = number.intValue();
                        pagedRowsBinding2.listView.post(new IndexRunnable(intValue, 1, pagedRowsBinding2));
                    }
                    ConversationViewModel conversationViewModel3 = conversationFragment.viewModel;
                    if (conversationViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    androidx.lifecycle.LiveData updates = conversationViewModel3.updates;
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = conversationFragment.getViewLifecycleOwner();
                    ConversationUpdateHandler handler = new ConversationUpdateHandler(0, conversationFragment, pagedRowsBinding2);
                    // Observing with the fragment's view lifecycle owner ties the LiveData
                    // subscription to the view's lifecycle instead of the fragment's.
                    updates.observe(lifecycleOwner, new FunctionObserver(handler, 5));
                } catch (Throwable ignored) {
                }
                return unit;
            }
            case 13: {
                Object companion = Kb.Q_2.R;
                Kb.Q_2 typeAliasConstructor = (Kb.Q_2) target;
                wc.n_2 storage = typeAliasConstructor.O;
                vc.r_2 typeAlias = typeAliasConstructor.P;
                Kb.j underlying = (Kb.j) arg;
                Ib.h_2 annotations = ((Ba.b_2) underlying).getAnnotations();
                Kb.v_2 underlyingConstructor = (Kb.v_2) (Kb.j) arg;
                int kind = underlyingConstructor.p();
                // Checks that the underlying constructor's kind was obtained before the new
                // constructor is built with it.
                StringBuilderHelper.checkKindNotNull(kind, "underlyingConstructorDescriptor.kind");
                vc.r_2 aliasDescriptor = typeAliasConstructor.P;
                Hb.M_2 source = ((Kb.o_2) aliasDescriptor).g();
                Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
                Kb.v_2 constructor = new Kb.Q_2(storage, typeAlias, underlying, typeAliasConstructor, annotations, kind, source);
                Kb.Q_2.R.getClass();
                // A substitutor exists only when `c1()` is non-null; without one, `result` stays
                // null and the branch returns null, discarding the constructor it just built.
                xc.T substitutor = aliasDescriptor.c1() == null ? null : xc.T.d(aliasDescriptor.d1());
                if (substitutor != null) {
                    // A missing dispatch receiver leaves `receiverParam` null, and that null is
                    // passed on to `h1` below.
                    Kb.w_2 dispatchReceiver = underlyingConstructor.u;
                    if (dispatchReceiver != null) {
                        receiverParam = dispatchReceiver.e(substitutor);
                        result = receiverParam;
                    }
                    Iterable contextReceivers = underlyingConstructor.i0();
                    Intrinsics.checkNotNullExpressionValue(contextReceivers, "underlyingConstructorDes\u2026contextReceiverParameters");
                    int capacity = eb.q_2.Z(contextReceivers, 10);
                    ArrayList substituted = new ArrayList(capacity);
                    // Each context receiver is substituted in its original order, so the new list
                    // lines up one-to-one with the underlying constructor's receivers.
                    for (Kb.w_2 contextReceiver : (Iterable<Kb.w_2>) contextReceivers) {
                        substituted.add(contextReceiver.e(substitutor));
                    }
                    List typeParameters = aliasDescriptor.t();
                    List valueParameters = typeAliasConstructor.V();
                    xc.v_2 returnType = typeAliasConstructor.r;
                    Intrinsics.checkNotNull(returnType);
                    // Initializes the new constructor with the substituted receivers and the
                    // alias's type parameters, then the branch returns this constructor instead of
                    // the dispatch receiver stored in `result` a few lines above.
                    constructor.h1(null, receiverParam, substituted, typeParameters, valueParameters, returnType, 1, aliasDescriptor.p);
                    result = constructor;
                }
                return result;
            }
            case 14: {
                c1.u_2 newValue = (c1.u_2) target;
                long selection = newValue.b;
                a0.U state = (a0.U) arg;
                // Writes the state only when `b` differs by `X0.I_2.a` or `c` differs by
                // `areEqual`; a value equal in both is not written, and other fields of `newValue`
                // are not compared.
                if (!X0.I_2.a(selection, ((c1.u_2) state.getValue()).b) || !Intrinsics.areEqual(newValue.c, ((c1.u_2) state.getValue()).c)) {
                    state.setValue(newValue);
                }
                return unit;
            }
            case 15: {
                M0.c0_2 nodes = ((M0.H_2) target).O;
                kotlin.jvm.internal.Ref.ObjectRef commentRef = (kotlin.jvm.internal.Ref.ObjectRef) arg;
                // Walks the chain starting at `nodes.e` only if the mask 8 is set in `o` of
                // `nodes.f`; inside, only links whose `n` has mask 8 are visited, following `p`
                // from one link to the next.
                if ((((n0.q_2) nodes.f).o & 8) != 0) {
                    for (n0.q_2 head = (M0.x0_2) nodes.e; head != null; head = head.p) {
                        if ((head.n & 8) != 0) {
                            n0.q_2 node = head;
                            c0.e_2 stack = null;
                            while (node != null) {
                                if (node instanceof M0.w0_2) {
                                    M0.w0_2 semanticsNode = (M0.w0_2) node;
                                    // When `B()` is true a fresh configuration replaces the shared
                                    // reference and gets `o` set, so later nodes write into that
                                    // new object; `o0()` then marks `n` on whichever configuration
                                    // is current.
                                    if (semanticsNode.B()) {
                                        U0.j configuration = new U0.j();
                                        commentRef.element = configuration;
                                        configuration.o = true;
                                    }
                                    if (semanticsNode.o0()) {
                                        ((U0.j) commentRef.element).n = true;
                                    }
                                    semanticsNode.n0((U0.j) commentRef.element);
                                } else if ((node.n & 8) != 0 && (node instanceof M0.m_2)) {
                                    // For a delegating node, the first matching child becomes the
                                    // next node directly. With several matching children, the node
                                    // already chosen and every later match go into a stack
                                    // allocated on first need with 16 slots; with three matches,
                                    // the first is moved from `node` onto the stack and the second
                                    // and third follow it.
                                    n0.q_2 node2 = ((M0.m_2) node).A_3;
                                    int count = 0;
                                    while (node2 != null) {
                                        if ((node2.n & 8) != 0) {
                                            count++;
                                            if (count != 1) {
                                                if (stack == null) {
                                                    stack = new c0.e_2(new n0.q_2[16]);
                                                }
                                                if (node != null) {
                                                    stack.b(node);
                                                    node = null;
                                                }
                                                stack.b(node2);
                                            } else {
                                                node = node2;
                                            }
                                        }
                                        node2 = node2.q;
                                    }
                                    // With exactly one matching child the loop restarts on that
                                    // child without consulting the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // The next node comes from `M0.f_2.f(stack)`; the walk of this
                                // link ends once that yields null.
                                node = M0.f_2.f(stack);
                            }
                        }
                    }
                }
                return unit;
            }
            case 16: {
                // A null callback from `l.f()` means nothing is invoked; the branch still returns
                // `Unit`.
                Function1 callback = ((M0.t0_2) target).l.f();
                if (callback != null) {
                    callback.invoke(new M0.N_2((M0.O_2) arg));
                }
                return unit;
            }
            case 17: {
                M0.U delegate = (M0.U) target;
                M0.L_2 layoutDelegate = delegate.q;
                // Before the call on `arg`, each child's `t` is copied into `s` and reset to
                // `Integer.MAX_VALUE`, and `InLayoutBlock` usage becomes `NotUsed`; this reset
                // must come first so that the check after the call can find children whose `t` was
                // not set again.
                layoutDelegate.h = 0;
                c0.e_2 children = layoutDelegate.a.z();
                Object[] content = children.l;
                int size = children.n;
                for (int i = 0; i < size; i++) {
                    M0.U child = ((M0.H_2) content[i]).P.q;
                    Intrinsics.checkNotNull(child);
                    child.s = child.t;
                    child.t = Integer.MAX_VALUE;
                    if (child.u == M0.F_2.InLayoutBlock) {
                        child.u = M0.F_2.NotUsed;
                    }
                }
                M0.H_2 layoutNode = layoutDelegate.a;
                c0.e_2 children2 = layoutNode.z();
                Object[] content2 = children2.l;
                int size2 = children2.n;
                for (int i = 0; i < size2; i++) {
                    M0.U child = ((M0.H_2) content2[i]).P.q;
                    Intrinsics.checkNotNull(child);
                    // Clears `C.d` on every child before the call; the last loop copies whatever
                    // `C.d` holds afterwards into `C.e`.
                    child.C.d = false;
                }
                M0.O_2 lookahead = delegate.g().X;
                // Only when a lookahead exists, every child lookahead copies its `s` flag for the
                // duration of the call; the loop after the call resets those flags to false.
                if (lookahead != null) {
                    boolean placing = lookahead.s;
                    c0.b_2 childList = (c0.b_2) layoutNode.p();
                    int childCount = childList.l.n;
                    for (int i = 0; i < childCount; i++) {
                        M0.O_2 childLookahead = ((M0.h0_2) ((M0.H_2) childList.get(i)).O.d).M0();
                        if (childLookahead != null) {
                            childLookahead.s = placing;
                        }
                    }
                }
                ((M0.P_2) arg).x0().c();
                // `X` is read again here instead of reusing `lookahead`, so the reset follows the
                // value present after the call.
                if (delegate.g().X != null) {
                    c0.b_2 childList = (c0.b_2) layoutNode.p();
                    int childCount = childList.l.n;
                    for (int i = 0; i < childCount; i++) {
                        M0.O_2 childLookahead = ((M0.h0_2) ((M0.H_2) childList.get(i)).O.d).M0();
                        if (childLookahead != null) {
                            childLookahead.s = false;
                        }
                    }
                }
                c0.e_2 children3 = layoutNode.z();
                Object[] content3 = children3.l;
                int size3 = children3.n;
                for (int i = 0; i < size3; i++) {
                    M0.U child = ((M0.H_2) content3[i]).P.q;
                    Intrinsics.checkNotNull(child);
                    int previous = child.s;
                    int current = child.t;
                    // Flags a child with `p0(true)` when its `t` is still the marker but was
                    // different before; for example, `t` = 3 before gives `s` = 3 and `t` = MAX,
                    // so it is flagged if the call left `t` alone. A child already at MAX before
                    // has `s` equal to `t` and is skipped.
                    if (previous != current && current == Integer.MAX_VALUE) {
                        child.p0(true);
                    }
                }
                c0.e_2 children4 = layoutNode.z();
                Object[] content4 = children4.l;
                int size4 = children4.n;
                // Uses the shared `index`, still 0 in this branch, to copy `d` into `e` for every
                // child.
                while (index < size4) {
                    M0.U child = ((M0.H_2) content4[index]).P.q;
                    Intrinsics.checkNotNull(child);
                    M0.I_2 alignmentLines = child.C;
                    alignmentLines.e = alignmentLines.d;
                    index++;
                }
                return unit;
            }
            case 18:
                return N0.w_2.c((N0.w_2) target, (KeyEvent) arg);
            case 19: {
                N0.E_2 selectionController = (N0.E_2) arg;
                N0.J0_2 selectionHandle = (N0.J0_2) target;
                U0.h_2 horizontal = selectionHandle.p;
                U0.h_2 vertical = selectionHandle.q;
                Float oldHorizontal = selectionHandle.n;
                Float oldVertical = selectionHandle.o;
                // Each offset is the provider's current value minus the stored one, or 0 when
                // either is null; for example, stored 10f and current 14f give 4f. On the first
                // call the stored values are null, so nothing is updated and only the baseline is
                // recorded at the end.
                float floatValue = (horizontal == null || oldHorizontal == null) ? 0.0f : ((Number) ((Function0) horizontal.a).invoke()).floatValue() - oldHorizontal.floatValue();
                float floatValue2 = (vertical == null || oldVertical == null) ? 0.0f : ((Number) ((Function0) vertical.a).invoke()).floatValue() - oldVertical.floatValue();
                if (floatValue != 0.0f || floatValue2 != 0.0f) {
                    int virtualId = selectionController.z(selectionHandle.l);
                    N0.L0_2 selectionInfo = (N0.L0_2) selectionController.s().b(selectionController.n);
                    if (selectionInfo != null) {
                        // An `IllegalStateException` while setting one of the two bounds is
                        // swallowed, and the other bound and the steps after it still run.
                        try {
                            L1.h_2 nodeInfo = selectionController.p;
                            if (nodeInfo != null) {
                                Rect k = selectionController.k(selectionInfo);
                                nodeInfo.a.setBoundsInScreen(k);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    N0.L0_2 selectionInfo2 = (N0.L0_2) selectionController.s().b(selectionController.o);
                    if (selectionInfo2 != null) {
                        try {
                            L1.h_2 nodeInfo2 = selectionController.q;
                            if (nodeInfo2 != null) {
                                Rect k10 = selectionController.k(selectionInfo2);
                                nodeInfo2.a.setBoundsInScreen(k10);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    selectionController.d.invalidate();
                    N0.L0_2 selectionInfo3 = (N0.L0_2) selectionController.s().b(virtualId);
                    if (selectionInfo3 != null) {
                        U0.n_2 semanticsNode = selectionInfo3.a;
                        if (semanticsNode != null) {
                            M0.H_2 layoutNode = semanticsNode.c;
                            if (layoutNode != null) {
                                // The non-null providers are recorded in `s` and `t` under
                                // `virtualId` only when the entry for that id has a semantics node
                                // with a layout node; `v` is then called with that layout node.
                                if (horizontal != null) {
                                    selectionController.s.h(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    selectionController.t.h(virtualId, vertical);
                                }
                                selectionController.v(layoutNode);
                            }
                        }
                    }
                }
                // Stores the providers' current values as the new baseline even when nothing
                // moved, so the next call measures from them; each provider is invoked a second
                // time here.
                if (horizontal != null) {
                    selectionHandle.n = (Float) ((Function0) horizontal.a).invoke();
                }
                if (vertical != null) {
                    selectionHandle.o = (Float) ((Function0) vertical.a).invoke();
                }
                return unit;
            }
            case 20:
                ((N0.a_2) target).removeOnAttachStateChangeListener((Q0_2) arg);
                return unit;
            case 21:
                ((g2.J_2) target).f((D2.c_2) arg);
                return unit;
            case 22: {
                Q.Y_2 selectionManager = (Q.Y_2) target;
                long magnifierSize = ((k1.l_2) ((a0.U) arg).getValue()).a;
                Q.t_2 selection = selectionManager.e();
                // Returned unchanged when the selection is null or no handle is chosen.
                long center = 9205357640488583168L;
                if (selection != null) {
                    M.M_2 handle = selectionManager.d();
                    // A null handle maps to -1 and keeps the default; mapped value 1 uses
                    // `selection.a` and 2 uses `selection.b`. Value 3 throws because a cursor is
                    // not supported here, and any other value throws
                    // `NoWhenBranchMatchedException`.
                    int mapped = handle == null ? -1 : Q.Z_2.$SwitchMap$M$M_2[handle.ordinal()];
                    if (mapped == -1) {
                        center = 9205357640488583168L;
                    } else if (mapped != 1) {
                        if (mapped == 2) {
                            center = Q.a0_2.r(selectionManager, magnifierSize, selection.b);
                        } else if (mapped == 3) {
                            throw new IllegalStateException("SelectionContainer does not support cursor");
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        center = Q.a0_2.r(selectionManager, magnifierSize, selection.a);
                    }
                }
                return new t0.b_2(center);
            }
            case 23: {
                Q.u0_2 selectionState = (Q.u0_2) target;
                long magnifierSize = ((k1.l_2) ((a0.U) arg).getValue()).a;
                t0.b_2 position = selectionState.i();
                long center;
                // Every path that breaks out of this block sets `center`; any missing piece (null
                // position, no layout state, empty text, no layout result, no handle) falls
                // through to the fixed constant below.
                compute: {
                    if (position != null) {
                        long packedPosition = position.a;
                        M.Y_2 layoutState = selectionState.d;
                        if (layoutState != null) {
                            annotatedString = layoutState.a.a;
                            result = annotatedString;
                        }
                        if (result != null && annotatedString.m.length() != 0) {
                            M.M_2 handle = (M.M_2) ((a0.A0_2) selectionState.r).getValue();
                            int mapped = handle == null ? -1 : Q.w0_2.$SwitchMap$M$M_2[handle.ordinal()];
                            if (mapped != -1) {
                                long offsetBits;
                                // Mapped values 1 and 2 take the high 32 bits of `m().b` as the
                                // offset, 3 takes the low 32 bits, and any other value throws.
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    long range = selectionState.m().b;
                                    int rangeCompanion = X0.I_2.c;
                                    offsetBits = range & 0xffffffffL;
                                } else {
                                    long range = selectionState.m().b;
                                    int rangeCompanion = X0.I_2.c;
                                    offsetBits = range >> 32;
                                }
                                int offset = (int) offsetBits;
                                M.Y_2 layoutState2 = selectionState.d;
                                if (layoutState2 != null) {
                                    M.z0_2 layoutResult = layoutState2.d();
                                    if (layoutResult != null) {
                                        M.Y_2 layoutState3 = selectionState.d;
                                        if (layoutState3 != null) {
                                            X0.g_2 text = layoutState3.a.a;
                                            if (text != null) {
                                                // The offset goes through `selectionState.b.b`, then
                                                // to `a.a_2.p` together with 0 and the text length,
                                                // before it is used to find the line.
                                                int transformed = a.a_2.p(selectionState.b.b(offset), 0, text.m.length());
                                                // The x value is the high 32 bits of
                                                // `layoutResult.d(packedPosition)` read as float
                                                // bits, and `clamped` comes from `a.a_2.o` with the
                                                // smaller and larger of the line's two horizontal
                                                // bounds.
                                                float intBitsToFloat = Float.intBitsToFloat((int) (layoutResult.d(packedPosition) >> 32));
                                                X0.G_2 multiParagraph = layoutResult.a;
                                                X0.o_2 paragraphs = multiParagraph.b;
                                                int line = paragraphs.d(transformed);
                                                float lineStart = multiParagraph.f(line);
                                                float lineEnd = multiParagraph.g(line);
                                                float clamped = a.a_2.o(intBitsToFloat, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                                // Falls back unless `magnifierSize` equals 0 or x is
                                                // within half of the high 32-bit int of
                                                // `magnifierSize`, using integer division; for
                                                // example, high int 101 gives 50, so x = 200 with
                                                // `clamped` = 140 is 60 away and falls back.
                                                if (k1.l_2.a(magnifierSize, 0L) || !(Math.abs(intBitsToFloat - clamped) > (int) (magnifierSize >> 32) / 2)) {
                                                    float lineTop = paragraphs.f(line);
                                                    // The vertical centre is the midpoint of the line's
                                                    // top and `b(line)`; for example, 10 and 30 give 20.
                                                    // The result packs the bits of `clamped` in the high
                                                    // half and those of `centerY` in the low half.
                                                    float centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop;
                                                    center = (long) Float.floatToRawIntBits(clamped) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break compute;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    center = 9205357640488583168L;
                }
                return new t0.b_2(center);
            }
            case 24:
                return new R.a0_2((R.b0_2) target, (Function1) arg);
            case 25: {
                Function0 boundsProvider = (Function0) target;
                // A non-null result from the provider wins; otherwise the coordinator is used only
                // when `O0().y` is true, and otherwise null is returned.
                if (boundsProvider == null || (result = (t0.c_2) boundsProvider.invoke()) == null) {
                    M0.h0_2 coordinator = (M0.h0_2) arg;
                    if (!coordinator.O0().y) {
                        coordinator = null;
                    }
                    if (coordinator != null) {
                        result = a7.a_2.d(0L, B5.t_2.F0(coordinator.n));
                    }
                }
                return result;
            }
            case 26: {
                xc.z_2 defaultType = ((Tb.a_2) ((A6.D_2) target).m).o.l().i(((Rb.b_2) arg).a).q();
                Intrinsics.checkNotNullExpressionValue(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                return defaultType;
            }
            case 27: {
                A6.D_2 context = (A6.D_2) target;
                Ib.h_2 annotations = ((Hb.f_2) arg).getAnnotations();
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                // Computed from the context's `m` components and the value of its lazy `p`,
                // combined with the annotations of the argument descriptor; case 28 computes the
                // same thing with annotations passed in directly.
                return ((Tb.a_2) context.m).q.b((Qb.u_2) ((db.Lazy) context.p).getValue(), annotations);
            }
            case 28: {
                A6.D_2 context = (A6.D_2) target;
                Ib.h_2 annotations = (Ib.h_2) arg;
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                return ((Tb.a_2) context.m).q.b((Qb.u_2) ((db.Lazy) context.p).getValue(), annotations);
            }
            // Handles every label outside 0 through 28, wrapping `a` of the receiver together with
            // the argument.
            default: {
                Nb.x_2 javaClass = (Nb.x_2) arg;
                Object companion = Ub.r_2.x;
                return new Ub.r_2(((Tb.d_2) target).a, javaClass);
            }
        }
    }
}
