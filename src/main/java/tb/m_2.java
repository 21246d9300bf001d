package tb;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda as the shrunk code extends it: the base of the compiled Kotlin lambdas,
 * constructed with the function's arity (ViewModelStateGetter as a Function0 with super(0), the
 * composable content lambdas with super(4)).
 */
public abstract class m_2 extends Lambda {
    public m_2(int arity) {
        super(arity);
    }
}
