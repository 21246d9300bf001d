package bindings;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;

import com.renmetix.androidcore.android.CircularImageView;

/**
 * The generated binding the shrunk build shares among three insert-cell layouts: variant 0
 * cell_event_header_insert and variant 2 cell_robin_box, built from the root alone, and
 * cell_latest_comment, whose seven views DataBinderMapperImpl maps and hands to the second
 * constructor. Each layout takes the item (variable 1) and its state (variable 6); no expression
 * of these layouts is known, so a rebind only clears the dirty flags, but cell_latest_comment's (written from
 * CommentItem's members; GUESS which text goes where) shows its comment's article title, author and quoted comment.
 */
public class InsertCellBinding extends ViewDataBinding {
    public final int variant;
    public final TextView bodyText;
    public final TextView authorText;
    public final View avatarImage;
    public final ConstraintLayout rootLayout;
    public final TextView dateText;
    public final View headerLayout;
    public final View titleText;
    public long dirtyFlags = -1L;
    private final SparseArray<Object> variables = new SparseArray<>();

    public InsertCellBinding(View root, int variant) {
        this(root, mapBindings(root, 1, null, null), variant);
    }

    private InsertCellBinding(View root, Object[] bindings, int variant) {
        super(0, root, null);
        this.variant = variant;
        this.bodyText = null;
        this.authorText = null;
        this.avatarImage = null;
        this.rootLayout = null;
        this.dateText = null;
        this.headerLayout = null;
        this.titleText = null;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public InsertCellBinding(Object bindingComponent, View root, TextView bodyText, TextView authorText,
            CircularImageView avatarImage, ConstraintLayout rootLayout, TextView dateText,
            ConstraintLayout headerLayout, TextView titleText) {
        super(0, root, bindingComponent);
        this.variant = 1;
        this.bodyText = bodyText;
        this.authorText = authorText;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }

    /** The value last set for variable 1 (item) or 6 (state), or null. */
    public Object getVariable(int variableId) {
        return variables.get(variableId);
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean m() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean y(int variableId, Object value) {
        if (variableId == 1 || variableId == 6) {
            variables.put(variableId, value);
            synchronized (this) {
                dirtyFlags = 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (variables.get(1) instanceof ui.comments.CommentItem) {
            ui.comments.CommentItem item = (ui.comments.CommentItem) variables.get(1);
            ((TextView) titleText).setText(item.article.getTitle3());
            authorText.setText(item.comment.getAuthor());
            bodyText.setText(item.getText());
        }
    }
}
