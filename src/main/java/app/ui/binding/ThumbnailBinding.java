/*
 * Binds an ArticleViewModel to an empty-state panel. The panel shows an image and two texts taken
 * from the model's AgendaStyle, and the whole panel is hidden while the model's hidden LiveData is
 * true. Bit 1 marks a change in that LiveData, bit 2 a new model and bit 4 the full refresh from
 * n. j snapshots and clears these bits, re-reads the style only under mask 6, and re-reads the
 * hidden flag under mask 7.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.agenda.AgendaStyle;
import app.agenda2.ArticleViewModel;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public final class ThumbnailBinding extends AvatarRowBinding {
    /**
     * Maps empty_state_content to index 4 of the 5-entry bindings array. No field reads index 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags = -1L;
    /**
     * The root container, whose visibility follows the hidden flag.
     */
    public final ConstraintLayout sourceView;

    static {
        VIEWS_WITH_IDS.put(R.id.empty_state_content, 4);
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // The value 4 matches both mask 6 and mask 7, so the first pass after construction
            // sets every view.
            this.dirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the hidden flow. Its changes set bit 1, which only mask 7 matches, so the
        // image and texts are left alone.
        if (localFieldId == 0) {
            LiveData observable = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean y(int variableId, Object value) {
        // Variable id 2 goes through setModel, and any other id returns false.
        if (variableId != 2) {
            return false;
        }
        setModel((ArticleViewModel) value);
        return true;
    }

    public ThumbnailBinding(View view) {
        this(view, S1.s_2.p(view, 5, null, VIEWS_WITH_IDS));
    }

    private ThumbnailBinding(View view, Object[] bindings) {
        // Note the order: bindings[3] becomes the title view and bindings[2] the subtitle view.
        super(null, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.avatarView.setTag(null);
        this.sourceView = (ConstraintLayout) bindings[0];
        this.sourceView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        x(view);
        n();
    }

    @Override
    public final void setModel(ArticleViewModel articleViewModel) {
        // The model is stored before bit 2 is marked, so j reads the new model.
        this.model = articleViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ArticleViewModel articleModel = model;
        long visibilityDirty = dirty & 7L;
        int themeColor = 0;
        LocalImageResource avatar = null;
        String subtitle;
        String title;
        TextStyle titleStyle;
        boolean visible;
        TextStyle subtitleStyle;
        // Example: if only hidden changed, dirty is 1. Mask 7 matches but mask 6 does not, so
        // style stays null, and because the image and texts are applied only under 6, those
        // defaults are never written.
        if (visibilityDirty != 0L) {
            int color;
            AgendaStyle style = null;
            if ((dirty & 6L) != 0L) {
                if (articleModel != null) {
                    style = articleModel.style;
                }
            }
            if (style != null) {
                subtitle = style.getEmptyMessage();
                title = style.getEmptyTitle();
                subtitleStyle = style.getSecondaryTextStyle();
                // The image is the current value of the style's layoutSpec, cast to
                // LocalImageResource.
                avatar = (LocalImageResource) style.layoutSpec.getValue();
                color = style.getColor(ThemeColorKey.THEME_COLOR);
                titleStyle = style.getTextStyle();
            } else {
                color = 0;
                avatar = null;
                titleStyle = null;
                subtitle = null;
                title = null;
                subtitleStyle = null;
            }
            LiveData hiddenFlow;
            if (articleModel != null) {
                hiddenFlow = articleModel.hidden;
            } else {
                hiddenFlow = null;
            }
            z(0, hiddenFlow);
            boolean hidden = S1.s_2.v(hiddenFlow != null ? (Boolean) hiddenFlow.getValue() : null);
            if (visibilityDirty != 0L) {
                dirty |= hidden ? 16L : 8L;
            }
            // The panel is visible exactly when the hidden result is false.
            visible = !hidden;
            themeColor = color;
        } else {
            visible = false;
            subtitleStyle = null;
            titleStyle = null;
            subtitle = null;
            title = null;
        }
        if ((dirty & 6L) != 0L) {
            ViewUtils.loadLocalImage(avatarView, avatar, themeColor);
            md.d_2.B(titleView, title);
            ViewUtils.applyTextStyle(titleView, titleStyle);
            md.d_2.B(subtitleView, subtitle);
            ViewUtils.applyTextStyle(subtitleView, subtitleStyle);
        }
        // Visibility is re-applied on every pass that has any of the three bits set.
        if ((dirty & 7L) != 0L) {
            ViewUtils.setVisible(sourceView, visible);
        }
    }
}
