/*
 * Routes a click to one of five handlers on an OriginalMessageItem, chosen by an action code fixed
 * when the dispatcher is built. The dispatcher can be retargeted by assigning target, while the
 * action stays constant.
 */
package app.ui.binding;

import android.view.View;

import app.data.sync.OriginalMessageItem;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Must be set before the first click. onClick dereferences it with no null check, so a null
     * target throws NullPointerException.
     */
    public OriginalMessageItem target;
    public final int action;

    public ClickDispatcher2(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The codes repeat in groups. 0, 5, 13 and any code outside 0 to 16 go to onReplyClick. 1,
        // 6, 10 and 14 go to onImageClick; 2, 7, 11 and 15 to onBind; 3, 8, 12 and 16 to
        // onExpandClick; 4 and 9 to onAvatarClick. For example, action 12 calls onExpandClick.
        switch (this.action) {
            case 0: {
                this.target.onReplyClick(view);
                return;
            }
            case 1: {
                this.target.onImageClick(view);
                return;
            }
            case 2: {
                this.target.onBind(view);
                return;
            }
            case 3: {
                this.target.onExpandClick(view);
                return;
            }
            case 4: {
                this.target.onAvatarClick(view);
                return;
            }
            case 5: {
                this.target.onReplyClick(view);
                return;
            }
            case 6: {
                this.target.onImageClick(view);
                return;
            }
            case 7: {
                this.target.onBind(view);
                return;
            }
            case 8: {
                this.target.onExpandClick(view);
                return;
            }
            case 9: {
                this.target.onAvatarClick(view);
                return;
            }
            case 10: {
                this.target.onImageClick(view);
                return;
            }
            case 11: {
                this.target.onBind(view);
                return;
            }
            case 12: {
                this.target.onExpandClick(view);
                return;
            }
            case 13: {
                this.target.onReplyClick(view);
                return;
            }
            case 14: {
                this.target.onImageClick(view);
                return;
            }
            case 15: {
                this.target.onBind(view);
                return;
            }
            case 16: {
                this.target.onExpandClick(view);
                return;
            }
            default: {
                this.target.onReplyClick(view);
                return;
            }
        }
    }
}
