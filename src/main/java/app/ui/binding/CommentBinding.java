/*
 * Binds one comment row by taking a CommentItem view model and a CommentStyle presenter and
 * pushing author, text, date, avatar, action buttons, reply button and styling onto the held
 * views. Setters record which input changed as a bit in mDirtyFlags. The rebind method takes and
 * clears those bits under the lock, then recomputes and applies only the groups of views whose
 * inputs changed. View-model bits drive content, visibility and click listeners; presenter bits
 * drive text styles, colours, icons and padding; the avatar and its left padding depend on both.
 * The reply label comes from a LiveData held by the view model, which marks its own bit when it
 * changes.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import java.util.Map;

import adapters.BackgroundAdapters;
import app.messenger.comments.CommentItem;
import app.conditions.ConditionKeys;
import app.feature.CommentsFeature;
import app.channels.CommentContext;
import app.channels.ContextNode;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.config2.ConfigResolver;
import kotlin.jvm.internal.Intrinsics;
import app.mentions.MentionSearchModel;
import ui.comments.CommentStyle;
import app.profile.ProfileStore;
import app.style.CardStyleResolver;
import app.style.CellPadding;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

public final class CommentBinding extends S1.s_2 {
    public CommentItem mViewModel;
    public CommentStyle mPresenter;
    /**
     * The four listeners are created lazily on the first rebind that has a view model and are
     * reused afterwards. Each such rebind points their viewModel field at the current item, so a
     * click acts on the item bound now, not the one bound when the listener was made.
     */
    public CommentActionListener mReplyListener;
    public CommentActionListener mEditListener;
    public CommentActionListener mProfileListener;
    public CommentActionListener mFlagListener;
    // Bit 0: reply label, bit 1: view model, bit 2: presenter, bit 3: full rebind.
    public long mDirtyFlags;
    public final TextView authorName;
    public final MentionsEditText commentText;
    public final CircularImageView avatar;
    public final ConstraintLayout content;
    public final TextView dateText;
    public final ConstraintLayout actions;
    public final ImageView editButton;
    public final ConstraintLayout footer;
    public final ImageView flagButton;
    public final ProgressBar progress;
    public final TextView replyButton;

    /**
     * Stores the row's child views and sets no dirty bits itself, so mDirtyFlags starts at zero.
     */
    public CommentBinding(DataBindingComponent bindingComponent, View root, TextView authorName, MentionsEditText commentText,
            CircularImageView avatar, ConstraintLayout content, TextView dateText, ConstraintLayout actions,
            ImageView editButton, ConstraintLayout footer, ImageView flagButton, ProgressBar progress,
            TextView replyButton) {
        super(1, root, bindingComponent);
        this.authorName = authorName;
        this.commentText = commentText;
        this.avatar = avatar;
        this.content = content;
        this.dateText = dateText;
        this.actions = actions;
        this.editButton = editButton;
        this.footer = footer;
        this.flagButton = flagButton;
        this.progress = progress;
        this.replyButton = replyButton;
    }

    /**
     * Recomputes the row in dependency order: view-model values, then presenter values, then
     * values that combine both, then writes to the views. Each step is guarded by a mask of the
     * dirty bits that feed it. For example, if only the presenter changed (0x4), masks 0xe and 0xc
     * match but 0xa and 0xb do not. Styles, padding and the avatar are then reapplied, while text,
     * listeners and visibility are left untouched.
     */
    @Override
    public final void j() {
        long dirtyFlags;
        // Reading and clearing under the same lock means a bit set by a setter during this pass is
        // kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommentItem viewModel = mViewModel;
        CommentStyle presenter = mPresenter;
        boolean canEdit = false;
        boolean showText;
        String date;
        CommentActionListener replyListener;
        boolean canFlag;
        boolean pending;
        String avatarUrl;
        CommentActionListener editListener;
        String author;
        String replyText;
        int isReply;
        String flagDescription;
        CommentActionListener profileListener;
        SpannableString text;
        CommentActionListener flagListener;
        boolean replyEnabled;
        int replyVisibility;
        String editDescription;
        // 0xf matches any of the four input bits. When none is set, every derived value falls to
        // its default in the final else branch.
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xe covers view model, presenter and full rebind, because the avatar and its
            // indentation use view-model data together with presenter padding.
            long avatarFlags = dirtyFlags & 0xeL;
            if (avatarFlags != 0L) {
                boolean reply;
                if (viewModel != null) {
                    avatarUrl = viewModel.avatarUrl;
                    reply = viewModel.isReply;
                } else {
                    reply = false;
                    avatarUrl = null;
                }
                if (reply) {
                    isReply = 1;
                } else {
                    isReply = 0;
                }
                if (avatarFlags != 0L) {
                    // Marks 0x800 for a reply and 0x400 for a top-level comment; either bit later
                    // enables the left-padding computation.
                    if (isReply != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                isReply = 0;
                avatarUrl = null;
            }
            // 0xa is view model or full rebind; everything in this block is derived from the view
            // model alone.
            long itemFlags = dirtyFlags & 0xaL;
            if (itemFlags != 0L) {
                Comment comment;
                boolean replyHidden;
                if (viewModel != null) {
                    Localizer localizer = viewModel.context.getSessionState();
                    StringKey okKey = StringKey.OK;
                    // The localized string wins; the bundled edit_menu resource is used only when
                    // the lookup returns null.
                    editDescription = localizer.lookup("contentDescriptions.editMenu");
                    if (editDescription == null) {
                        editDescription = viewModel.context.getRootContext().getAppServices().context.getString(R.string.edit_menu);
                        Intrinsics.checkNotNullExpressionValue(editDescription, "getString(...)");
                    }
                    replyListener = mReplyListener;
                    if (replyListener == null) {
                        replyListener = new CommentActionListener(3);
                        mReplyListener = replyListener;
                    }
                    replyListener.viewModel = viewModel;
                    flagDescription = viewModel.context.getRootContext().getAppServices().context.getString(R.string.cd_more_options);
                    Intrinsics.checkNotNullExpressionValue(flagDescription, "getString(...)");
                    date = viewModel.dateText;
                    CommentContext commentContext = viewModel.context;
                    String authorUid = commentContext.author.getUid();
                    ProfileStore profile = commentContext.getCurrentProfile();
                    // Flagging is offered only on someone else's comment, that is, when the author
                    // uid differs from the current profile's uid (a missing profile compares as
                    // null). With a configuration present, flagging defaults to allowed: a null
                    // config map or a null looked-up value both give true. With no configuration
                    // at all, flagging is off.
                    if (!Intrinsics.areEqual(authorUid, profile != null ? profile.getUid() : null)) {
                        CommentsFeature configuration = (CommentsFeature) viewModel.menuProvider.getValue();
                        boolean booleanValue;
                        if (configuration != null) {
                            Map settings = configuration.getConfigMap();
                            if (settings != null) {
                                Boolean enabled = (Boolean) ConditionKeys.lookup("enableFlagUserContent", settings, true).value(Boolean.class, true);
                                if (enabled != null) {
                                    booleanValue = enabled;
                                } else {
                                    booleanValue = true;
                                }
                            } else {
                                booleanValue = true;
                            }
                        } else {
                            booleanValue = false;
                        }
                        if (booleanValue) {
                            canFlag = true;
                        } else {
                            canFlag = false;
                        }
                    } else {
                        canFlag = false;
                    }
                    editListener = mEditListener;
                    if (editListener == null) {
                        editListener = new CommentActionListener(0);
                        mEditListener = editListener;
                    }
                    editListener.viewModel = viewModel;
                    profileListener = mProfileListener;
                    if (profileListener == null) {
                        profileListener = new CommentActionListener(1);
                        mProfileListener = profileListener;
                    }
                    profileListener.viewModel = viewModel;
                    // A reply row or a pending comment never gets an enabled reply button.
                    if (!viewModel.comment.getPending() && !viewModel.isReply) {
                        replyEnabled = true;
                    } else {
                        replyEnabled = false;
                    }
                    Comment current = viewModel.comment;
                    // A deleted comment shows the localized deleted text even if text remains.
                    // Otherwise non-null text is linkified for mentions using the context's
                    // entities, and null text becomes an empty span so the view is cleared.
                    if (current.getDeleted()) {
                        text = new SpannableString(viewModel.getStringResolver().get(StringKey.COMMENTS_DELETED_TEXT));
                    } else if (current.getText() != null) {
                        text = ((MentionSearchModel) viewModel.detailsProvider.getValue()).linkifyMentions(current.getText(), viewModel.context.getEntities(), true);
                    } else {
                        text = new SpannableString("");
                    }
                    comment = viewModel.comment;
                    author = viewModel.authorName;
                    flagListener = mFlagListener;
                    if (flagListener == null) {
                        flagListener = new CommentActionListener(2);
                        mFlagListener = flagListener;
                    }
                    flagListener.viewModel = viewModel;
                    showText = viewModel.hasPrimaryText(); // Guess: shown as BaseItem shows a row's body text
                    Comment ownComment = viewModel.comment;
                    CommentContext ownContext = viewModel.context;
                    String ownUid = ownContext.author.getUid();
                    ProfileStore ownProfile = ownContext.getCurrentProfile();
                    // Edit needs the same uid match that flagging rejects, plus a comment that is
                    // neither deleted nor pending. Example: your own pending comment gives canEdit
                    // false but pending true, so the actions row still shows with its progress
                    // bar.
                    canEdit = Intrinsics.areEqual(ownUid, ownProfile != null ? ownProfile.getUid() : null) && !ownComment.getDeleted() && !ownComment.getPending();
                    replyHidden = !viewModel.canModify; // Guess: hidden when the screen has commenting off
                } else {
                    showText = false;
                    canEdit = false;
                    replyHidden = false;
                    author = null;
                    canFlag = false;
                    editDescription = null;
                    replyListener = null;
                    flagDescription = null;
                    date = null;
                    editListener = null;
                    replyEnabled = false;
                    profileListener = null;
                    text = null;
                    flagListener = null;
                    comment = null;
                }
                if (itemFlags != 0L) {
                    dirtyFlags |= replyHidden ? 128L : 64L;
                }
                if (comment != null) {
                    pending = comment.getPending();
                } else {
                    pending = false;
                }
                dirtyFlags = (dirtyFlags & 0xaL) != 0L ? dirtyFlags | (pending ? 32L : 16L) : dirtyFlags;
                // 8 and 0 are View.GONE and View.VISIBLE.
                replyVisibility = replyHidden ? 8 : 0;
            } else {
                showText = false;
                canEdit = false;
                replyVisibility = 0;
                pending = false;
                canFlag = false;
                editDescription = null;
                replyListener = null;
                flagDescription = null;
                date = null;
                editListener = null;
                author = null;
                replyEnabled = false;
                profileListener = null;
                text = null;
                flagListener = null;
            }
            // 0xb adds bit 0, so a change of the reply-label LiveData alone refreshes only the
            // reply button text. Local field id 0 used here is the id that q answers to with bit
            // 0.
            if ((dirtyFlags & 0xbL) != 0L) {
                LiveData replyLabel;
                if (viewModel != null) {
                    replyLabel = (LiveData) viewModel.commentFlow.getValue();
                } else {
                    replyLabel = null;
                }
                z(0, replyLabel);
                if (replyLabel != null) {
                    replyText = (String) replyLabel.getValue();
                } else {
                    replyText = null;
                }
            } else {
                replyText = null;
            }
        } else {
            replyEnabled = false;
            replyVisibility = 0;
            pending = false;
            canFlag = false;
            isReply = 0;
            text = null;
            editListener = null;
            author = null;
            profileListener = null;
            editDescription = null;
            replyListener = null;
            flagListener = null;
            date = null;
            replyText = null;
            flagDescription = null;
            avatarUrl = null;
            showText = false;
        }
        TextStyle replyStyle;
        IconType flagIcon;
        CardStyleResolver style;
        LocalImageResource avatarFallback;
        TextStyle textStyle;
        TextStyle authorStyle;
        TextStyle dateStyle;
        int themeColor;
        IconType editIcon;
        int dateColor;
        CellPadding padding;
        float paddingRight;
        int textBackground;
        // Presenter-derived values; 0xc is presenter or full rebind.
        if ((dirtyFlags & 0xeL) != 0L) {
            if ((dirtyFlags & 0xcL) != 0L) {
                if (presenter != null) {
                    padding = presenter.getCellPadding();
                    themeColor = presenter.getColor(ThemeColorKey.THEME_COLOR);
                    editIcon = presenter.editIcon;
                    textBackground = presenter.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    replyStyle = presenter.getReplyStyle();
                    textStyle = presenter.getTextStyle();
                    dateStyle = presenter.getDateStyle();
                    authorStyle = presenter.getAuthorStyle();
                    flagIcon = presenter.flagIcon;
                } else {
                    dateStyle = null;
                    padding = null;
                    themeColor = 0;
                    editIcon = null;
                    replyStyle = null;
                    textStyle = null;
                    flagIcon = null;
                    authorStyle = null;
                    textBackground = 0;
                }
                // A missing padding gives 0 dp right padding. The date style's colour is reused
                // later as the flag icon tint.
                paddingRight = padding != null ? padding.get(PaddingKey.CELL_PADDING_RIGHT) : 0.0F;
                if (dateStyle != null) {
                    dateColor = dateStyle.color;
                } else {
                    dateColor = 0;
                }
            } else {
                paddingRight = 0.0F;
                dateStyle = null;
                dateColor = 0;
                padding = null;
                themeColor = 0;
                editIcon = null;
                replyStyle = null;
                textStyle = null;
                flagIcon = null;
                authorStyle = null;
                textBackground = 0;
            }
            // The fallback starts as the local image named avatar_fallback. If the presenter names
            // another fallback and the channel data resolves it for the current locale, the
            // resolved image is wrapped with the default via withFallback; otherwise the default
            // stays. A null presenter leaves the fallback null.
            if (presenter != null) {
                ContextNode core = presenter.context;
                avatarFallback = new LocalImageResource("avatar_fallback", null);
                String fallbackName = presenter.getString(ThemeColorKey.AVATAR_FALL_BACK);
                if (fallbackName != null) {
                    ConfigResolver images = core.getChannelData();
                    style = presenter;
                    LocalImageResource resolved = images.getLocalImage(fallbackName, core.getLocaleSettings().locale);
                    LocalImageResource combined;
                    if (resolved != null) {
                        combined = LocalImageResource.withFallback(resolved, avatarFallback);
                    } else {
                        combined = null;
                    }
                    if (combined != null) {
                        avatarFallback = combined;
                    }
                } else {
                    style = presenter;
                }
            } else {
                style = presenter;
                avatarFallback = null;
            }
        } else {
            style = presenter;
            paddingRight = 0.0F;
            authorStyle = null;
            textBackground = 0;
            textStyle = null;
            dateColor = 0;
            avatarFallback = null;
            padding = null;
            replyStyle = null;
            themeColor = 0;
            flagIcon = null;
            editIcon = null;
            dateStyle = null;
        }
        float paddingLeft;
        float replyPaddingLeft;
        // Runs only when 0x400 or 0x800 was set earlier in this pass, which happens exactly when
        // mask 0xe matched.
        if ((dirtyFlags & 0xc00L) != 0L) {
            // style is the presenter, so when the presenter is null both choices are null and left
            // padding is 0.
            CellPadding leftPadding = style != null ? style.getCellPadding() : padding;
            if (leftPadding != null) {
                paddingLeft = leftPadding.get(PaddingKey.CELL_PADDING_LEFT);
            } else {
                paddingLeft = 0.0F;
            }
            // Replies are indented by twice the left cell padding.
            replyPaddingLeft = (dirtyFlags & 0x800L) != 0L ? 2.0F * paddingLeft : 0.0F;
        } else {
            paddingLeft = 0.0F;
            replyPaddingLeft = 0.0F;
        }
        long viewModelFlags = dirtyFlags & 0xaL;
        boolean pendingOrEditable;
        // pendingOrEditable is pending || canEdit.
        if (viewModelFlags != 0L) {
            if (pending) {
                pendingOrEditable = true;
            } else {
                pendingOrEditable = canEdit;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags |= pendingOrEditable ? 512L : 256L;
            }
        } else {
            pendingOrEditable = false;
        }
        long layoutFlags = dirtyFlags & 0xeL;
        // Example: a left cell padding of 12 gives 24 for a reply row and 12 for a top-level row.
        // Without any avatar-group bit the value is 0 and is not applied.
        float paddingStart = layoutFlags != 0L ? isReply != 0 ? replyPaddingLeft : paddingLeft : 0.0F;
        boolean viewModelChanged = (dirtyFlags & 0xaL) != 0L;
        boolean actionsVisible;
        if (viewModelChanged) {
            // The actions row shows when the comment is pending, editable or flaggable. For
            // example, someone else's comment with flagging allowed shows the row with only the
            // flag button visible.
            actionsVisible = pendingOrEditable ? true : canFlag;
        } else {
            actionsVisible = false;
        }
        if (viewModelChanged) {
            TextBindingAdapters.setText(authorName, author);
            ViewUtils.setOnClickListenerOrNull(authorName, profileListener);
            TextBindingAdapters.setText(commentText, text);
            ViewUtils.setVisible(commentText, showText);
            ViewUtils.setOnClickListenerOrNull(avatar, profileListener);
            TextBindingAdapters.setText(dateText, date);
            ViewUtils.setVisible(actions, actionsVisible);
            ViewUtils.setOnClickListenerOrNull(editButton, editListener);
            ViewUtils.setVisible(editButton, canEdit);
            ViewUtils.setOnClickListenerOrNull(flagButton, flagListener);
            ViewUtils.setVisible(flagButton, canFlag);
            ViewUtils.setVisible(progress, pending);
            ViewUtils.setOnClickListenerOrNull(replyButton, replyListener);
            // Visibility is set first from the hidden flag, then the enabled flag; the button is
            // shown only when it is enabled and not hidden.
            replyButton.setVisibility(replyVisibility);
            ViewUtils.setVisible(replyButton, replyEnabled && replyVisibility == 0);
            // Content descriptions need API level 4.
            if (S1.s_2.A >= 4) {
                editButton.setContentDescription(editDescription);
                flagButton.setContentDescription(flagDescription);
            }
        }
        // The theme colour tints both the edit icon and the progress bar. The text background
        // colours both the content and the footer layouts.
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewUtils.applyTextStyle(authorName, authorStyle);
            ViewUtils.applyTextStyle(commentText, textStyle);
            ViewUtils.applyTextStyle(commentText, textStyle);
            BackgroundAdapters.setBackgroundColor(textBackground, content);
            ViewUtils.setPaddingRightDp(content, paddingRight);
            ViewUtils.applyTextStyle(dateText, dateStyle);
            ViewUtils.setIconImage(editButton, editIcon, null, themeColor);
            BackgroundAdapters.setBackgroundColor(textBackground, footer);
            ViewUtils.setIconImage(flagButton, flagIcon, null, dateColor);
            ViewUtils.tintProgressBar(progress, themeColor);
            ViewUtils.applyTextStyle(replyButton, replyStyle);
        }
        // The avatar and left padding are rewritten whenever the view model or the presenter
        // changes, since both feed them.
        if (layoutFlags != 0L) {
            ViewUtils.loadImageUrl(avatar, avatarUrl, avatarFallback, null, null, null, false, false);
            ViewUtils.setPaddingLeftDp(content, paddingStart);
        }
        // Applied on bit 0, 1 or 3; a null label or null view model passes null text.
        if ((dirtyFlags & 0xbL) != 0L) {
            TextBindingAdapters.setText(replyButton, replyText);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            LiveData replyLabel = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        if (1 == variableId) {
            mViewModel = (CommentItem) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            i(1);
            s();
            return true;
        }
        if (6 == variableId) {
            mPresenter = (CommentStyle) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            i(6);
            s();
            return true;
        }
        return false;
    }
}
