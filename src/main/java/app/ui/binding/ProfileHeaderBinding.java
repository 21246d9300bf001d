/*
 * Binds a ProfileDetailViewModel to a collapsing profile header. The header covers the app bar,
 * collapsing toolbar and toolbar, the header image, the gradient top view, the title and subtitle,
 * a section table, and the visibility of the contact rows. setViewModel and the change callback q
 * only set bits in dirtyFlags. j later takes a snapshot of those bits, recomputes only the values
 * whose masks match, and pushes them to the views. Bits 0x01 to 0x20 stand for six observed
 * LiveData sources, 0x40 for a new view model and 0x80 for the full refresh from n. Every mask in
 * j includes 0x80, so a full refresh re-runs all branches.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.table.TableView;

import app.channels.ContextNode;
import app.navigation.AvailabilityNavBarStyle;
import app.navigation.BaseNavBarStyle;
import app.navigation.NavigationBarConfig;
import app.profile.detail.ProfileDetailViewModel;
import profile.ListViewModel; // the profile's contact table (actionButtons, ProfileDetailFactory kind 3)
import app.style.CardStyleResolver;
import app.style.GradientStyle;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import java.util.List;

public final class ProfileHeaderBinding extends BaseCollapsingHeaderBinding {
    /**
     * Maps the collapsing_toolbar_content id to index 13 of the 14-entry bindings array. The
     * constructor reads no field from index 13.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags = -1L;
    public final ConstraintLayout contentLayout;
    public final LinearLayout sectionLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.collapsing_toolbar_content, 13);
    }

    public ProfileHeaderBinding(View view) {
        // Passes 14 as the bindings count, which matches indexes 0 to 13 used by the constructor
        // and by VIEWS_WITH_IDS.
        this(view, S1.s_2.p(view, 14, null, VIEWS_WITH_IDS));
    }

    private ProfileHeaderBinding(View view, Object[] bindings) {
        // Each bindings slot is cast to the widget type the superclass constructor expects. If a
        // slot holds a different widget type, construction fails here with a ClassCastException.
        super(null, view, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2],
                (CoordinatorLayout) bindings[0], (ImageView) bindings[3], (Toolbar) bindings[10], (View) bindings[4],
                (TableView) bindings[12], (View) bindings[6], (TextView) bindings[9], (TextView) bindings[5],
                (View) bindings[8]);
        appBar.setTag(null);
        collapsingToolbar.setTag(null);
        coordinatorLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[11];
        contentLayout.setTag(null);
        sectionLayout = (LinearLayout) bindings[7];
        sectionLayout.setTag(null);
        headerImage.setTag(null);
        toolbar.setTag(null);
        topView.setTag(null);
        listView.setTag(null);
        bottomView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        dividerView.setTag(null);
        x(view);
        // n runs last, after every field has been assigned. The first evaluation in j therefore
        // finds all views in place and starts with only bit 0x80 set.
        n();
    }

    @Override
    public final void setViewModel(ProfileDetailViewModel profileDetailViewModel) {
        // The model is stored before bit 0x40 is marked, so a j that picks up the bit reads the
        // new model. The flag update shares a lock with j's snapshot-and-clear step.
        viewModel = profileDetailViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        i(2);
        s();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            // Copying and clearing the bits happens in one synchronized step. A change flagged
            // while the views are being updated therefore stays set for the next pass instead of
            // being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProfileDetailViewModel model = viewModel;
        int errorColor;
        GradientStyle gradientDirection;
        int endColor;
        int startColor;
        boolean available;
        String headerText;
        boolean toolbarVisible;
        String avatarUrl;
        List sections;
        String profileString;
        TextStyle bodyStyle;
        LocalImageResource avatarImage;
        Number titleMargin;
        boolean appBarVisible;
        NavigationBarConfig navigation;
        int backgroundColor;
        // If none of the eight low bits is set, every value takes its default from the final else
        // branch. No apply block below runs in that case, because each apply mask lies within
        // 0xff.
        if ((0xffL & dirty) != 0L) {
            // The fallback avatar depends on the model (0x40), the navigation flow (0x20), the
            // avatar URL flow (0x02) and a full refresh (0x80). The same mask guards loadImageUrl
            // further down.
            long avatarDirty = dirty & 0xe2L;
            if (avatarDirty != 0L) {
                CardStyleResolver detailState;
                if (model != null) {
                    detailState = model.detailState;
                } else {
                    detailState = null;
                }
                if (detailState != null) {
                    ContextNode contextNode = detailState.context;
                    // Starts from the avatar_fallback resource. If the style names a fallback
                    // image and the image store finds it in the locale's image scope, the found
                    // image is used with avatar_fallback behind it. A null name or a failed lookup
                    // leaves plain avatar_fallback.
                    avatarImage = new LocalImageResource("avatar_fallback", null);
                    String fallbackName = detailState.getString(ThemeColorKey.AVATAR_FALL_BACK);
                    if (fallbackName != null) {
                        LocalImageResource resolved = contextNode.getImageStore().findImage(fallbackName,
                                contextNode.getLocaleSettings().imageScope);
                        if (resolved != null) {
                            avatarImage = LocalImageResource.withFallback(resolved, avatarImage);
                        }
                    }
                } else {
                    avatarImage = null;
                }
            } else {
                avatarImage = null;
            }
            // The mask 0xd1 gathers every value read from contactState: a new model, a full
            // refresh, the availability flow (0x01) and the background flow (0x10).
            if ((0xd1L & dirty) != 0L) {
                AvailabilityNavBarStyle contactState;
                if (model != null) {
                    contactState = (AvailabilityNavBarStyle) model.contactState.getValue();
                } else {
                    contactState = null;
                }
                // Colours, gradient and body style are recomputed only for a new model or a full
                // refresh. A change in one of the two contact flows leaves them at 0 or null, and
                // that never reaches a view, because they are applied only under the same 0xc0
                // mask.
                if ((dirty & 0xc0L) != 0L) {
                    Integer endColorValue;
                    Integer startColorValue;
                    if (contactState != null) {
                        errorColor = contactState.getColor(ThemeColorKey.ERROR_COLOR);
                        // Whenever a contact state exists, the gradient direction is UP.
                        gradientDirection = GradientStyle.UP;
                        endColorValue = contactState.getGradientEndColor();
                        kotlin.Pair bodyFont = contactState.getFont(ThemeColorKey.BODY_FONT);
                        Typeface typeface = (Typeface) bodyFont.getFirst();
                        ((Number) bodyFont.getSecond()).floatValue();
                        // The TextStyle keeps only the typeface from the body font pair and is
                        // built with the fixed arguments -1 and 14.
                        bodyStyle = new TextStyle(typeface, -1, 14.0F);
                        startColorValue = contactState.getGradientStartColor();
                    } else {
                        errorColor = 0;
                        bodyStyle = null;
                        gradientDirection = null;
                        startColorValue = null;
                        endColorValue = null;
                    }
                    endColor = S1.s_2.u(endColorValue);
                    startColor = S1.s_2.u(startColorValue);
                } else {
                    errorColor = 0;
                    startColor = 0;
                    endColor = 0;
                    bodyStyle = null;
                    gradientDirection = null;
                }
                // The result, available, drives the visibility of both sectionLayout and
                // bottomView below.
                if ((dirty & 0xc1L) != 0L) {
                    LiveData availableFlow;
                    if (contactState != null) {
                        availableFlow = contactState.availableFlow;
                    } else {
                        availableFlow = null;
                    }
                    z(0, availableFlow);
                    available = S1.s_2.v(availableFlow != null ? (Boolean) availableFlow.getValue() : null);
                } else {
                    available = false;
                }
                // The background flow supplies the title text, which is applied to titleView under
                // mask 0xd0.
                if ((dirty & 0xd0L) != 0L) {
                    LiveData textFlow;
                    if (contactState != null) {
                        textFlow = contactState.backgroundFlow;
                    } else {
                        textFlow = null;
                    }
                    z(4, textFlow);
                    if (textFlow != null) {
                        headerText = (String) textFlow.getValue();
                    } else {
                        headerText = null;
                    }
                } else {
                    headerText = null;
                }
            } else {
                errorColor = 0;
                startColor = 0;
                endColor = 0;
                available = false;
                bodyStyle = null;
                headerText = null;
                gradientDirection = null;
            }
            // With a model present, the subtitle is the profile string for the style's subtitle
            // key when that key is set, and the job title otherwise. Without a model, the subtitle
            // is null.
            long profileDirty = dirty & 0xc0L;
            if (profileDirty != 0L && model != null) {
                Profile profile = model.profile;
                String profileKey = (String) model.detailState.subtitle$delegate.getValue(); // the style's SUBTITLE_FIELD
                if (profileKey != null) {
                    profileString = profile.getProfileString(profileKey);
                } else {
                    profileString = profile.getJobTitle();
                }
            } else {
                profileString = null;
            }
            // Sections are re-read for a new model, a full refresh, or a change in the sections
            // flow (0x08).
            if ((dirty & 0xc8L) != 0L) {
                ListViewModel sectionsState;
                if (model != null) {
                    sectionsState = (ListViewModel) model.actionButtons.getValue();
                } else {
                    sectionsState = null;
                }
                // The background colour is taken from the section style only under 0xc0, the one
                // mask where it is applied. For a lone 0x08 change it stays 0 and is never
                // written.
                if (profileDirty != 0L) {
                    CardStyleResolver sectionsStyle;
                    if (sectionsState != null) {
                        sectionsStyle = sectionsState.style;
                    } else {
                        sectionsStyle = null;
                    }
                    if (sectionsStyle != null) {
                        backgroundColor = sectionsStyle.getColor(ThemeColorKey.BACKGROUND_COLOR);
                    } else {
                        backgroundColor = 0;
                    }
                } else {
                    backgroundColor = 0;
                }
                LiveData sectionsFlow;
                if (sectionsState != null) {
                    sectionsFlow = sectionsState.getSections();
                } else {
                    sectionsFlow = null;
                }
                z(3, sectionsFlow);
                if (sectionsFlow != null) {
                    sections = (List) sectionsFlow.getValue();
                } else {
                    sections = null;
                }
            } else {
                backgroundColor = 0;
                sections = null;
            }
            // The mask 0xe6 covers the navigation flow and the two flows reached through it,
            // margin (0x04) and avatar URL (0x02). This matters because a new navigation config
            // brings new inner flows.
            if ((dirty & 0xe6L) != 0L) {
                LiveData navigationFlow;
                if (model != null) {
                    navigationFlow = model.liveEvents; // the top bar ProfileDetailLoadCoroutine posts
                } else {
                    navigationFlow = null;
                }
                z(5, navigationFlow);
                if (navigationFlow != null) {
                    navigation = (NavigationBarConfig) navigationFlow.getValue();
                } else {
                    navigation = null;
                }
                // The title margin is the Integer from the nav style's getExpandedImage flow. It
                // is null when navigation or its style is missing.
                if ((dirty & 0xe4L) != 0L) {
                    BaseNavBarStyle navStyle;
                    if (navigation != null) {
                        navStyle = navigation.style;
                    } else {
                        navStyle = null;
                    }
                    LiveData marginFlow;
                    if (navStyle != null) {
                        marginFlow = navStyle.getExpandedImage();
                    } else {
                        marginFlow = null;
                    }
                    z(2, marginFlow);
                    if (marginFlow != null) {
                        titleMargin = (Integer) marginFlow.getValue();
                    } else {
                        titleMargin = null;
                    }
                } else {
                    titleMargin = null;
                }
                // Whenever this block runs, the toolbar is shown. The app bar is shown only if a
                // navigation config exists.
                if ((dirty & 0xe0L) != 0L) {
                    if (navigation != null) {
                        appBarVisible = true;
                    } else {
                        appBarVisible = false;
                    }
                    toolbarVisible = true;
                } else {
                    toolbarVisible = false;
                    appBarVisible = false;
                }
                if (avatarDirty != 0L) {
                    LiveData avatarUrlFlow;
                    if (navigation != null) {
                        avatarUrlFlow = navigation.expandedImage; // the profile node's picture (ProfileNode.getParentPlayer)
                    } else {
                        avatarUrlFlow = null;
                    }
                    z(1, avatarUrlFlow);
                    if (avatarUrlFlow != null) {
                        avatarUrl = (String) avatarUrlFlow.getValue();
                    } else {
                        avatarUrl = null;
                    }
                } else {
                    avatarUrl = null;
                }
            } else {
                appBarVisible = false;
                navigation = null;
                toolbarVisible = false;
                titleMargin = null;
                avatarUrl = null;
            }
        } else {
            backgroundColor = 0;
            bodyStyle = null;
            profileString = null;
            appBarVisible = false;
            navigation = null;
            sections = null;
            headerText = null;
            errorColor = 0;
            gradientDirection = null;
            startColor = 0;
            endColor = 0;
            available = false;
            toolbarVisible = false;
            titleMargin = null;
            avatarUrl = null;
            avatarImage = null;
        }
        // A navigation change restyles the app bar, collapsing toolbar and toolbar together. The
        // helpers receive navigation even when it is null.
        if ((dirty & 0xe0L) != 0L) {
            ViewUtils.setVisible(appBar, appBarVisible);
            ViewUtils.applyAppBarState(appBar, navigation);
            ViewUtils.applyCollapsingToolbar(collapsingToolbar, navigation);
            ViewUtils.applyToolbarState(toolbar, navigation);
            ViewUtils.setVisible(toolbar, toolbarVisible);
        }
        // A null margin leaves the collapsing toolbar's expanded-title bottom margin unchanged.
        // Otherwise the integer is scaled and rounded before it is set.
        if ((dirty & 0xe4L) != 0L) {
            CollapsingToolbarLayout layout = collapsingToolbar;
            if (titleMargin != null) {
                float margin = titleMargin.intValue();
                layout.setExpandedTitleMarginBottom(a7.a_2.G(M6.a_2.t(layout) * margin));
            }
        }
        // Applies every value that is computed only under 0xc0: the background colour on the
        // content layout and the list, the top gradient, the body style on the title and subtitle,
        // the subtitle text, and the divider tint from the error colour.
        if ((dirty & 0xc0L) != 0L) {
            T2.x_2.s(backgroundColor, contentLayout);
            ViewUtils.setGradientDirection(topView, startColor, endColor, gradientDirection);
            listView.setBackground(new ColorDrawable(backgroundColor));
            ViewUtils.applyTextStyle(titleView, bodyStyle);
            md.d_2.B(subtitleView, profileString);
            ViewUtils.applyTextStyle(subtitleView, bodyStyle);
            if (S1.s_2.A >= 21) {
                dividerView.setBackgroundTintList(ColorStateList.valueOf(errorColor));
            }
        }
        // Example: when only the availability flow fires, dirty is 0x01. Masks 0xd1 and 0xc1
        // match, so contactState is read and only the visibility of sectionLayout and bottomView
        // changes.
        if ((dirty & 0xc1L) != 0L) {
            ViewUtils.setVisible(sectionLayout, available);
            ViewUtils.setVisible(bottomView, available);
        }
        if ((dirty & 0xe2L) != 0L) {
            ViewUtils.loadImageUrl(headerImage, avatarUrl, avatarImage, null, null, null, false, false);
        }
        if ((dirty & 0xc8L) != 0L) {
            listView.setSections(sections);
        }
        // Example: a new background-flow value sets 0x10. Among the apply masks only 0xd0 matches,
        // so only the title text changes.
        if ((dirty & 0xd0L) != 0L) {
            md.d_2.B(titleView, headerText);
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

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 128L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId == 5) {
                                LiveData observable = (LiveData) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        dirtyFlags |= 0x20L;
                                        return true;
                                    }
                                }
                            }
                        } else {
                            LiveData observable = (LiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    dirtyFlags |= 0x10L;
                                    return true;
                                }
                            }
                        }
                    } else {
                        LiveData observable = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                dirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    LiveData observable = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                LiveData observable = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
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
        if (2 == variableId) {
            setViewModel((ProfileDetailViewModel) value);
            return true;
        }
        return false;
    }
}
