/*
 * Carries out the click actions of the name-and-image edit screen, each variant picked by classId
 * and acting on the fragment's view model. Variant 0 pops the back stack and restores the name and
 * media to the source conversation, discarding pending picks. Variant 1 pops directly when nothing
 * changed, and otherwise sets isLoading and launches ArticleHolder. Variant 2 opens the media
 * picker, and any other value clears the name. invoke always returns Unit.INSTANCE.
 */
package app.editgroup;

import Lc.B_2;
import Lc.L_2;

import app.article3.MediaAttachmentState;
import app.channels.ContextNode;
import app.channels.ConversationItem;
import app.core2.AppServices;
import app.util.FlowUtils;
import app.groupchat.GroupPropertiesViewModel;
import app.media.VideoFileUtilsKt;
import app.settings.DateConverter;

import android.net.Uri;
import android.view.View;

import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;
import g2.h0_2;
import kotlin.jvm.functions.Function0;

public final class NameImageCallback implements Function0 {
    /**
     * 0 is cancel, 1 save, 2 pick image, and any other value clears the name.
     */
    public final int classId;
    public final EditGroupConversationNameImageFragment fragment;

    public NameImageCallback(EditGroupConversationNameImageFragment editGroupConversationNameImageFragment, int i) {
        this.classId = i;
        this.fragment = editGroupConversationNameImageFragment;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        EditGroupConversationNameImageFragment fragment = this.fragment;
        switch (classId) {
            case 0: {
                // Navigation happens only while the fragment has a view, but the state reset below
                // runs either way, so the view model is restored even without one.
                View view = fragment.getView();
                if (view != null) {
                    DateConverter.findNavController(view).popBackStack();
                }
                EditGroupViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                MutableLiveData nameState = viewModel.nameState;
                ConversationItem source = viewModel.source;
                // The edited name goes back to the source conversation's getTitle3 value.
                FlowUtils.setValue(nameState, source.getTitle3());
                MediaAttachmentState mediaAttachmentState = viewModel.mediaState();
                MutableLiveData videoUri = mediaAttachmentState.videoUri;
                ContextNode host = mediaAttachmentState.host;
                MutableLiveData imageUri = mediaAttachmentState.imageUri;
                Uri value = (Uri) imageUri.getValue();
                // Image and video Uris are handled one after the other, and each only if set; e.g.
                // a picked image with no video clears imageUri and leaves videoUri untouched.
                if (value != null) {
                    FlowUtils.setValue(imageUri, null);
                    // A media file this state made itself (uriChanged) is deleted, as setMediaValue
                    // does, and the pending value is cleared either way.
                    if (mediaAttachmentState.uriChanged) {
                        VideoFileUtilsKt.clearCache(((AppServices) host.getRootContext().servicesHolder.services).context, value);
                    }
                }
                Uri value2 = (Uri) videoUri.getValue();
                if (value2 != null) {
                    FlowUtils.setValue(videoUri, null);
                    if (mediaAttachmentState.uriChanged) {
                        VideoFileUtilsKt.clearCache(((AppServices) host.getRootContext().servicesHolder.services).context, value2);
                    }
                }
                // The photo URL is restored only when the source has one; a null URL leaves
                // photoUri as it was.
                String imageUrl = source.getImageUrl();
                if (imageUrl != null) {
                    FlowUtils.setValue(viewModel.mediaState().photoUri, imageUrl);
                }
                return unit;
            }
            case 1: {
                View view2 = fragment.getView();
                if (view2 != null) {
                    EditGroupViewModel editGroupViewModel2 = fragment.viewModel;
                    if (editGroupViewModel2 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    // When tb.k.b holds for the current name and the source title and the media
                    // state is not dirty, the screen just closes; any other case goes on to the
                    // save path.
                    if (tb.k.b(editGroupViewModel2.nameState.getValue(), editGroupViewModel2.source.getTitle3())
                            && !editGroupViewModel2.mediaState().dirty) {
                        DateConverter.findNavController(view2).popBackStack();
                    } else {
                        // isLoading turns true before the coroutine is launched, ahead of any work
                        // ArticleHolder does.
                        FlowUtils.setValue(editGroupViewModel2.isLoading, Boolean.TRUE);
                        j2.a_2 coroutineScope = h0_2.j(editGroupViewModel2);
                        hb.h_2 coroutineContext = h0_2.j(editGroupViewModel2).l;
                        Sc.e_2 dispatcher = L_2.a;
                        // ArticleHolder receives both the view model and the view, so the
                        // coroutine can act on navigation after its work.
                        B_2.z(coroutineScope, coroutineContext.m(Sc.d_2.n), null, new ArticleHolder(editGroupViewModel2, view2, null), 2);
                    }
                }
                return unit;
            }
            case 2: {
                View view3 = fragment.getView();
                // The picker is given the View, so nothing happens when the fragment has none.
                if (view3 != null) {
                    GroupPropertiesViewModel editGroupViewModel3 = fragment.viewModel;
                    if (editGroupViewModel3 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    editGroupViewModel3.mediaState().showPicker(view3);
                }
                return unit;
            }
            default: {
                GroupPropertiesViewModel editGroupViewModel4 = fragment.viewModel;
                if (editGroupViewModel4 == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                // Stores null in nameState directly; this branch needs no view, only the view
                // model.
                editGroupViewModel4.nameState.setValue(null);
                return unit;
            }
        }
    }
}
