package app.article.query;

// What nothing in this version constructs in ArticleListLoader, kept out of the build; this file is never compiled.
// Moved here line for line from ArticleListLoader.java: kind 0, the text-layout callback of the bulletin body's
// fitted text, with its constructor and the imports only it uses. In src/ and stubs/ ArticleListLoader is built only
// as kind 1 (ArticleDao's article query, the (String, long, String, List, ArticleDao) constructor): the composable
// that built kind 0 (ConversationTypeConverter.renderText) is written in Kotlin here
// (app/components/ConversationTypeConverter.kt) and makes its own onTextLayout lambda with the same steps (scale the
// font size by 0.975 while the text is taller than the box or overflows, then mark it drawn). The body reads
// BoxWithConstraintsScopeImpl's internal density and constraints fields (source.a, source.b), which the public API
// can't reach.

import F.u_2;
import X0.G_2;
import X0.J_2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import k1.i_2;
import k1.o_2;
// also used by kind 1:
import C2.p_2;

final class ArticleListLoaderOtherVersionKinds {

    /* Stand-in for ArticleListLoader's fields, so the moved constructor parses; never compiled. */
    static final class ArticleListLoader {
        public final int kind;
        public final Object source;
        public final Object target;
        public final long id;
        public final Object pending;
        public final Object result;

    /**
     * Kind 0: source may be null, and then only layoutResult.d() decides whether the text is
     * shrunk.
     */
    public ArticleListLoader(u_2 source, J_2 target,
                             long id, MutableState pending, MutableState result) {
        kind = 0;
        this.source = source;
        this.target = target;
        this.id = id;
        this.pending = pending;
        this.result = result;
    }

        /* Kind 0: the fitted text's onTextLayout callback. */
        private Object kind0(Object _connection) {
                u_2 source = (u_2) this.source;
                J_2 target = (J_2) this.target;
                long id = this.id;
                MutableState pending = (MutableState) this.pending;
                MutableState result = (MutableState) this.result;
                G_2 layoutResult = (G_2) _connection;
                tb.k.g(layoutResult, "result");
                boolean tooTall = false;
                if (source != null) {
                    // The low 32 bits of layoutResult.c are read as the laid-out height.
                    float height = (int) (layoutResult.c & 0xFFFFFFFFL);
                    k1.c_2 density = source.a;
                    long constraints = source.b;
                    // With no bounded max height in the constraints, the limit is infinity and
                    // tooTall stays false.
                    tooTall = Float.compare(height, k1.a_2.c(constraints) ? density.H(k1.a_2.g(constraints)) : Float.POSITIVE_INFINITY) > 0;
                }

                if (tooTall || layoutResult.d()) {
                    // Bits 32 to 39 of the font size carry its unit. When they are zero the size
                    // is unspecified, so it is first replaced from id before any scaling.
                    if ((target.a.b & 1095216660480L) == 0L) {
                        pending.setValue(J_2.a((J_2) pending.getValue(), 0L, id, null, null, 0L, 0L, null, null, 16777213));
                    }

                    // text does not fit: shrink the font size by 2.5%
                    J_2 currentStyle = (J_2) pending.getValue();
                    long request = ((J_2) pending.getValue()).a.b;
                    k1.p_2[] unitTypes = o_2.b;
                    // If the unit is still unspecified after that, i_2.a reports the error before
                    // the scaling below.
                    if ((request & 1095216660480L) == 0L) {
                        i_2.a("Cannot perform operation for Unspecified type.");
                    }

                    // Each pass scales the size by 0.975 and keeps the unit bits, so 20 becomes
                    // 19.5 and then 19.0125. This repeats until the text fits and result is set to
                    // true.
                    pending.setValue(J_2.a(currentStyle, 0L, C4.a_2.z(o_2.c(request) * 0.975F, request & 1095216660480L), null, null, 0L, 0L, null, null, 16777213));
                } else {
                    result.setValue(true);
                }

                return Unit.INSTANCE;
        }
    }
}
