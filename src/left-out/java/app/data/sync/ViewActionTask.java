/*
 * Click callback that forwards its captured View to one of three handlers of the message item,
 * chosen by the code in owner. Codes 0 and 4 call onPrimaryClick, and codes 1, 2 and 3 call
 * onSecondaryClick. Code 5 or any other code calls onMessageClick. MediaItemContentLambda builds
 * this task with codes 5 and 6, and both reach onMessageClick.
 */
package app.data.sync;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ViewActionTask
implements Function0 {
    public final OriginalMessageItem kind;
    public final int owner;
    public final View view;

    /**
     * action is stored in owner and stays fixed for the task's life.
     */
    public ViewActionTask(OriginalMessageItem originalMessageItem, View view, int action) {
        this.owner = action;
        this.kind = originalMessageItem;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.owner) {
            default: {
                this.kind.onMessageClick(this.view);
                break;
            }
            case 5: {
                this.kind.onMessageClick(this.view);
                break;
            }
            case 4: {
                this.kind.onPrimaryClick(this.view);
                break;
            }
            case 3: {
                this.kind.onSecondaryClick(this.view);
                break;
            }
            case 2: {
                this.kind.onSecondaryClick(this.view);
                break;
            }
            case 1: {
                this.kind.onSecondaryClick(this.view);
                break;
            }
            case 0: {
                this.kind.onPrimaryClick(this.view);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
