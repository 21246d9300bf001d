package Bb;

import app.dispatch.PreferenceOption;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * R8's merged comparator class, chosen by kind. Kind 14 orders preference options by their label
 * (PreferenceOptionsArgs.sortOptions when "sortOnLabel" is set), as compareBy { it.label } does.
 */
public final class f_2 implements Comparator<Object> {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 14:
                return ComparisonsKt.compareValues(((PreferenceOption) first).label, ((PreferenceOption) second).label);
            default:
                throw new IllegalStateException("Bb.f_2 kind " + this.kind + " has no known order");
        }
    }
}
