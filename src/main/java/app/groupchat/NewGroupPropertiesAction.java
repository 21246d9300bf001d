/*
 * Two no-argument actions for the new-group properties screen, picked by id. Id 0 asks the view
 * model's uploader to choose an image using the fragment's view. Any other id sets the group name
 * state to null. Both read the fragment's viewModel field and throw an uninitialized-property
 * error if it is unset.
 */
package app.groupchat;

import android.view.View;

import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NewGroupPropertiesAction implements Function0 {
    public final int id;
    public final NewGroupConversationPropertiesFragment fragment;

    public NewGroupPropertiesAction(NewGroupConversationPropertiesFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                NewGroupConversationPropertiesFragment fragment = this.fragment;
                View view = fragment.getView();
                // With no view, action 0 does nothing and still returns Unit; the viewModel is not
                // checked in that case.
                if (view != null) {
                    GroupPropertiesViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.getUploader().chooseImage(view);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        // The call above always throws; this statement only ends the branch for
                        // Java's flow rules.
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                GroupPropertiesViewModel viewModel = this.fragment.viewModel;
                if (viewModel != null) {
                    // Setting null clears the name without checking whether one was entered.
                    viewModel.groupNameState.setValue(null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
