package app.mentions;

// Kinds of MentionsTextWatcher that nothing in this version constructs -- library internals -- kept out of the
// build; this file is never compiled. The case bodies are moved here line for line from MentionsTextWatcher.java
// (`target` and `this` in them are the watcher's). Kind 1 is spyglass's MentionsEditText watcher (it reads the
// editor's private fields r/l/p/m/n/u and MentionSpan's l/n/o under R8 names; spans.*, tokenizer.*, tokens.* and
// suggestions.* exist nowhere), and every other kind is appcompat SearchView's query watcher (SearchView's private
// fields l0/A/j0/c0/F/H/V/k0 and methods w/s/v). Evidence: in src/ and stubs/ the only constructions are
// `new MentionsTextWatcher(this.owner, 0)` (MentionsFactory case 2) and `MentionsTextWatcher(this, 0)`
// (MentionSearchModel.textWatcher); no kind is passed through a variable. The spyglass and appcompat libraries
// register their own watchers.

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.linkedin.android.spyglass.ui.RichEditorView;

import java.util.ArrayList;

import com.linkedin.android.spyglass.tokenization.QueryToken;

import spans.DuplicateTextSpan;
import spans.PendingMentionSpan;

import suggestions.SuggestionsVisibility;

import tokenizer.TextTokenizer;

import tokens.MentionFilter;
import tokens.SearchResults;

final class MentionsTextWatcherOtherVersionKinds {

	private static void kind1OnTextChanged(int type, Object target, CharSequence charSequence, int start, int before, int count) {
		switch (type) {
			case 1: {
				MentionsEditText editText = (MentionsEditText) target;
				// Manage mention setting only when changes are made externally.
				if (!editText.r && charSequence instanceof Editable && editText.getTokenizer() != null) {
					Editable editable = (Editable) charSequence;
					// Starts at the cursor (the selection start), despite the name.
					int selectionEnd = Selection.getSelectionStart(editable);
					MentionFilter tokenizer = editText.getTokenizer();
					if (tokenizer != null) {
						// Trail back over break characters directly before the cursor.
						for (; selectionEnd > 0; selectionEnd--) {
							char atIndex = editable.charAt(selectionEnd - 1);
							// The tokenizer must be a TextTokenizer, or this cast throws.
							if (!((TextTokenizer) tokenizer).isBreakChar(atIndex)) {
								break;
							}
						}

						// Then trail back to the start of the word.
						for (; selectionEnd > 0; selectionEnd--) {
							// If this filter is null, the scan stops at the current position.
							MentionFilter filter = editText.l;
							if (filter == null) {
								break;
							}
							char atIndex = editable.charAt(selectionEnd - 1);
							if (((TextTokenizer) filter).isBreakChar(atIndex)) {
								break;
							}
						}

						// Mark text that repeats a placeholder's text right after it as a duplicate:
						PendingMentionSpan[] spans = editable.getSpans(selectionEnd, selectionEnd + 1, PendingMentionSpan.class);

						for (PendingMentionSpan dMS : spans) {
							int mEnd = dMS.end;
							// This mirrors the word start across the placeholder end: mStart = 2 *
							// mEnd - selectionEnd. With a word start of 3 and an end of 7, mStart
							// is 11, so [3,7) is compared with [7,11).
							int mStart = mEnd - (selectionEnd - mEnd);

							// Keeps the mirrored range non-empty and inside the text.
							if (mStart > mEnd && mStart <= editable.length()) {
								CharSequence currentSubSequence = editable.subSequence(selectionEnd, mEnd);
								CharSequence spanSubSequence = editable.subSequence(mEnd, mStart);

								if (currentSubSequence.toString().equals(spanSubSequence.toString())) {
									editable.setSpan(new DuplicateTextSpan(), mEnd, mStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
								}
							}
						}
					}
					// Forwards to the other registered watchers after this one is handled,
					// skipping itself and null entries.
					ArrayList watchers = editText.p;
					int size = watchers.size();
					for (int i = 0; i < size; i++) {
						TextWatcher watcher = (TextWatcher) watchers.get(i);
						if (watcher != null && watcher != this) {
							watcher.onTextChanged(charSequence, start, before, count);
						}
					}
				}
				break;
			}
		}
	}

	private static void otherKindsOnTextChanged(int type, Object target, CharSequence charSequence, int start, int before, int count) {
		switch (type) {
			default: {
				SearchView searchView = (SearchView) target;
				boolean empty = TextUtils.isEmpty(searchView.l0 = searchView.A.getText());
				searchView.w(!empty);
				boolean voiceEnabled = searchView.j0;
				// 8 = GONE, 0 = VISIBLE
				int visibility = 8;
				if (voiceEnabled && !searchView.c0 && empty) {
					searchView.F.setVisibility(8);
					visibility = 0;
				}
				searchView.H.setVisibility(visibility);
				searchView.s();
				searchView.v();
				// The listener is told only when the text differs from the text stored at the end
				// of the previous call.
				if (searchView.V != null && !TextUtils.equals(charSequence, searchView.k0)) {
					searchView.V.a(charSequence.toString());
				}
				searchView.k0 = charSequence.toString();
				return;
			}
		}
	}

	private static void kind1BeforeTextChanged(int type, Object target, CharSequence charSequence, int start, int count, int after) {
		switch (type) {
			case 1: {
				MentionsEditText editText = (MentionsEditText) target;
				if (editText.r) {
					// Don't handle changes for internal views.
					break;
				}
				// Get span that the cursor might overlap:
				int selectionEnd = editText.getSelectionStart();
				MentionSpan oldSpan = null;

				SpannableStringBuilder text = editText.getMentionsText();
				MentionSpan spans[] = text.getSpans(0, text.length(), MentionSpan.class);
				if (spans != null) {
					for (MentionSpan q : spans) {
						int spanEnd = text.getSpanEnd(q);

						// Only a mention ending exactly at the cursor counts, and the first match
						// wins.
						if (spanEnd == selectionEnd) {
							oldSpan = q;
							break;
						}
					}
				}

				// This is also true for any pure deletion (after == 0), not only a single
				// character.
				if ((count == after + 1 || after == 0) && oldSpan != null) {
					// A single character is removed right at the end of a mention.
					if (oldSpan.n) {
						oldSpan.l.getClass();
						oldSpan.o = 3;
					} else {
						oldSpan.n = true;
					}
				} else {
					// Trail back from the cursor to the start of the current word.
					int end = editText.getSelectionStart();
					int minSpaceIndex = end;
					for (; minSpaceIndex > 0; minSpaceIndex--) {
						MentionFilter filter = editText.l;
						if (filter == null) {
							break;
						}
						// Reads the text as it was before the change.
						char atIndex = charSequence.charAt(minSpaceIndex - 1);
						if (((TextTokenizer) filter).isBreakChar(atIndex)) {
							break;
						}
					}

					// Replace the mentions in that region with placeholders.
					final Editable text2 = editText.getText();
					MentionSpan not_quite_spans[] = text2.getSpans(minSpaceIndex, end, MentionSpan.class);
					for (final MentionSpan q : not_quite_spans) {
						if (q.o != 3) {
							final int spanStart = text2.getSpanStart(q);
							final int spanEnd = text2.getSpanEnd(q);

							final PendingMentionSpan notQuiteMention = new PendingMentionSpan(q, spanEnd);
							// EXCLUSIVE_INCLUSIVE lets text typed at the end extend the
							// placeholder. The placeholder keeps the old end, which onTextChanged
							// uses to find repeated text.
							text2.setSpan(notQuiteMention, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
							text2.removeSpan(q);
						}
					}
				}
				ArrayList watchers = editText.p;
				int size = watchers.size();
				for (int i = 0; i < size; i++) {
					TextWatcher watcher = (TextWatcher) watchers.get(i);
					if (watcher != null && watcher != this) {
						watcher.beforeTextChanged(charSequence, start, count, after);
					}
				}
				break;
			}
		}
	}

	private static void kind1AfterTextChanged(int type, Object target, Editable editable) {
		switch (type) {
			case 1: {
				MentionsEditText editText = (MentionsEditText) target;
				if (!editText.r && editable != null) {
					// The flag makes the callbacks that the replace() calls below trigger skip
					// their handling. It is cleared before forwarding to the other watchers.
					editText.r = true;

					// Remove the text marked as duplicate.
					DuplicateTextSpan[] oldSpans = editable.getSpans(0, editable.length(), DuplicateTextSpan.class);
					for (DuplicateTextSpan oldSpan : oldSpans) {
						int start = editable.getSpanStart(oldSpan);
						int end = editable.getSpanEnd(oldSpan);

						// Deleting shifts later offsets, so each range is read just before its own
						// replace.
						editable.replace(start, end, "");

						editable.removeSpan(oldSpan);
					}

					// Replace the placeholders with their mention spans and the mention's display text.
					PendingMentionSpan deleteFinishedSpans[] = editable.getSpans(0, editable.length(), PendingMentionSpan.class);

					for (PendingMentionSpan deleteMention : deleteFinishedSpans) {
						int start = editable.getSpanStart(deleteMention);

						MentionSpan mention = deleteMention.span;
						String newText = mention.l.f(mention.o);

						// Clamped so replace never runs past the end of the text. The span is then
						// set over the full display text.
						int numX = Math.min(start + newText.length(), editable.length());

						editable.replace(start, numX, newText);

						editable.setSpan(deleteMention.span, start, start + newText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						editable.removeSpan(deleteMention);
					}

					editText.c(editable);

					// Do the search
					boolean doSearch = true;
					if (editText.u != null) {
						// If set, stop listening for keywords after the prefix has been used (before a new word token)
						String[] split = editText.getCurrentKeywordsString().split(" ");
						// Only the last space-separated keyword is checked. A string of only
						// spaces splits to zero elements and also suppresses the search.
						if (split.length != 0 && !split[split.length - 1].startsWith(editText.u)) {
							// Keyword avoided.
							editText.setAvoidedPrefix(null);
						} else {
							doSearch = false;
						}
					}

					if (doSearch) {
						// A valid word was found to search
						final QueryToken searchQuery = editText.getQueryTokenIfValid();
						SearchResults receiver;

						// Without a valid query or a receiver, the suggestions view callback runs
						// instead.
						if (searchQuery != null && (receiver = editText.m) != null) {
							receiver.onQuery(searchQuery);
						} else {
							SuggestionsVisibility visibility = editText.n;
							if (visibility != null) {
								((RichEditorView) visibility).b();
							}
						}
					}
					editText.r = false;

					ArrayList watchers = editText.p;
					int size = watchers.size();
					for (int i = 0; i < size; i++) {
						TextWatcher watcher = (TextWatcher) watchers.get(i);
						if (watcher != null && watcher != this) {
							watcher.afterTextChanged(editable);
						}
					}
				}
				return;
			}
		}
	}

}
