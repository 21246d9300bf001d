/*
 * Carries out the click actions of the group properties screen, each variant picked by classId.
 * Variants 0 and 2 build a Bundle carrying NavDestinationVariables from the view model's context
 * share data and encoded params, then navigate to the participants screen or the name-and-image
 * screen. Variant 1 pops the back stack, and any other value launches RefreshConversation on the
 * view model's coroutine scope. Variants 0 to 2 need the fragment's view and do nothing without
 * it.
 */
package app.editgroup;

import Lc.B_2;
import Lc.L_2;

import I4.ConversationTypeConverter;
import app.channels.ProfileCollectionNode;
import zb.ContextScopes;
import app.obvavex.ObvaVexViewModel;
import app.settings.DateConverter;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;

import kotlin.Unit;

import g2.h0_2;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class PropertiesCallback implements Function0 {
    /**
     * 0 opens participants, 1 goes back, 2 opens name and image, and any other value refreshes.
     */
    public final int classId;
    public final EditGroupConversationPropertiesFragment fragment;

    public PropertiesCallback(EditGroupConversationPropertiesFragment editGroupConversationPropertiesFragment, int i) {
        this.classId = i;
        this.fragment = editGroupConversationPropertiesFragment;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        // Always null; passed to NavDestinationVariables when the view model's params map is null.
        String missingParams = null;
        Unit unit = Unit.INSTANCE;
        EditGroupConversationPropertiesFragment fragment = this.fragment;
        switch (classId) {
            case 0: {
                View view = fragment.getView();
                if (view != null) {
                    androidx.navigation.NavController findNavController = DateConverter.findNavController(view);
                    ObvaVexViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    ProfileCollectionNode context = viewModel.context;
                    Map params = viewModel.params;
                    Bundle args = new Bundle();
                    // params are encoded with ContextScopes.encodeParams only when present; e.g. a
                    // null map yields NavDestinationVariables(shareData, null).
                    args.putParcelable("navDestinationVariables",
                            new NavDestinationVariables(context.getShareData(), params != null ? ContextScopes.encodeParams(params) : missingParams));
                    // Only the destination id differs from case 2; the bundle key, the argument
                    // shape and the trailing 12 are the same.
                    ConversationTypeConverter.navigate(findNavController, R.id.participants_fragment, args, 12);
                }
                return unit;
            }
            case 1: {
                View view2 = fragment.getView();
                if (view2 != null) {
                    DateConverter.findNavController(view2).popBackStack(); // o() is popBackStack (as in CursorCallback)
                }
                return unit;
            }
            case 2: {
                View view3 = fragment.getView();
                if (view3 != null) {
                    ObvaVexViewModel viewModel2 = fragment.viewModel;
                    if (viewModel2 == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    androidx.navigation.NavController findNavController2 = DateConverter.findNavController(view3);
                    ProfileCollectionNode context2 = viewModel2.context;
                    Map params2 = viewModel2.params;
                    Bundle args2 = new Bundle();
                    args2.putParcelable("navDestinationVariables",
                            new NavDestinationVariables(context2.getShareData(), params2 != null ? ContextScopes.encodeParams(params2) : missingParams));
                    // Opens the name-and-image screen, whose actions NameImageCallback handles.
                    ConversationTypeConverter.navigate(findNavController2, R.id.edit_group_conversation_name_image_fragment, args2, 12);
                }
                return unit;
            }
            default: {
                // This branch runs even with no view, since it needs only the view model; a null
                // one ends at throw null.
                EditGroupViewModel editGroupViewModel = fragment.viewModel;
                if (editGroupViewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                j2.a_2 coroutineScope = h0_2.j(editGroupViewModel);
                hb.h_2 coroutineContext = h0_2.j(editGroupViewModel).l;
                Sc.e_2 dispatcher = L_2.a;
                // RefreshConversation is given the view model and runs on the scope obtained from
                // h0_2.j for it.
                B_2.z(coroutineScope, coroutineContext.m(Sc.d_2.n), null, new RefreshConversation(editGroupViewModel, null), 2);
                return unit;
            }
        }
    }
}
