/*
 * Implements the comments fragment's LiveData callbacks, with kind choosing which stream is
 * handled: 0 for scroll positions, 1 for reply text, 2 for focus requests, 3 for selected mentions
 * and any other value for the paged comment feed. CommentsObserverSetup creates one instance per
 * stream. Every branch reads fragment.viewModel at call time and throws if it is not yet
 * initialized, so observers must be attached only after the view model is assigned. The branches
 * share state through the view model (lastPosition, commentCount) and the fragment
 * (mentionsInputCallbacksReady).
 */
package comments;

import android.text.Editable;
import android.text.Spannable;

import androidx.lifecycle.MutableLiveData;

import com.renmetix.androidcore.content.comments.CommentsFragment;
import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable;
import com.renmetix.androidcore.content.mentions.mentionable.UrlMentionable;
import com.renmetix.androidcore.grid.PagedGridView;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import app.events.FocusObserver;
import app.channels.CommentContext;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import app.egl.AppComponents;
import mentions.MentionMetaEntity;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import app.runnables.IndexRunnable;
import app.runnables.PairRunnable;
import kotlin.sequences.Sequence;
import app.ui.binding.MentionsFeedBinding;
import app.util.FlowUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.paging.PagedList;

/**
 * Class holds the CommentsFragment observers.
 */
public final class CommentsObserver implements Function1 {
    public final int kind;
    public final MentionsFeedBinding binding;
    public final CommentsFragment fragment;
    /** Used for initializing the comments observers. */
    public CommentsObserver(final CommentsFragment fragment, final MentionsFeedBinding binder, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.binding = binder;
    }

    /**
     * Same fields as the other constructor; only the argument order differs.
     */
    public CommentsObserver(final MentionsFeedBinding binder, final CommentsFragment fragment, int i) {
        this.kind = i;
        this.binding = binder;
        this.fragment = fragment;
    }
    // invoke
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Integer numItem = (Integer) p1;
                CommentsFragment commentsFragment = fragment;
                CommentsViewModel vm = commentsFragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNull(numItem);
                int item = numItem.intValue();
                // Tracks the highest position seen so far. For example, with lastPosition 10, a
                // new value of 8 is just stored, while 12 is stored and also makes the grid ready
                // and asks it to load more.
                Integer numValue = vm.lastPosition;
                boolean commentContext = numValue != null;
                if (commentContext) {
                    if (item <= numValue.intValue()) {
                        vm.lastPosition = numItem;
                        return Unit.INSTANCE;
                    }
                    vm.lastPosition = numItem;
                } else if (!((vm.context instanceof CommentContext) && ((CommentContext) vm.context).pinned)) {
                    vm.lastPosition = numItem;
                    return Unit.INSTANCE;
                }
                PagedGridView pagedGridView = binding.feedGrid;
                boolean commentContextFlag;
                CommentsViewModel viewModel = commentsFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                commentContextFlag = viewModel.commentingEnabled;
                // Cells become ready only when commenting is enabled, but more loading is
                // requested either way.
                pagedGridView.setCellsReady(commentContextFlag);
                pagedGridView.setNeedsLoadMore(true);
                return Unit.INSTANCE;
            }
            case 1: {
                Spannable spannable = (Spannable) p1;
                MentionsFeedBinding binder = binding;
                MentionsEditText mentionsEditText = binder.mentionsInput;
                // A non-null span puts focus on the input and posts follow-up work to run on the
                // UI thread after the focus request. It also publishes a FocusObserver on the
                // clock object's focusEvents; a null span only clears focus.
                if (spannable != null) {
                    mentionsEditText.requestFocus();
                    mentionsEditText.post(new PairRunnable(24, binder, spannable));
                    CommentsFragment commentsFragment = fragment;
                    CommentsViewModel viewModel = commentsFragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    AppComponents globalServices = viewModel.context.getClock();
                    FocusObserver focusObserver = new FocusObserver(mentionsEditText);
                    FlowUtils.setValue((MutableLiveData) globalServices.focusEvents, focusObserver);
                } else {
                    mentionsEditText.clearFocus();
                }
                return Unit.INSTANCE;
            }
            // The emitted value is ignored: every messages event focuses the input and publishes a
            // FocusObserver, the same way the reply-text branch does.
            case 2: {
                MentionsFeedBinding mentionsFeedBinding = binding;
                MentionsEditText mentionsEditText = mentionsFeedBinding.mentionsInput;
                mentionsEditText.requestFocus();
                CommentsViewModel commentsFragment = fragment.viewModel;
                if (commentsFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                AppComponents globalServices = commentsFragment.context.getClock();
                Intrinsics.checkNotNullExpressionValue(mentionsEditText, "editText");
                FocusObserver focusObserver = new FocusObserver(mentionsEditText);
                FlowUtils.setValue((MutableLiveData) globalServices.focusEvents, focusObserver);
                return Unit.INSTANCE;
            }
            case 3: {
                Mentionable mentionable = (Mentionable) p1;
                MentionsFeedBinding mentionsFeedBinding = binding;
                MentionsEditText mentionsInput = mentionsFeedBinding.mentionsInput;
                if (mentionable != null) {
                    // Profile mentions are inserted through the input widget. URL mentions instead
                    // turn every existing literal occurrence of the URL into a span, and other
                    // mentionable types do nothing.
                    if (mentionable instanceof ProfileMentionable) {
                        mentionsInput.insertMention(mentionable);
                    } else if (mentionable instanceof UrlMentionable) {
                        CommentsFragment fragment = this.fragment;
                        CommentsViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        ArrayList entities = viewModel.getProfile().getMentionEntities();
                        // The URL is escaped so that characters such as '.' or '?' match literally
                        // instead of acting as regex operators.
                        Regex urlFinder = new Regex(Regex.Companion.escape(((UrlMentionable) mentionable).getUrl()));
                        Editable text = mentionsInput.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        Sequence matches = urlFinder.findAll(text, 0);
                        Iterator iterator = matches.iterator();
                        boolean foundOverlap;
                        while (iterator.hasNext()) {
                            foundOverlap = false;
                            MatchResult match = (MatchResult) iterator.next();
                            try {
                                int startOffset = match.getRange().getFirst();
                                // Regex ranges include their last index, but spans need an
                                // exclusive end. For example, "a.com" found at 4..8 becomes the
                                // span [4, 9).
                                int endOffset = match.getRange().getLast() + 1;
                                // Overlap avoidance
                                if (entities != null && !entities.isEmpty()) {

                                    if (!entities.isEmpty()) {
                                        Iterator entityIterator = entities.iterator();
                                        while (entityIterator.hasNext()) {
                                            MentionMetaEntity mentionEntity = (MentionMetaEntity) entityIterator.next();
                                            // A match whose start equals the first index of an
                                            // existing mention entity is skipped, so an occurrence
                                            // already recorded as an entity gets no second span;
                                            // foundOverlap is reset for each match.
                                            if ((startOffset == ((Number) CollectionsKt.first(mentionEntity.getIndices())).intValue())) {
                                                foundOverlap = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (foundOverlap)
                                        continue;

                                }

                                CommentsViewModel spanViewModel = fragment.viewModel;
                                if (spanViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                MentionSpanConfig spanConfig = spanViewModel.getProfile().getSpanConfig();
                                mentionsInput.getText().setSpan(
                                        new MentionSpan(mentionable, spanConfig),
                                        startOffset,
                                        endOffset,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            } catch (Throwable t) {
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                PagedList cellData = (PagedList) p1;
                CommentsFragment fragment = this.fragment;
                // Runs once per fragment: the flag is set before the view model is read, so later
                // feed pages never repeat the delayed action.
                if (!fragment.mentionsInputCallbacksReady) {
                    fragment.mentionsInputCallbacksReady = true;
                    CommentsViewModel vm = fragment.viewModel;
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Number num = vm.commentCount;
                    // commentCount is the index that CommentsMapper's kind 1 found for the
                    // preselected comment; when it is null, nothing is scheduled.
                    if (num != null) {
                        int n = num.intValue();
                        PagedGridView grid = binding.feedGrid;
                        // Waits 500 ms on the grid's queue before passing the index to
                        // IndexRunnable, so the grid has time to lay out the first page.
                        grid.postDelayed(new IndexRunnable(n, 4, this.binding), 500L);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
