/*
 * Runs one of three actions chosen by kind, using a receiver and an argument fixed at
 * construction. Kind 0 calls ContentConverter.PollContent, kind 5 moves a suggestion id from a
 * ListItemData's suggestions into its tags, and any other kind calls NewsletterItem.Content. The
 * composable kinds read the first invoke argument as a Composer. Kind 5 instead receives a View
 * and a ContextNode, checks them for null and otherwise ignores them. Every path returns Unit.
 */
package app.article2;


import android.view.View;

import app.tags.ListItemData;


import app.article.ui.ContentConverter;

import androidx.lifecycle.MutableLiveData;


import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.search.TagSearch;
import app.items.TagItem;


import app.channels.ContextNode;



import app.gallery.tasks.NewsletterItem;




import app.util.FlowUtils;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Takes kind from the last parameter and keeps obj2 as the argument, so a Modifier passed here
     * suits kind 0 or the newsletter branch.
     */
    public DispatchLambda(Object obj, Modifier obj2, int i2, int i3) {
        this.kind = i3;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ArticleToolbarProperties pollView = (ArticleToolbarProperties) this.receiver;
                Modifier context = (Modifier) this.argument;
                Composer it = (Composer) obj;
                // Both composable branches pass a0.b_2.q(1) rather than a stored mask.
                ContentConverter.PollContent(pollView, context, it, a0.b_2.q(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ListItemData dailyCaptureItem = (ListItemData) this.receiver;
                String uniqueId = (String) this.argument;
                View view3 = (View) obj;
                ContextNode item2 = (ContextNode) obj2;
                // Intrinsics.checkNotNullParameter throws on null, so a null View or ContextNode
                // stops the branch before any list is touched.
                Intrinsics.checkNotNullParameter(view3, "<unused var>");
                Intrinsics.checkNotNullParameter(item2, "<unused var>");
                MutableLiveData captures = dailyCaptureItem.mutableSuggestions;
                List<TagSearch> captures2 = (List<TagSearch>) captures.getValue();
                // toMutableList copies the list, so the removal below works on a new list rather
                // than the one the live data holds.
                List<TagSearch> newCaptures = captures2 != null ? CollectionsKt.toMutableList(captures2) : null;
                if (newCaptures != null) {
                    // Drops the first capture with the given id.
                    TagSearch capture = null;
                    Iterator<TagSearch> it5 = newCaptures.iterator();
                    while (it5.hasNext()) {
                        TagSearch candidate = it5.next();
                        // Only the first match is removed: for titles [a, b, a] and id a, the
                        // result is [b, a].
                        if (Intrinsics.areEqual(candidate.title, uniqueId)) {
                            capture = candidate;
                            break;
                        }
                    }
                    if (capture != null) {
                        newCaptures.remove(capture);
                    }
                }
                // When the live data held null, EmptyList is passed instead of null.
                FlowUtils.update(captures, newCaptures != null ? newCaptures : EmptyList.INSTANCE);
                // GUESS: the tapped suggestion (shown with the add icon) joins the tags as a selected
                // tag, the form TagsLoader gives the post's tags, so it stays with the post's tags.
                List<TagItem> tagItems = (List<TagItem>) dailyCaptureItem.mutableTags.getValue();
                // A null tag value starts an empty list; the new tag is appended even if one with
                // this id is already present.
                List<TagItem> newTags = tagItems != null ? CollectionsKt.toMutableList(tagItems) : new java.util.ArrayList<TagItem>();
                newTags.add(new TagItem(uniqueId, true, dailyCaptureItem.host));
                FlowUtils.update(dailyCaptureItem.mutableTags, newTags);
                return Unit.INSTANCE;
            }
            default: {
                NewsletterItem newsletterItem = (NewsletterItem) this.receiver;
                Modifier context9 = (Modifier) this.argument;
                Composer it9 = (Composer) obj;
                newsletterItem.Content(context9, it9, a0.b_2.q(1));
                return Unit.INSTANCE;
            }
        }
    }
}
