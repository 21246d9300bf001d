/*
 * Binds a CommentsViewModel presenter to a comments screen: a paged comment feed with
 * swipe-to-refresh and a progress bar, a mentions-aware input, a suggestion grid, and two included
 * layouts (empty view and collapsing navbar) that receive the same presenter. setPresenter, n and
 * q raise bits in dirtyFlags; j snapshots and clears them, re-reads only the presenter values
 * whose bits are set, passes each observed LiveData to z under its local field id and writes only
 * the affected views. n, m and w are also forwarded to both included bindings, so they rebind,
 * report pending work and share the lifecycle owner with this one.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.TextBindingAdapters;
import app.mentions.MentionSearchModel;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.tasks.ClickHandler;
import app.ui.listeners.RefreshListener;
import adapters.BackgroundAdapters;
import app.ui.util.ViewUtils;
import androidx.paging.PagedList;
import com.renmetix.androidcore.grid.PagedGridView;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import comments.CommentsScreenConfig;
import comments.CommentsViewModel;
import mention.MentionConfig;
import app.util.FlowUtils;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import app.mentions2.TokenProvider;

public final class ThreadDetailBinding extends MentionsFeedBinding implements RefreshListener {
    public static final IncludedLayouts includes = new IncludedLayouts(15);
    /**
     * Created in j on the first presenter pass and reused afterwards; only its viewModel is
     * repointed, so the same object reaches setTextWatcher on every rebind.
     */
    public ClickHandler mentionState;
    /**
     * Reused the same way as mentionState; its target is repointed to the presenter and it becomes
     * the avatar view's click listener.
     */
    public ActionClickListener2 threadState;
    // Bits 0x1-0x80 track the observed fields, 0x100 the presenter and 0x200 a full rebind.
    public long dirtyFlags = -1L;
    public final ConstraintLayout contentLayout;
    public final ItemBindingBase emptyViewBinding;
    /**
     * Built once in the constructor from this binding and 7, and attached to swipeRefresh only on
     * a full rebind (bit 0x200).
     */
    public final A5.e_2 refreshListener;

    static {
        // The empty view is included under view slot 1 with its binding in slot 14, and the navbar
        // under slot 2 with its binding in slot 13; the constructor reads those two slots.
        String[] layoutNames = {"comments_empty_view"};
        includes.setIncludes(1, layoutNames, new int[]{14}, new int[]{R.layout.comments_empty_view});
        String[] layoutNames2 = {"default_collapsing_navbar"};
        includes.setIncludes(2, layoutNames2, new int[]{13}, new int[]{R.layout.default_collapsing_navbar});
    }

    public ThreadDetailBinding(View root) {
        this(root, S1.s_2.p(root, 15, includes, null));
    }

    private ThreadDetailBinding(View root, Object[] bindings) {
        // The slot order passed here must match the slots S1.s_2.p assigns; slot 13 becomes the
        // navbar and slot 14, read below, the empty-view binding.
        super(null, root, (PagedGridView) bindings[4], (CoordinatorLayout) bindings[2], (MentionsEditText) bindings[11], (AppBarBinding) bindings[13], (ConstraintLayout) bindings[8], (ProgressBar) bindings[5], (ImageView) bindings[12], (View) bindings[9], (PagedGridView) bindings[7], (ConstraintLayout) bindings[6], (SwipeRefreshLayout) bindings[3], (View) bindings[10]);
        this.feedGrid.setTag(null);
        this.coordinator.setTag(null);
        this.mentionsInput.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyViewBinding = (ItemBindingBase) bindings[14];
        // Each included binding is registered with setContainedBinding when present; j, m, n and w
        // later call into both without null checks.
        if (this.emptyViewBinding != null) {
            setContainedBinding(this.emptyViewBinding);
        }
        S1.s_2 navbarBinding = this.navbar;
        if (navbarBinding != null) {
            setContainedBinding(navbarBinding);
        }
        this.composer.setTag(null);
        this.progress.setTag(null);
        this.avatar.setTag(null);
        this.divider.setTag(null);
        this.commentsGrid.setTag(null);
        this.emptyState.setTag(null);
        this.swipeRefresh.setTag(null);
        this.footer.setTag(null);
        x(root);
        this.refreshListener = new A5.e_2(this, 7);
        // Marks a full rebind (0x200) here and in both included bindings.
        n();
    }

    /**
     * Bit 0x100 is part of every presenter mask in j, so replacing the presenter refreshes every
     * view and hands each observed LiveData to z again.
     */
    @Override
    public final void setPresenter(CommentsViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        i(2);
        s();
    }

    @Override
    public final void onRefresh() {
        // Does nothing before a presenter is set.
        CommentsViewModel viewModel = this.presenter;
        if (viewModel != null) {
            // The refreshing flag is raised only while the reload is started.
            MutableLiveData refreshing = viewModel.refreshing;
            FlowUtils.setValue(refreshing, Boolean.TRUE);
            viewModel.load(false);
            FlowUtils.setValue(refreshing, Boolean.FALSE);
        }
    }

    /**
     * Each mask below ORs one observed-field bit with 0x300. Example: if only the loading LiveData
     * fired (0x20), the 0x3fb test passes, style and mention parts keep their defaults, only the
     * 0x320 block reads loading, and only the progress visibility is written.
     */
    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommentsViewModel viewModel = this.presenter;
        float sendAlpha = 0.0F;
        TextStyle inputTextStyle;
        int backgroundColor;
        int inputBackgroundColor;
        Spannable draftText;
        IconType sendIcon;
        QueryTokenReceiver queryReceiver;
        ClickHandler textChangedHandler;
        PagedList feedCells;
        String progressDescription;
        PagedList suggestionCells;
        TokenProvider tokenizer;
        int progressVisibility;
        String sendDescription;
        String hint;
        ActionClickListener2 sendClickHandler;
        CommentsScreenConfig style;
        int themeColor;
        boolean suggestionsVisible;
        MentionConfig mentionConfig;
        MentionSpanConfig spanConfig;
        boolean refreshing;
        int mentionsBackgroundColor;
        int separatorColor;
        if ((0x3fbL & dirtyFlags) != 0L) {
            long presenterDirty = dirtyFlags & 0x300L;
            // The labeled break skips the reset below only when a style exists; a null presenter
            // or null style leaves hint, text style and the background, separator and input colors
            // at null or 0.
            styleBlock: {
                if (presenterDirty != 0L) {
                    if (viewModel != null) {
                        style = viewModel.style;
                        textChangedHandler = this.mentionState;
                        if (textChangedHandler == null) {
                            textChangedHandler = new ClickHandler(27, false);
                            this.mentionState = textChangedHandler;
                        }
                        textChangedHandler.viewModel = viewModel;
                        // sendDescription and loadingDescription are read without being passed to
                        // z, so later changes to them show only after the next 0x300 pass.
                        sendDescription = (String) viewModel.sendDescription.getValue();
                        sendClickHandler = this.threadState;
                        if (sendClickHandler == null) {
                            sendClickHandler = new ActionClickListener2(0);
                            this.threadState = sendClickHandler;
                        }
                        sendClickHandler.target = viewModel;
                    } else {
                        style = null;
                        textChangedHandler = null;
                        sendDescription = null;
                        sendClickHandler = null;
                    }
                    if (style != null) {
                        // One screen style feeds several views: BACKGROUND_COLOR paints the feed,
                        // content, composer and footer, and THEME_COLOR tints the progress bar,
                        // the avatar icon and the refresh spinner.
                        inputTextStyle = style.getTextStyle();
                        backgroundColor = style.getColor(ThemeColorKey.BACKGROUND_COLOR);
                        separatorColor = style.getColor(ThemeColorKey.SEPARATOR_COLOR);
                        inputBackgroundColor = style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                        sendIcon = style.sendType;
                        hint = style.placeholder;
                        themeColor = style.getColor(ThemeColorKey.THEME_COLOR);
                        progressDescription = (String) style.loadingDescription.getValue();
                        break styleBlock;
                    }
                    progressDescription = null;
                    themeColor = 0;
                    sendIcon = null;
                } else {
                    progressDescription = null;
                    themeColor = 0;
                    sendIcon = null;
                    style = null;
                    textChangedHandler = null;
                    sendDescription = null;
                    sendClickHandler = null;
                }
                hint = null;
                inputTextStyle = null;
                backgroundColor = 0;
                separatorColor = 0;
                inputBackgroundColor = 0;
            }
            // The mention search model is fetched when the presenter, the suggestions or their
            // visibility changed, but its config, tokenizer, span config and query receiver are
            // read only for 0x300, the only time the input is reconfigured with them.
            if ((dirtyFlags & 0x341L) != 0L) {
                MentionSearchModel mentionSearch;
                if (viewModel != null) {
                    mentionSearch = viewModel.getMentionSearchModel();
                } else {
                    mentionSearch = null;
                }
                if (presenterDirty != 0L) {
                    if (mentionSearch != null) {
                        mentionConfig = (MentionConfig) mentionSearch.config.getValue();
                        tokenizer = (TokenProvider) mentionSearch.tokenizer.getValue();
                        spanConfig = mentionSearch.getSpanConfig();
                        queryReceiver = (QueryTokenReceiver) mentionSearch.queryReceiver.getValue();
                    } else {
                        queryReceiver = null;
                        mentionConfig = null;
                        spanConfig = null;
                        tokenizer = null;
                    }
                    if (mentionConfig != null) {
                        // The suggestion grid's background comes from the mention config, not from
                        // the screen style.
                        mentionsBackgroundColor = mentionConfig.getColor(ThemeColorKey.BACKGROUND_COLOR);
                    } else {
                        mentionsBackgroundColor = 0;
                    }
                } else {
                    mentionsBackgroundColor = 0;
                    mentionConfig = null;
                    spanConfig = null;
                    tokenizer = null;
                    queryReceiver = null;
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    LiveData suggestionsData;
                    if (mentionSearch != null) {
                        // suggestions holds a LiveData whose value is itself a LiveData; the inner
                        // one goes to z under id 0 (bit 0x1) and its PagedList is set on
                        // commentsGrid.
                        suggestionsData = (LiveData) mentionSearch.suggestions.getValue();
                    } else {
                        suggestionsData = null;
                    }
                    z(0, suggestionsData);
                    if (suggestionsData != null) {
                        suggestionCells = (PagedList) suggestionsData.getValue();
                    } else {
                        suggestionCells = null;
                    }
                } else {
                    suggestionCells = null;
                }
                if ((dirtyFlags & 0x340L) != 0L) {
                    LiveData visibleData;
                    if (mentionSearch != null) {
                        visibleData = mentionSearch.suggestionsVisible;
                    } else {
                        visibleData = null;
                    }
                    z(6, visibleData);
                    // Id 6 maps to bit 0x40, and the result decides emptyState's visibility; a
                    // missing LiveData passes null to S1.s_2.v.
                    suggestionsVisible = S1.s_2.v(visibleData != null ? (Boolean) visibleData.getValue() : null);
                } else {
                    suggestionsVisible = false;
                }
            } else {
                mentionsBackgroundColor = 0;
                suggestionsVisible = false;
                suggestionCells = null;
                mentionConfig = null;
                spanConfig = null;
                tokenizer = null;
                queryReceiver = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.refreshing;
                } else {
                    refreshingData = null;
                }
                // Id 1 (bit 0x2) drives the swipe spinner; onRefresh sets this same LiveData.
                z(1, refreshingData);
                refreshing = S1.s_2.v(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            long canSendDirty = dirtyFlags & 0x308L;
            if (canSendDirty != 0L) {
                LiveData canSendData;
                if (viewModel != null) {
                    canSendData = viewModel.canSend;
                } else {
                    canSendData = null;
                }
                z(3, canSendData);
                // Example: canSend false gives alpha 0.5 and true gives 1.0; bits 2048 and 1024
                // only mark the outcome in the local copy.
                boolean canSend = S1.s_2.v(canSendData != null ? (Boolean) canSendData.getValue() : null);
                if (canSendDirty != 0L) {
                    dirtyFlags |= canSend ? 2048L : 1024L;
                }
                sendAlpha = canSend ? 1.0F : 0.5F;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData cellsData;
                if (viewModel != null) {
                    cellsData = viewModel.cells;
                } else {
                    cellsData = null;
                }
                // Id 4 (bit 0x10); the feed's PagedList is set on feedGrid below.
                z(4, cellsData);
                if (cellsData != null) {
                    feedCells = (PagedList) cellsData.getValue();
                } else {
                    feedCells = null;
                }
            } else {
                feedCells = null;
            }
            long loadingDirty = dirtyFlags & 0x320L;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                z(5, loadingData);
                // A true loading value maps to View.VISIBLE (0) and anything else to View.GONE
                // (8).
                boolean loading = S1.s_2.v(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 8192L : 4096L;
                }
                progressVisibility = loading ? 0 : 8;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData draftData;
                if (viewModel != null) {
                    draftData = viewModel.draftText;
                } else {
                    draftData = null;
                }
                // Id 7 (bit 0x80); the draft Spannable is written back into mentionsInput.
                z(7, draftData);
                if (draftData != null) {
                    draftText = (Spannable) draftData.getValue();
                } else {
                    draftText = null;
                }
            } else {
                draftText = null;
            }
        } else {
            // With no bit of 0x3fb set, none of the view writes below runs; the defaults only keep
            // every local assigned.
            sendAlpha = 0.0F;
            sendIcon = null;
            textChangedHandler = null;
            tokenizer = null;
            queryReceiver = null;
            spanConfig = null;
            themeColor = 0;
            mentionsBackgroundColor = 0;
            hint = null;
            style = null;
            sendClickHandler = null;
            inputTextStyle = null;
            backgroundColor = 0;
            separatorColor = 0;
            inputBackgroundColor = 0;
            refreshing = false;
            suggestionsVisible = false;
            suggestionCells = null;
            progressVisibility = 0;
            draftText = null;
            feedCells = null;
            sendDescription = null;
            progressDescription = null;
            mentionConfig = null;
        }
        // Runs only when the presenter changes or on a full rebind: all style-driven attributes,
        // the mention input wiring, the avatar view's listener, icon and description, and the
        // presenter hand-off to both included bindings.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.feedGrid.setBackground(new ColorDrawable(backgroundColor));
            this.feedGrid.setStyle(style);
            this.mentionsInput.setBackground(new ColorDrawable(inputBackgroundColor));
            this.mentionsInput.setHint(hint);
            this.mentionsInput.setMentionSpanConfig(spanConfig);
            this.mentionsInput.setQueryTokenReceiver(queryReceiver);
            ViewUtils.applyTextStyle(this.mentionsInput, inputTextStyle);
            this.mentionsInput.setTokenizer(tokenizer);
            TextBindingAdapters.setTextWatcher(this.mentionsInput, textChangedHandler, null);
            BackgroundAdapters.setBackgroundColor(backgroundColor, this.contentLayout);
            // The included bindings get the presenter only here, so they follow presenter changes
            // and full rebinds of this binding.
            this.emptyViewBinding.setViewModel(viewModel);
            this.navbar.setViewModel(viewModel);
            BackgroundAdapters.setBackgroundColor(backgroundColor, this.composer);
            ViewUtils.tintProgressBar(this.progress, themeColor);
            ViewUtils.setOnClickListenerOrNull(this.avatar, sendClickHandler);
            ViewUtils.setIconImage(this.avatar, sendIcon, null, themeColor);
            ColorBindings.setColor(this.divider, separatorColor);
            this.commentsGrid.setBackground(new ColorDrawable(mentionsBackgroundColor));
            this.commentsGrid.setStyle(mentionConfig);
            ViewUtils.setRefreshColor(this.swipeRefresh, themeColor);
            ColorBindings.setColor(this.footer, backgroundColor);
            // Content descriptions are set only when S1.s_2.A is at least 4, and the avatar alpha
            // below only when it is at least 11.
            if (S1.s_2.A >= 4) {
                this.progress.setContentDescription(progressDescription);
                this.avatar.setContentDescription(sendDescription);
            }
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.feedGrid.setCells(feedCells);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextBindingAdapters.setTextValue(this.mentionsInput, draftText);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L && S1.s_2.A >= 11) {
            this.avatar.setAlpha(sendAlpha);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.commentsGrid.setCells(suggestionCells);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            ViewUtils.setVisible(this.emptyState, suggestionsVisible);
        }
        // Attached only on a full rebind (0x200), not when the presenter changes.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // k is called on both included bindings at the end of every pass, whichever bits were set.
        this.navbar.k();
        this.emptyViewBinding.k();
    }

    /**
     * Pending work in either included binding counts as pending work for this one.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.navbar.m()) {
            return true;
        }
        if (this.emptyViewBinding.m()) {
            return true;
        }
        return false;
    }

    /**
     * Resets to 0x200 alone, which every mask j tests includes, and marks both included bindings
     * for a full rebind before calling s.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        this.navbar.n();
        this.emptyViewBinding.n();
        s();
    }

    /**
     * Local field id n raises bit 1 << n for ids 0 to 7, and only for fieldId 0; any other id or
     * field id flags nothing and returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Passes the lifecycle owner on to both included bindings after the base class gets it.
     */
    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.navbar.w(lifecycleOwner);
        this.emptyViewBinding.w(lifecycleOwner);
    }

    /**
     * Variable id 2 is the only one accepted; its value must be a CommentsViewModel or the cast
     * throws.
     */
    @Override
    public final boolean y(int variableId, Object value) {
        if (2 == variableId) {
            setPresenter((CommentsViewModel) value);
            return true;
        }
        return false;
    }
}
