package providers;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;

/**
 * R8's merged no-argument lambdas, picked by kind. Kind 7 (ChannelRuleFilter's lazy calendar) gives the
 * current Calendar; kind 10 (FeatureBase's lazy shared statement) compiles the owner's statement.
 */
public final class IndexedProvider implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public IndexedProvider(int kind) {
        this(null, kind);
    }

    public IndexedProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                return Calendar.getInstance();
            case 10:
                return ((app.feature.FeatureBase) this.owner).createStatement();
            default:
                throw new IllegalStateException("IndexedProvider kind " + this.kind);
        }
    }
}
