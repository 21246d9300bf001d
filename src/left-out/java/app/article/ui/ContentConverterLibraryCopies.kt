// Library internals that R8 merged into ContentConverter's companion, moved here whole: nothing in the app calls them,
// and the public API cannot reach what they call. findContainingClass is kotlin-reflect's getParentJavaStaticClassScope
// (LazyJavaStaticClassScope), readPropertySignature its getPropertySignature (AbstractBinaryClassAnnotationLoader),
// copyValueParameters its copyValueParameters (load.java.descriptors); LazyList is compose-foundation's internal LazyList
// composable and collectInteractionAsState its collectIs*AsState; Paragraph is ui-text's Paragraph(text, style,
// constraints, density, fontFamilyResolver, ...) and InvokeContent a composable that only runs its content. The real ones are in kotlin-reflect and foundation.
// Left out for good; not compiled.
package app.article.ui

import C.u0_2
import F.l0_2
import I.T
import N0.o0_2
import U2.u_2
import bc.G_2
import androidx.compose.runtime.Composer
import app.state.U

object ContentConverterLibraryCopies {
        /**
         * Supertypes for which Eb.i_2.x is true are skipped, and only the first one matching kind
         * 1 or 3 is followed. The search repeats on that supertype until P() is a Ub.E_2; it
         * returns null when nothing matches.
         */
        fun findContainingClass(descriptor: Hb.e_2): Ub.E_2? {
            val iterator = descriptor.q().F0().c().iterator()
            var superClass: Hb.e_2? = null
            while (iterator.hasNext()) {
                val type = iterator.next() as xc.v_2
                if (Eb.i_2.x(type)) {
                    continue
                }
                val classifier = type.F0().b()
                if (jc.d_2.n(classifier, 1) || jc.d_2.n(classifier, 3)) {
                    superClass = classifier as Hb.e_2
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            val scope = superClass.P() as? Ub.E_2
            if (scope == null) {
                return findContainingClass(superClass)
            }
            return scope
        }

        fun readPropertySignature(
            proto: G_2,
            nameResolver: dc.e_2,
            typeTable: Q4.j,
            field: Boolean,
            syntheticMethod: Boolean,
            requireHasFieldFlag: Boolean
        ): Zb.o_2? {
            val signature = md.l_2.v(proto, ec.k.d) as ec.e_2?
            if (signature != null) {
                // A field lookup takes precedence; the synthetic method is used only when field is
                // false and bit 2 of signature.m is set.
                if (field) {
                    val fieldSignature = fc.h_2.b(proto, nameResolver, typeTable, requireHasFieldFlag)
                    if (fieldSignature != null) {
                        return u_2.t(fieldSignature)
                    }
                } else if (syntheticMethod && (signature.m and 2) == 2) {
                    val syntheticMethodSignature = signature.o
                    val name = nameResolver.getString(syntheticMethodSignature.n)
                    val desc = nameResolver.getString(syntheticMethodSignature.o)
                    // The result is the method name directly followed by its descriptor.
                    return Zb.o_2(name + desc)
                }
            }
            return null
        }

        fun readPropertySignature(
            proto: G_2,
            nameResolver: dc.e_2,
            typeTable: Q4.j,
            defaultMask: Int
        ): Zb.o_2? {
            // A clear bit 8 in the mask asks for the field and a clear bit 0x10 asks for the
            // synthetic method. For example, a mask of 0 asks for both, and the field wins.
            return readPropertySignature(
                proto,
                nameResolver,
                typeTable,
                (defaultMask and 8) == 0,
                (defaultMask and 0x10) == 0,
                true
            )
        }


        fun LazyList(
            modifier: n0.r_2,
            state: H.x_2,
            contentPadding: l0_2,
            isVertical: Boolean,
            flingBehavior: C.q_2,
            userScrollEnabled: Boolean,
            overscrollEffect: A.p_2?,
            horizontalAlignment: n0.d_2?,
            verticalArrangement: F.h_2?,
            verticalAlignment: n0.i_2?,
            horizontalArrangement: F.f_2?,
            content: sb.k<Any?, Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(924924659)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(overscrollEffect)) 8388608 else 4194304)
            }
            var dirty2 = dirty or 0x6000000
            val horizontalAlignmentDefault = defaults and 0x200
            if (horizontalAlignmentDefault != 0) {
                dirty2 = dirty or 0x36000000
            } else if ((changed and 0x30000000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(horizontalAlignment)) 536870912 else 268435456)
            }
            val verticalArrangementDefault = defaults and 0x400
            var resultVerticalArrangement = verticalArrangement
            var dirty3 = if (verticalArrangementDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changed(verticalArrangement)) 4 else 2)
            } else {
                changed1
            }
            val verticalAlignmentDefault = defaults and 0x800
            if (verticalAlignmentDefault != 0) {
                dirty3 = dirty3 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty3 = dirty3 or (if (composer.changed(verticalAlignment)) 32 else 16)
            }
            val horizontalArrangementDefault = defaults and 0x1000
            if (horizontalArrangementDefault != 0) {
                dirty3 = dirty3 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty3 = dirty3 or (if (composer.changed(horizontalArrangement)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty3 = dirty3 or (if (composer.changed(content)) 2048 else 1024)
            }
            val resultHorizontalAlignment: n0.d_2?
            val resultHorizontalArrangement: F.f_2?
            val resultVerticalAlignment: n0.i_2?
            if (composer.K(dirty2 and 1, (dirty2 and 0x12492493) != 306783378 || (dirty3 and 0x493) != 1170)) {
                // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults each turn their parameter into
                // null, whatever was passed.
                resultHorizontalAlignment = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                if (verticalArrangementDefault != 0) {
                    resultVerticalArrangement = null
                }
                resultVerticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
                resultHorizontalArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangement
                val stateFlags = (dirty2 shr 3) and 0xe
                val contentFlags = stateFlags or ((dirty3 shr 6) and 0x70)
                val latestContent = androidx.compose.runtime.d_2.i(content, composer)
                // For a slot value v (flags and 0xe), v xor 6 is greater than 4 only for v = 0 or
                // v of 8 or more. Only in those cases is composer.changed(state) asked. A slot of
                // exactly 4 counts as changed by itself, and 2 or 6 count as unchanged.
                val providerChanged = (((contentFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (contentFlags and 6) == 4
                var itemProvider = composer.rememberedValue()
                val empty = a0.j.a
                if (providerChanged || itemProvider == empty) {
                    val intervals = androidx.compose.foundation.lazy.a_2()
                    intervals.a = androidx.compose.runtime.d_2.d(Int.MAX_VALUE)
                    intervals.b = androidx.compose.runtime.d_2.d(Int.MAX_VALUE)
                    val policy = app.state.O_2.o
                    val contentLambda = H.k(latestContent, 0)
                    val derivedContent = a0.z_2(contentLambda, policy)
                    val intervalContent = Bb.w_2(derivedContent, state, intervals, 2)
                    val derivedProvider = a0.z_2(intervalContent, policy)
                    itemProvider = H.j(0, 0, a0.G0_2::class.java, derivedProvider, "value", "getValue()Ljava/lang/Object;")
                    composer.updateRememberedValue(itemProvider)
                }
                val providerProperty = itemProvider as zb.s_2
                val measureFlags = dirty2 shr 9
                // State's slot and isVertical's slot (taken from dirty2 bits 13-15 via shr 9)
                // decide whether the H.d_2 built from state and isVertical is rebuilt.
                val semanticFlags = stateFlags or (measureFlags and 0x70)
                val semanticsChanged =
                    ((((semanticFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticFlags and 6) == 4) or
                        ((((semanticFlags and 0x70) xor 0x30) > 32 && composer.changed(isVertical)) || (semanticFlags and 0x30) == 32)
                var semanticState = composer.rememberedValue()
                if (semanticsChanged || semanticState == empty) {
                    semanticState = H.d_2(state, isVertical)
                    composer.updateRememberedValue(semanticState)
                }
                val semantics = semanticState as H.d_2
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope == empty) {
                    rememberedScope = a0.b_2.j(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as Lc.z_2
                val graphicsContext = composer.consume(o0_2.g) as u0.t_2
                // The prefetch scheduler is T.a only when the composition local o0_2.v reads
                // false; otherwise null is passed on.
                val prefetchScheduler: I.f_2? = if (!(composer.consume(o0_2.v) as Boolean)) T.a else null
                val shifted = dirty3 shl 18
                // Packs every input of the measure policy into one mask. State, contentPadding,
                // the false flag and isVertical keep slots 1-4 from dirty2. horizontalAlignment
                // moves from bits 28-30 to 19-21 (shr 9). verticalAlignment moves from dirty3 bits
                // 4-6 to 22-24 (shl 18). horizontalArrangement moves from dirty3 bits 7-9 to 25-27
                // (shl 18). verticalArrangement moves from dirty3 bits 1-3 to 28-30 (shl 27).
                val measureDirty = (dirty2 and 0xfff0) or (measureFlags and 0x70000) or (measureFlags and 0x380000) or
                    (shifted and 0x1c00000) or (shifted and 0xe000000) or ((dirty3 shl 27) and 0x70000000)
                val measureChanged =
                    ((((measureDirty and 0x70) xor 0x30) > 32 && composer.changed(state)) || (measureDirty and 0x30) == 32) or
                        ((((measureDirty and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (measureDirty and 0x180) == 256) or
                        ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && composer.changed(false)) || (measureDirty and 0xc00) == 2048) or
                        ((((0xe000 and measureDirty) xor 0x6000) > 16384 && composer.changed(isVertical)) || (measureDirty and 0x6000) == 16384) or
                        ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && composer.changed(resultHorizontalAlignment)) || (measureDirty and 0x180000) == 1048576) or
                        ((((measureDirty and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(resultVerticalAlignment)) || (measureDirty and 0xc00000) == 8388608) or
                        ((((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(resultHorizontalArrangement)) || (measureDirty and 0x6000000) == 67108864) or
                        ((((measureDirty and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(resultVerticalArrangement)) || (measureDirty and 0x30000000) == 536870912) or
                        // graphicsContext and prefetchScheduler have no slot, so composer.g is
                        // asked for both on every pass.
                        composer.changed(graphicsContext) or composer.changed(prefetchScheduler)
                var measurePolicy = composer.rememberedValue()
                if (measureChanged || measurePolicy == empty) {
                    measurePolicy = H.n_2(
                        state, isVertical, contentPadding, providerProperty, resultVerticalArrangement,
                        resultHorizontalArrangement, coroutineScope, graphicsContext, prefetchScheduler,
                        resultHorizontalAlignment, resultVerticalAlignment
                    )
                    composer.updateRememberedValue(measurePolicy)
                }
                val measure = measurePolicy as sb.n_2
                val orientation = if (isVertical) u0_2.Vertical else u0_2.Horizontal
                val beyondBounds: n0.r_2
                // The beyond-bounds modifier is built only when user scrolling is enabled;
                // otherwise the plain n0.o_2.a modifier stands in its place.
                if (userScrollEnabled) {
                    composer.startReplaceGroup(-1513147781)
                    val beyondFlags = stateFlags or ((dirty2 shr 21) and 0x70)
                    // Only state's slot can rebuild beyondState; the second check compares the
                    // constant 0.
                    val beyondChanged =
                        ((((beyondFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (beyondFlags and 6) == 4) or
                            (((beyondFlags and 0x70) xor 0x30) > 32 && composer.changed(0))
                    var beyondState = composer.rememberedValue()
                    if (beyondChanged || beyondState == empty) {
                        beyondState = H.e_2(state)
                        composer.updateRememberedValue(beyondState)
                    }
                    beyondBounds = androidx.compose.foundation.lazy.layout.b_2.b(beyondState as H.e_2, state.n, orientation)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1512720880)
                    composer.endReplaceGroup()
                    beyondBounds = n0.o_2.a
                }
                I.v_2.a(
                    providerProperty,
                    androidx.compose.foundation.a_2.i(
                        androidx.compose.foundation.lazy.layout.b_2.c(
                            modifier.d(state.k).d(state.l),
                            providerProperty, semantics, orientation, userScrollEnabled
                        ).d(beyondBounds).d(state.m.i),
                        state, orientation, userScrollEnabled, flingBehavior, state.f, false, overscrollEffect
                    ),
                    state.o, measure, composer, 0
                )
            } else {
                composer.skipToGroupEnd()
                resultHorizontalAlignment = horizontalAlignment
                resultVerticalAlignment = verticalAlignment
                resultHorizontalArrangement = horizontalArrangement
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = H.l_2(
                    modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscrollEffect,
                    resultHorizontalAlignment, resultVerticalArrangement, resultVerticalAlignment,
                    resultHorizontalArrangement, content, changed, changed1, defaults
                )
            }
        }


        fun collectInteractionAsState(interactionSource: D.k, composer: Composer, changed: Int): U {
            var remembered = composer.rememberedValue()
            val empty = a0.j.a
            // The boolean state starts false and is kept across passes.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.d_2.g(false)
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as U
            // The effect is rebuilt only when the interactionSource slot says so, using the same
            // xor 6 test as LazyList.
            val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(interactionSource)) || (changed and 6) == 4
            var effect = composer.rememberedValue()
            if (sourceChanged || effect == empty) {
                effect = D.g_2(interactionSource, state, null)
                composer.updateRememberedValue(effect)
            }
            a0.b_2.e(composer, interactionSource, effect as sb.n_2)
            return state
        }


        fun copyValueParameters(
            newValueParameterTypes: ArrayList<*>,
            oldValueParameters: List<*>,
            newOwner: Hb.t_2
        ): ArrayList<Kb.U> {
            val pairs = eb.o_2.b1(newValueParameterTypes, oldValueParameters)
            val result = ArrayList<Kb.U>(eb.q_2.Z(pairs, 10))
            for (element in pairs) {
                val pair = element as kotlin.Pair<*, *>
                val type = pair.first as xc.v_2
                val oldParameter = pair.second as Kb.U
                val index = oldParameter.q
                // Index, annotations, name, default-value, crossinline and noinline flags, and
                // source all come from the old parameter. Only the owner and type are new.
                val annotations = oldParameter.getAnnotations()
                val name = oldParameter.getName()
                val declaresDefaultValue = oldParameter.d1()
                val isCrossinline = oldParameter.s
                val isNoinline = oldParameter.t
                // A vararg element type is recomputed from the new type only when the old
                // parameter had one.
                val varargElementType = if (oldParameter.u != null) nc.d_2.j(newOwner).l().f(type) else null
                val source = oldParameter.g()
                result.add(
                    Kb.U(
                        newOwner, null, index, annotations, name, type, declaresDefaultValue,
                        isCrossinline, isNoinline, varargElementType, source
                    )
                )
            }
            return result
        }


        fun Paragraph(
            text: String,
            style: X0.J_2,
            constraints: Long,
            density: k1.c_2,
            fontFamilyResolver: b1.d_2,
            maxLines: Int,
            overflow: Int
        ): X0.a_2 {
            val emptyList = eb.w_2.l
            return X0.a_2(f1.c_2(text, style, emptyList, emptyList, fontFamilyResolver, density), maxLines, 1, constraints)
        }

        fun InvokeContent(content: i0.c_2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1322912246)
            val dirty = (if (composer.changed(content)) 4 else 2) or changed
            // Mask 3 keeps bit 0 and the lowest bit of slot 0; content runs unless the result is
            // exactly 2.
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                content.u(composer, dirty and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = F.L_2(content, changed, 5)
            }
        }
}
