/*
 * Serves as a one-argument callback whose behavior depends on variant and on the three objects
 * captured at construction. Variant 1 takes a clicked View, copies the group's participants into
 * its search results and navigates to the channel list. Any other variant takes a list of video
 * URIs, turns each into a Vimeo add-in media item with a JPEG cover taken from its first frame,
 * and appends the items to the report draft's media. Both branches return Unit.
 */
package app.conversations;

import app.channels.ProfileCollectionNode;
import app.core2.AppServices;
import app.egl.IconSet;
import app.events.MediaUtils;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import app.groupchat.GroupPropertiesViewModel;
import app.reporter.edit.EditPostViewModel;
import app.settings.DateConverter;

import I4.ConversationTypeConverter;
import com.renmetix.androidcore.R;

import app.util.FlowUtils;

import androidx.lifecycle.MutableLiveData;

import zb.ContextScopes;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.webview.FileProvider;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function1 {
    /**
     * 1 selects the navigation branch and every other value selects the video-draft branch; this
     * also decides how first, second and third are cast.
     */
    public final int variant;

    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 1: {
                GroupPropertiesViewModel viewModel = (GroupPropertiesViewModel) first;
                ProfileCollectionNode context = (ProfileCollectionNode) second;
                Map map = (Map) third;
                View it = (View) obj;
                tb.k.g(it, "it");
                // Search results are replaced only when a participants value exists; navigation
                // happens in either case.
                List list = (List) viewModel.getParticipantsState().getValue();
                if (list != null) {
                    viewModel.setSearchResults(list);
                }
                tb.k.g(context, "context");
                Bundle b = new Bundle();
                // A null map gives null in place of an encoded string, so the destination still
                // receives the share data.
                b.putParcelable("navDestinationVariables", new NavDestinationVariables(context.getShareData(), map != null ? ContextScopes.encode(map) : null));
                ConversationTypeConverter.navigate(DateConverter.findNavController(it), R.id.channel_list, b, 12);
                return Unit.INSTANCE;
            }
            default: {
                EditPostViewModel viewModel2 = (EditPostViewModel) first;
                Context context2 = (Context) second;
                String vimeoAddInId = (String) third;
                List it2 = (List) obj;
                // A null URI list leaves the draft untouched. An empty list keeps the media as it
                // is, but the draft value is still set again.
                if (it2 != null) {
                    ArrayList items = new ArrayList();
                    for (Uri uri : (Iterable<Uri>) it2) {
                        MediaItem item;
                        try {
                            String lastPathSegment = uri.getLastPathSegment();
                            // True when the URI's last path segment names a file already in the
                            // media cache directory, and it becomes deleteMediaAfterUpload. A URI
                            // with no last segment gives false.
                            boolean exists = lastPathSegment != null ? new File(MediaUtils.getMediaCacheDir(context2).getPath(), lastPathSegment).exists() : false;
                            Context appContext = ((AppServices) viewModel2.host.getRootContext().source.primary).context;
                            // Grab the first video frame to use as the cover image.
                            Bitmap frameAtTime;
                            try {
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                try {
                                    retriever.setDataSource(appContext, uri);
                                    frameAtTime = retriever.getFrameAtTime(0L);
                                } finally {
                                    // Released in finally so the retriever is freed even when
                                    // setDataSource or frame extraction throws.
                                    retriever.release();
                                }
                            } catch (Throwable e) {
                                frameAtTime = null;
                            }
                            if (frameAtTime != null) {
                                File file = MediaUtils.createImageFile(((AppServices) viewModel2.host.getRootContext().source.primary).context);
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                // Quality 100 is the JPEG maximum; the whole image is buffered in
                                // memory before it is written to the new file.
                                frameAtTime.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                try (FileOutputStream out = new FileOutputStream(file)) {
                                    out.write(stream.toByteArray());
                                }
                                stream.close();
                                Boolean b1 = Boolean.TRUE;
                                // The cover entry points to the saved JPEG through a FileProvider
                                // URI, and w and h come from the extracted frame's size.
                                Map artworks = eb.C_2.e0(new kotlin.Pair[] {
                                        new kotlin.Pair("isLocal", b1),
                                        new kotlin.Pair("featured", b1),
                                        new kotlin.Pair("type", "addin-vimeo"),
                                        new kotlin.Pair("url", uri.toString()),
                                        new kotlin.Pair("cover", FileProvider.d(((AppServices) viewModel2.host.getRootContext().source.primary).context, file).toString()),
                                        new kotlin.Pair("w", frameAtTime.getWidth()),
                                        new kotlin.Pair("h", frameAtTime.getHeight()),
                                        new kotlin.Pair("deleteMediaAfterUpload", exists),
                                        new kotlin.Pair("vimeoAddInId", vimeoAddInId)
                                });
                                MediaItemType type = MediaItemType.ADDIN_VIMEO;
                                tb.k.g(type, "type");
                                // An item is built only when IconSet.getMediaId finds an id in
                                // this map; otherwise the URI is dropped.
                                String r = IconSet.getMediaId(artworks, null);
                                item = r != null ? new MediaItem(artworks, type) : null;
                            } else {
                                item = null;
                            }
                        } catch (Exception unused) {
                            item = null;
                        }
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    ReporterLocalDraft draft = (ReporterLocalDraft) viewModel2.draftState.getValue();
                    List media;
                    // New items follow the draft's existing media. For example, four existing
                    // items and three URIs, one of them without a readable frame, give six
                    // entries, with the new ones in URI order.
                    List mutableList = draft != null && (media = draft.getMedia()) != null ? eb.o_2.W0(media) : new ArrayList();
                    mutableList.addAll(items);
                    MutableLiveData draftLiveData = viewModel2.draftStateFlow;
                    ReporterLocalDraft currentDraft = (ReporterLocalDraft) draftLiveData.getValue();
                    // The base draft is the current draftStateFlow value, or localDraft when that
                    // value is null, and it is passed to copyWith with the merged media list.
                    FlowUtils.setValue(draftLiveData, app.actions.ReporterDrafts.copyWith(currentDraft != null ? currentDraft : viewModel2.localDraft, null, null, mutableList, null, null, 239));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
