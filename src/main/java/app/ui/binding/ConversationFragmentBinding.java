/*
 * Binds a conversation screen's view model to its paged message list, progress bar, background and
 * two included child bindings, and recomputes only the parts whose dirty bits are set. bindModel,
 * or a LiveData change reported through q, sets bits in dirtyFlags under the instance lock and
 * asks for a rebind. executeBindings then takes and clears those bits in one locked step, reads
 * values from the model and applies them to the views. The model, the lifecycle owner,
 * invalidation and pending-work checks all pass from this class to both child bindings, and the
 * children's own pending bindings run at the end of each pass.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import adapters.BackgroundAdapters;
import app.conversation2.ConversationToolbarConfig;
import app.ui.binding.BindingBase;
import androidx.databinding.DataBindingComponent;
import app.spacing.BlockContentConfig;
import androidx.paging.PagedList;
import com.renmetix.androidcore.grid.ReversePagedRowsView;
import app.conversation.ConversationViewModel;
import databinding.ViewDataBinding.LayoutIncludes;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public final class ConversationFragmentBinding extends PagedRowsBinding2 {
    
    public static final LayoutIncludes includes;
    public static final SparseIntArray VIEW_ID_MAP;
    // 0x1-0x10: observed fields 0-4, 0x20: model, 0x40: full rebind
    public long dirtyFlags;
    
    static {
        // Two include groups are registered, each holding one layout, and the index arrays give
        // the position of each included layout.
        includes = new LayoutIncludes(7);
        final String[] blockedLayouts = { "blocked_content_view" };
        final int[] blockedIndexes = { 5 };
        final int[] blockedLayoutIds = { R.layout.blocked_content_view };
        ConversationFragmentBinding.includes.setIncludes(0, blockedIndexes, blockedLayoutIds, blockedLayouts);
        final String[] navbarLayouts = { "default_collapsing_navbar" };
        final int[] navbarIndexes = { 4 };
        final int[] navbarLayoutIds = { R.layout.default_collapsing_navbar };
        ConversationFragmentBinding.includes.setIncludes(1, navbarIndexes, navbarLayoutIds, navbarLayouts);
        // Records the compose view's resource id against position 6; it is the only entry in the
        // map.
        VIEW_ID_MAP = new SparseIntArray();
        ConversationFragmentBinding.VIEW_ID_MAP.put(R.id.conversation_compose, 6);
    }
    
    public ConversationFragmentBinding(final DataBindingComponent bindingComponent, final View view, final ImageCaptionBinding imageCaptionBinding, final ConstraintLayout constraintLayout, final CoordinatorLayout coordinatorLayout, final ComposeView composeView, final ReversePagedRowsView reversePagedRowsView, final AppBarBinding navBarBinding, final ProgressBar progressBar) {
        super(bindingComponent, view, imageCaptionBinding, constraintLayout, coordinatorLayout, composeView, reversePagedRowsView, navBarBinding, progressBar);
    }
    
    @Override
    public final void bindModel(final ConversationViewModel model) {
        // The model is stored before the dirty bit is set, so a pass that takes the 0x20 bit reads
        // this model or a newer one.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // Property id 2 is the same id that setVariable accepts as the model.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step keeps any bits that q or bindModel
            // set during this pass for the next pass, so they are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ConversationViewModel model = this.model;
        boolean keepScrollingToTop;
        int themeColor;
        PagedList cellData;
        String description;
        ConversationToolbarConfig conversationStyle;
        int backgroundColor;
        BlockContentConfig blockContentConfig;
        boolean loadingVisible;
        // 0x73 is the union of all four masks tested below, so a pass carrying only the
        // child-binding bits 0x4 or 0x8 skips to the defaults and applies nothing. For example,
        // after bindModel the flags are 0x20, which hits 0x61, 0x60, 0x62 and 0x70, so every value
        // is recomputed.
        if ((dirtyFlags & 0x73L) != 0x0L) {
            if ((dirtyFlags & 0x61L) != 0x0L) {
                LiveData enabledInput;
                if (model != null) {
                    enabledInput = model.isEnabledInput;
                }
                else {
                    enabledInput = null;
                }
                // Registering again on each model change makes the binding follow the current
                // model's LiveData, and id 0 matches the branch in q that sets bit 0x1.
                this.updateLiveDataRegistration(0, enabledInput);
                keepScrollingToTop = BindingBase.safeUnbox(enabledInput != null ? (Boolean)enabledInput.getValue() : null);
            }
            else {
                keepScrollingToTop = false;
            }
            // The labelled block lets a non-null style skip the defaults. A null model, a null
            // style, or a pass without 0x60 all fall through to a null config, zero colours and a
            // null description. For example, flags of 0x10 alone take the else branch, so only
            // setCells is applied later.
            styleValues: {
                if ((dirtyFlags & 0x60L) != 0x0L) {
                    conversationStyle = model != null ? model.conversationStyle : null;
                    if (conversationStyle != null) {
                        blockContentConfig = (BlockContentConfig)conversationStyle.blockContent.getValue();
                        themeColor = conversationStyle.colorOf(ThemeColorKey.THEME_COLOR);
                        backgroundColor = conversationStyle.colorOf(ThemeColorKey.BACKGROUND_COLOR);
                        description = (String)conversationStyle.description.getValue();
                        break styleValues;
                    }
                }
                else {
                    conversationStyle = null;
                }
                blockContentConfig = null;
                themeColor = 0;
                backgroundColor = 0;
                description = null;
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                LiveData loadingState;
                if (model != null) {
                    loadingState = model.loadingState;
                }
                else {
                    loadingState = null;
                }
                // Registered as local field 1, which q maps to bit 0x2.
                this.updateLiveDataRegistration(1, loadingState);
                loadingVisible = BindingBase.safeUnbox(loadingState != null ? (Boolean)loadingState.getValue() : null);
            }
            else {
                loadingVisible = false;
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                LiveData messageFlow;
                if (model != null) {
                    messageFlow = model.messageFlow;
                }
                else {
                    messageFlow = null;
                }
                // Registered as local field 4, which q maps to bit 0x10. A null model or LiveData
                // leaves cellData null, and setCells receives it as is.
                this.updateLiveDataRegistration(4, messageFlow);
                if (messageFlow != null) {
                    cellData = (PagedList)messageFlow.getValue();
                }
                else {
                    cellData = null;
                }
            }
            else {
                cellData = null;
            }
        }
        else {
            backgroundColor = 0;
            loadingVisible = false;
            keepScrollingToTop = false;
            themeColor = 0;
            blockContentConfig = null;
            conversationStyle = null;
            description = null;
            cellData = null;
        }
        // Style values are applied only on a model change or a full rebind. With no style, the
        // background becomes a ColorDrawable of colour 0, which is fully transparent.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            this.header.setModel(model);
            this.header.setBlockContent(blockContentConfig);
            BackgroundAdapters.applyBackgroundColor(backgroundColor, this.rootLayout);
            this.rowsView.setBackground(new ColorDrawable(backgroundColor));
            this.rowsView.setStyle(conversationStyle);
            this.rowsController.setModel(model);
            ViewUtils.tintProgressBar(this.progressBar, themeColor);
            if (BindingBase.SDK_INT >= 4) {
                this.progressBar.setContentDescription(description);
            }
        }
        // Each of these blocks applies one value only when its own bit, the model bit or the
        // full-rebind bit is set, so a single LiveData change touches just its own view.
        if ((dirtyFlags & 0x70L) != 0x0L) {
            this.rowsView.setCells(cellData);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            this.rowsView.setKeepScrollingToTop(keepScrollingToTop);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            ViewUtils.setVisible(this.progressBar, loadingVisible);
        }
        // The child bindings run last, so the model and block content set on them above take
        // effect in this same pass.
        this.rowsController.executePendingBindings();
        this.header.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are read under the same lock the writers use. The children are asked
            // only when this binding has nothing pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.rowsController.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 rather than ORing it in. That bit is part of every mask in
            // executeBindings, so the next pass recomputes and reapplies every value whatever
            // other bits were set.
            this.dirtyFlags = 64L;
        }
        // The children are invalidated as well, so their next pass is also complete.
        this.rowsController.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4) {
                            final LiveData messageFlow = (LiveData)object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x10L;
                                    return true;
                                }
                            }
                        }
                    }
                    else {
                        final ImageCaptionBinding imageCaptionBinding = (ImageCaptionBinding)object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x8L;
                                return true;
                            }
                        }
                    }
                }
                else {
                    // Changes in the two included bindings (bits 0x4 and 0x8) only make
                    // hasPendingBindings report true, because executeBindings tests no mask that
                    // contains them.
                    final AppBarBinding navBarBinding = (AppBarBinding)object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
            }
            else {
                final LiveData loadingState = (LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        }
        else {
            final LiveData enabledInput = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.rowsController.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 2, the model, is accepted; any other id returns false and changes
        // nothing.
        if (2 != variableId) {
            return false;
        }
        this.bindModel((ConversationViewModel)variable);
        return true;
    }
}
