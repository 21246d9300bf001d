/*
 * Implements three small bindings in one class, chosen by mode: mode 0 feeds a
 * MentionSearchModel's cells and style into a PagedGridView, mode 1 feeds a SettingsTable's items
 * and background color into a TableView, and any other mode loads an ImageModel's url into an
 * ImageView. The two Object fields change roles by mode, so every method switches on mode before
 * casting them. setVariable stores the model and sets a dirty bit, and LiveData emissions arrive
 * through q and set another. executeBindings takes and clears the bits under the monitor before
 * updating the view.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.tasks.ImageModel;
import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import app.mentions.MentionSearchModel;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.settings.table.SettingsTable;
import mention.MentionConfig;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.engine.table.TableView;
import com.renmetix.androidcore.grid.PagedGridView;

import java.util.List;

public final class SectionBinding extends databinding.ViewDataBinding {

    /**
     * Selects the behavior of every override. It is fixed at construction: 2 for the View
     * constructor, chosen by the caller for the other.
     */
    public final int mode;
    public long dirtyFlags;

    /**
     * Holds the model in modes 0 and 1 and the ImageView in other modes. boundView is the reverse:
     * the view in modes 0 and 1 and the ImageModel otherwise.
     */
    public Object source;
    public Object boundView;

    /**
     * Constructor for modes 0 and 1. listView must be the PagedGridView (mode 0) or TableView
     * (mode 1) that executeBindings later casts it to, and the model stays null until setVariable.
     */
    public SectionBinding(androidx.databinding.DataBindingComponent component, View root, RecyclerView listView, int mode) {
        super(1, root, component);
        this.mode = mode;
        this.boundView = listView;
    }

    public SectionBinding(View component) {
        super(0, component, null);
        this.mode = 2;
        this.dirtyFlags = -1;
        // Two views are mapped: slot 0 is the root ConstraintLayout and slot 1 is the ImageView
        // the url is loaded into.
        Object[] object = databinding.ViewDataBinding.mapBindings(component, 2, null, null);
        ((ConstraintLayout) object[0]).setTag(null);
        ImageView imageView = (ImageView) object[1];
        this.source = imageView;
        imageView.setTag(null);
        setRootTag(component);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        switch (mode) {
            case 0: {
                long cells;
                synchronized (this) {
                    cells = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                MentionSearchModel mentionSearchModel = (MentionSearchModel) this.source;
                PagedList cellData = null;
                MentionConfig mentionConfig = null;
                // Bits in modes 0 and 1 are 1 for an emission of the observed LiveData, 2 for a
                // new model and 4 for invalidateAll. Any of them refreshes the list, but only 2 or
                // 4 re-read the style; for example, an emission alone (1) calls setCells and
                // leaves the style as it is.
                long dirty7or6 = cells & 7;
                if (dirty7or6 != 0) {
                    if ((cells & 6) != 0 && mentionSearchModel != null) {
                        mentionConfig = (MentionConfig) mentionSearchModel.style.getValue();
                    }

                    LiveData article = null;
                    if (mentionSearchModel != null) {
                        // cellsState holds a LiveData of paged lists. Registration 0 observes that
                        // inner LiveData, so its emissions set bit 1.
                        article = (LiveData) mentionSearchModel.cellsState.getValue();
                    }
                    updateRegistration(0, article);
                    if (article != null) {
                        cellData = (PagedList) article.getValue();
                    }
                }

                // A null model or an unset inner LiveData passes null to setCells.
                if (dirty7or6 != 0) {
                    ((PagedGridView) this.boundView).setCells(cellData);
                }
                if ((cells & 6) != 0) {
                    ((PagedGridView) this.boundView).setStyle(mentionConfig);
                }
                break;
            }
            case 1: {
                long config;
                synchronized (this) {
                    config = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                SettingsTable config2 = (SettingsTable) this.source;
                int cells2 = 0;
                List cellData2 = null;
                long dirty5or4 = config & 7;
                if (dirty5or4 != 0) {
                    // With a null model or a null form resolver the color stays 0, and the table
                    // gets a ColorDrawable of that value.
                    if ((config & 6) != 0) {
                        CardStyleResolver resolver = null;
                        if (config2 != null) {
                            resolver = config2.getForm();
                        }
                        if (resolver != null) {
                            cells2 = resolver.getColor(ThemeColorKey.BACKGROUND_COLOR);
                        }
                    }

                    LiveData list = null;
                    if (config2 != null) {
                        list = config2.getItemsLiveData();
                    }
                    // The settings table's items LiveData is observed in slot 0, the slot q
                    // accepts in mode 1.
                    updateRegistration(0, list);
                    if (list != null) {
                        cellData2 = (List) list.getValue();
                    }
                }

                if (dirty5or4 != 0) {
                    ((TableView) this.boundView).setSections(cellData2);
                }
                if ((config & 6) != 0) {
                    ((TableView) this.boundView).setBackground(new ColorDrawable(cells2));
                }
                break;
            }
            default: {
                long cells3;
                synchronized (this) {
                    cells3 = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                // In other modes boundView holds the ImageModel and source holds the ImageView.
                // Bit 1 (new model) or 2 (invalidate) reloads the url, and a null model passes a
                // null url.
                ImageModel image = (ImageModel) this.boundView;
                String string = null;
                if ((cells3 & 3) != 0) {
                    if (image != null) {
                        string = image.url;
                    }
                }

                if ((cells3 & 3) != 0) {
                    ViewUtils.loadImageUrl((ImageView) this.source, string, null, null, null, null, false, false);
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Every mode answers the same way: pending while any bit is set.
        switch (mode) {
            case 0: {
                boolean pending;
                synchronized (this) {
                    pending = this.dirtyFlags != 0;
                }
                return pending;
            }
            case 1: {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }
            case 2: {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }
            default: {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Modes 0 and 1 mark bit 4 and other modes bit 2, the bit each executeBindings branch
        // treats as a full refresh. The View constructor relies on this to load the first image.
        switch (mode) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags = 4;
                }
                requestRebind();
                break;
            }
            case 1: {
                synchronized (this) {
                    this.dirtyFlags = 4;
                }
                requestRebind();
                break;
            }
            default: {
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                requestRebind();
                break;
            }
        }
    }

    @Override
    public final boolean q(int localFieldId, int child, Object sender) {
        switch (mode) {
            case 0: {
                if (localFieldId != 0) {
                    return false;
                }
                LiveData liveData = (LiveData) sender;
                if (child != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                if (localFieldId != 0) {
                    return false;
                }
                LiveData list = (LiveData) sender;
                if (child != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean res;
        switch (mode) {
            case 0: {
                res = true;
                if (2 == variableId) {
                    MentionSearchModel model = (MentionSearchModel) value;
                    this.source = model;
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    notifyPropertyChanged(2);
                    requestRebind();
                } else {
                    res = false;
                }
                return res;
            }
            case 1: {
                res = true;
                if (7 == variableId) {
                    SettingsTable settingsTable = (SettingsTable) value;
                    this.source = settingsTable;
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    notifyPropertyChanged(7);
                    requestRebind();
                } else {
                    res = false;
                }
                return res;
            }
            default: {
                res = true;
                if (1 == variableId) {
                    ImageModel imageModel = (ImageModel) value;
                    this.boundView = imageModel;
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    notifyPropertyChanged(1);
                    requestRebind();
                } else {
                    res = false;
                }
                return res;
            }
        }
    }
}
