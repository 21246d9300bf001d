/*
 * Turns a two-argument call into a new renderCalendarItem pass: invoke takes the composer as its
 * first argument, requires the second to be an Integer, and renders the stored item and modifier
 * on the stored CalendarItem.
 */
package app.calendar.ui;

import app.channels.AgendaItem;


import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;


public final class ComposeLambdaWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, int changed, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch has only a default branch, so every kind lands here; first must be a
        // CalendarItem, second an AgendaItem, third a Modifier.
        switch (this.kind) {
            // Kind 0 (CalendarItem's restart lambda, the only kind built); unbuilt kinds: ComposeLambdaWrapperOtherVersionKinds.
            default:
                ((Integer) obj2).getClass();
                ((CalendarItem) this.first).renderCalendarItem((AgendaItem) this.second, (Modifier) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
        }
    }
}
