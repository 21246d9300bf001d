/*
 * Content block that takes a padding value and a composer. It builds a modifier from a scroll
 * state, the stored padding values and density, and the incoming padding, then emits $content
 * between composer.W() and composer.p(true). When $tabBar is true, the modifier from
 * DateConverter.buildModifier is dropped and n0.o_2.a is the base of the chain.
 */
package app.debug;

import A.L0_2;

import F.l0_2;

import app.settings.DateConverter;

public final class ArticlesScaffold implements kotlin.jvm.functions.Function3 {
    public final F.Z_2 $paddingValues;
    public final k1.m_2 $density;
    public final boolean $tabBar;
    public final i0.c_2 $content;

    public ArticlesScaffold(F.Z_2 paddingValues, k1.m_2 density, boolean tabBar, i0.c_2 content) {
        this.$paddingValues = paddingValues;
        this.$density = density;
        this.$tabBar = tabBar;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object rawPadding, Object rawComposer, Object rawChanged) {
        l0_2 padding = (l0_2) rawPadding;
        a0.m_2 composer = (a0.m_2) rawComposer;
        int dirty = ((Number) rawChanged).intValue();
        // If bits 1 and 2 of dirty are clear, 4 or 2 is ORed in from composer.g(padding), and then
        // bits 0x13 are compared with 18. For example, dirty 16 with g false gives 18, so the skip
        // path is taken if composer.x() is true. dirty 16 with g true gives 20, 20 & 0x13 = 16,
        // and the body runs.
        if ((((dirty & 6) == 0 ? dirty | (composer.g(padding) ? 4 : 2) : dirty) & 0x13) == 18 && composer.x()) {
            composer.N();
        } else {
            n0.h_2 alignment = n0.c_2.y;
            L0_2 scrollState = DateConverter.rememberNavController(composer);
            n0.o_2 companion = n0.o_2.a;
            n0.r_2 modifier = DateConverter.buildModifier(companion, scrollState, 14);
            // With a tab bar the content is not made scrollable here
            if (this.$tabBar) {
                modifier = null;
            }
            // A null modifier falls back to n0.o_2.a, so the padding chain below always has a
            // non-null base.
            n0.r_2 baseModifier = modifier == null ? companion : modifier;
            F.Z_2 paddingValues = this.$paddingValues;
            k1.m_2 density = this.$density;
            // Of the four padding values, two come from $paddingValues through a_2.e and a_2.d
            // with $density, and two come from the incoming padding through d() and b().
            n0.r_2 modifier2 = androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.n(baseModifier,
                    androidx.compose.foundation.layout.a_2.e(paddingValues, density), padding.d(),
                    androidx.compose.foundation.layout.a_2.d(paddingValues, density), padding.b()), 1.0F));
            F.x_2 measurePolicy = F.v_2.a(F.j.c, alignment, composer, 48);
            int compoundKeyHash = composer.P;
            a0.Z_2 localMap = composer.m();
            n0.r_2 materialized = n0.a_2.c(composer, modifier2);
            M0.h_2 factory = M0.i_2.b;
            composer.W();
            // composer.O decides between composer.l(factory) and composer.g0(). The same flag also
            // forces the u2.g_2.l call below.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            a0.b_2.o(composer, measurePolicy, M0.i_2.f);
            a0.b_2.o(composer, localMap, M0.i_2.e);
            M0.g_2 setCompositeKeyHash = M0.i_2.g;
            // u2.g_2.l runs when composer.O is set or when composer.H() differs from the hash read
            // at the start.
            if (composer.O || !tb.k.b(composer.H(), compoundKeyHash)) {
                u2.g_2.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            a0.b_2.o(composer, materialized, M0.i_2.d);
            Integer zero = 0;
            // $content gets 0 as its changed flags. It runs after the measure policy, local map,
            // key hash and modifier have been passed to a0.b_2.o.
            this.$content.u(composer, zero);
            F.c_2.d(composer, androidx.compose.foundation.layout.a_2.o(companion, 0.0F, 0.0F, 0.0F, 16, 7));
            // Closes the span opened by composer.W(); the F.c_2.d call is the last thing inside
            // it.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
