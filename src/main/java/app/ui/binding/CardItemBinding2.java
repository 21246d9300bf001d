/*
 * Binds a profile card's arguments to a card layout holding a corner image, a top bar image, a
 * floating action button and a table of sections. Setting the view model, or a change in the
 * sections LiveData, sets bits in dirtyFlags. j later takes and clears those bits under the lock
 * and redraws only the views whose inputs changed. Bit 1 marks a sections change, bit 2 a new view
 * model and bit 4 a full refresh from n. Style views therefore redraw for bits 2 or 4, and the
 * table for any of the three.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.engine.table.TableView;

import app.channels.ContextNode;
import app.profile.card.ProfileCardArgs;
import app.profile.card.ProfileCardContent;
import app.profile.card.ProfileCardStyle;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import java.util.List;

public final class CardItemBinding2 extends S1.s_2 {
    public static final int NO_ID;
    public ProfileCardArgs viewModel;
    /**
     * Created lazily on the first bind with non-null args and reused afterwards. Each such bind
     * points its target at the current args.
     */
    public ActionClickListener2 clickListener;
    public final ImageView cornerImage;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton floatingButton;
    public final TableView tableView;
    public final ImageView topBarImage;
    /**
     * Bit set: 1 means the sections LiveData changed, 2 the view model was replaced, and 4 a full
     * rebind was requested by n. It is read and written inside synchronized blocks.
     */
    public long dirtyFlags;
    public final ConstraintLayout contentLayout;

    static {
        NO_ID = 0;
    }

    public CardItemBinding2(View view) {
        // Collects 7 views from the inflated root. The indices read below must match the widget
        // types the layout places there, or the casts throw ClassCastException.
        this(view, S1.s_2.p(view, 7, null, null));
    }

    private CardItemBinding2(View view, Object[] bindings) {
        super(1, view, null);
        cornerImage = (ImageView) bindings[6];
        cardView = (CardView) bindings[2];
        rootLayout = (ConstraintLayout) bindings[0];
        floatingButton = (FloatingActionButton) bindings[1];
        tableView = (TableView) bindings[5];
        topBarImage = (ImageView) bindings[4];
        // Starts with all bits set. The n call below replaces this with 4, which still falls
        // inside both masks tested in j, so the first pass draws every view.
        dirtyFlags = -1L;
        cornerImage.setTag(null);
        cardView.setTag(null);
        rootLayout.setTag(null);
        floatingButton.setTag(null);
        contentLayout = (ConstraintLayout) bindings[3];
        contentLayout.setTag(null);
        tableView.setTag(null);
        topBarImage.setTag(null);
        x(view);
        n();
    }

    /**
     * Stores args before raising bit 2 so a pass that sees the flag reads the new value. Null args
     * is accepted and clears the card's styling and sections.
     */
    public final void setViewModel(ProfileCardArgs args) {
        viewModel = args;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirty;
        // Snapshot and clear under the lock, so changes arriving during the redraw set fresh bits
        // for a later pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProfileCardArgs args = viewModel;
        // Mask 7 covers all three bits, and any of them requires the section list to be read
        // again. Example: dirty = 1, from the LiveData alone, gives 1 here but 0 for the mask 6
        // check, so only the table is refreshed.
        long sectionsDirty = 7L & dirty;
        boolean cornerVisible = false;
        ActionClickListener2 listener;
        int cornerRadius;
        LocalImageResource topBarIcon;
        LocalImageResource cornerIcon;
        LocalImageResource fabIcon;
        int lightTextColor;
        int backgroundColor;
        List list;
        int themeColor;
        boolean topBarVisible;
        if (sectionsDirty != 0L) {
            if ((dirty & 6L) != 0L) {
                ProfileCardStyle cardStyle;
                if (args != null) {
                    cardStyle = (ProfileCardStyle) args.lazyStyle.getValue();
                    listener = clickListener;
                    if (listener == null) {
                        listener = new ActionClickListener2(4);
                        clickListener = listener;
                    }
                    // The shared listener is retargeted on each bind so clicks reach the current
                    // args rather than an earlier one.
                    listener.target = args;
                } else {
                    cardStyle = null;
                    listener = null;
                }
                if (cardStyle != null) {
                    cornerRadius = cardStyle.getCornerRadius();
                    ContextNode context = cardStyle.context;
                    // The name is first looked up in the context's channel data at the current
                    // density. Only when that returns null is a LocalImageResource built from the
                    // bare name. A missing name leaves the icon null and the view hidden.
                    String topBarName = (String) cardStyle.getRawValue(ThemeColorKey.TOP_BAR_IMAGE).getAs(String.class, false);
                    if (topBarName != null) {
                        // 检查动态资源中是否存在该图片
                        topBarIcon = context.getChannelData().resolveImage(topBarName, context.getLocaleSettings().density);
                        if (topBarIcon == null) {
                            // 转换为本地资源图片
                            topBarIcon = new LocalImageResource(topBarName, null);
                        }
                    } else {
                        topBarIcon = null;
                    }
                    ContextNode cornerContext = cardStyle.context;
                    // Same lookup and fallback as for the top bar image, but using the corner
                    // image key.
                    String cornerName = (String) cardStyle.getRawValue(ThemeColorKey.CORNER_IMAGE).getAs(String.class, false);
                    if (cornerName != null) {
                        // 检查动态资源中是否存在该图片
                        cornerIcon = cornerContext.getChannelData().resolveImage(cornerName, cornerContext.getLocaleSettings().density);
                        if (cornerIcon == null) {
                            // 转换为本地资源图片
                            cornerIcon = new LocalImageResource(cornerName, null);
                        }
                    } else {
                        cornerIcon = null;
                    }
                    fabIcon = (LocalImageResource) cardStyle.lazyDefaults.getValue();
                    lightTextColor = cardStyle.getColor(ThemeColorKey.LIGHT_TEXT_COLOR);
                    backgroundColor = cardStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    themeColor = cardStyle.getColor(ThemeColorKey.THEME_COLOR);
                } else {
                    backgroundColor = 0;
                    themeColor = 0;
                    cornerRadius = 0;
                    lightTextColor = 0;
                    cornerIcon = null;
                    topBarIcon = null;
                    fabIcon = null;
                }
                // Each image view is shown only when its icon resolved. With a null style both
                // icons stay null, so both views are hidden.
                cornerVisible = true;
                topBarVisible = topBarIcon != null;
                if (cornerIcon == null) {
                    cornerVisible = false;
                }
            } else {
                backgroundColor = 0;
                themeColor = 0;
                cornerVisible = false;
                cornerRadius = 0;
                lightTextColor = 0;
                topBarVisible = false;
                cornerIcon = null;
                topBarIcon = null;
                listener = null;
                fabIcon = null;
            }
            ProfileCardContent sections;
            if (args != null) {
                sections = (ProfileCardContent) args.lazyContent.getValue();
            } else {
                sections = null;
            }
            LiveData sectionsData;
            if (sections != null) {
                sectionsData = sections.getItemsLiveData();
            } else {
                sectionsData = null;
            }
            // Local field 0 is the slot q checks for this LiveData; a change reported there sets
            // bit 1.
            z(0, sectionsData);
            // The table gets the LiveData's current value, or null when args, content or the
            // LiveData is missing.
            list = sectionsData != null ? (List) sectionsData.getValue() : null;
        } else {
            backgroundColor = 0;
            topBarVisible = false;
            themeColor = 0;
            cornerRadius = 0;
            lightTextColor = 0;
            list = null;
            cornerIcon = null;
            topBarIcon = null;
            listener = null;
            fabIcon = null;
        }
        // Style views update only on bits 2 or 4, so a sections-only change leaves them untouched.
        if ((dirty & 6L) != 0L) {
            // cornerImage是否可见
            ViewUtils.setVisible(cornerImage, cornerVisible);
            ViewUtils.loadLocalImage(cornerImage, cornerIcon, null);
            ViewUtils.setCardCornerRadiusDp(cardView, cornerRadius);
            ViewUtils.setOnClickListenerOrNull(floatingButton, listener);
            ViewUtils.setFabIcon(floatingButton, fabIcon);
            // 设置背景颜色
            contentLayout.setBackgroundColor(backgroundColor);
            // topBarImage是否可见
            ViewUtils.setVisible(topBarImage, topBarVisible);
            ViewUtils.loadLocalImage(topBarImage, topBarIcon, null);
            // Tint lists are applied only when S1.s_2.A is at least 21; otherwise the button keeps
            // its existing tint.
            if (S1.s_2.A >= 21) {
                floatingButton.setBackgroundTintList(ColorStateList.valueOf(themeColor));
                floatingButton.setImageTintList(ColorStateList.valueOf(lightTextColor));
            }
        }
        // Runs for any of the three bits, so a new view model or a full rebind also reloads the
        // sections, possibly with null.
        if (sectionsDirty != 0L) {
            // 更新tableView内容
            tableView.setSections(list);
        }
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

    /**
     * Resets the flags to bit 4 alone and discards other pending bits, since bit 4 already reaches
     * every update in j.
     */
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        s();
    }

    /**
     * Only field 0 of local field 0, the sections LiveData, is handled. Any other combination
     * returns false and leaves the flags unchanged.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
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
        // Variable id 2 is the view model, and other ids return false. A value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setViewModel((ProfileCardArgs) value);
            return true;
        }
        return false;
    }
}
