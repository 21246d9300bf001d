/*
 * Base class for settings screens. It holds the root node, a theme resolved from "main" and the
 * channel's remote config, and a lazily built FormStyle. It also holds one MutableLiveData of
 * section lists, which itemsLiveData, sectionsLiveData and formLiveData all reference. Subclasses
 * post sections there, and getItems, findSection and bindSection read its current value.
 * saveSettings does nothing here and is overridden by tables such as OfflineModeSettings.
 */
package app.settings.table;

import android.view.View;

import app.channels.RootNode;

import app.config2.ConfigResolver;

import app.lambdas.IndexedFunction;

import app.events.DispatchOnceLiveData;

import app.style.Theme;

import app.util.FlowUtils;

import kotlin.Lazy;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsTable {
    public final RootNode context;
    public final Lazy form;
    public final String localizationKey;
    public final MutableLiveData itemsLiveData;
    public final MutableLiveData loadingState;
    public final MutableLiveData<List<TableSection>> sectionsLiveData;
    public final Theme theme;
    public final DispatchOnceLiveData singleEvents;
    /** The configuration map of a table built from one (SettingsWizardPage's settings); ActionDispatcher case 28 reads "wizard" from it. */
    public Map parameters;
    /** The sections under the name the settings screen binding reads (CollapsingNavbarBinding5). */
    public final MutableLiveData formLiveData;

    public SettingsTable(String str, RootNode rootNode) {
        Intrinsics.checkNotNullParameter(rootNode, "context");
        this.localizationKey = str;
        this.context = rootNode;
        Map themeRegistry = Theme.registry;
        ConfigResolver remoteConfig = rootNode.getChannelData();
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.theme = Theme.resolveTheme("main", remoteConfig);
        this.form = com.bumptech.glide.d_2.F(new IndexedFunction(this, 7));
        this.itemsLiveData = new MutableLiveData();
        // All three fields name one object, so a value posted through any of them reaches the
        // observers of the others.
        this.sectionsLiveData = this.itemsLiveData;
        this.formLiveData = this.itemsLiveData;
        this.loadingState = new MutableLiveData(Boolean.FALSE);
        this.singleEvents = new DispatchOnceLiveData();
    }

    public final ArrayList<TableItem> getItems() {
        // Reads through getItemsLiveData, so a subclass override decides which live data the items
        // come from.
        List list = (List) getItemsLiveData().getValue();
        // Gives null, not an empty list, while no sections have been posted.
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            eb.u_2.c0(arrayList, ((TableSection) it.next()).items);
        }
        return arrayList;
    }

    public final String getCaption() {
        String str = this.localizationKey;
        // A null key gives a null caption; otherwise the key is resolved through the session's
        // lookupProject.
        if (str != null) {
            return this.context.getSessionState().lookupProject(str);
        }
        return null;
    }

    public LiveData getItemsLiveData() {
        return this.sectionsLiveData;
    }

    /** The sections live data under the name Kotlin callers and SearchFilterTable's override use. */
    public LiveData getSections() {
        return getItemsLiveData();
    }

    /** The sections live data as the table builders post to it (TableSectionProvider: table.mutableSections). */
    public final MutableLiveData getMutableSections() {
        return this.itemsLiveData;
    }

    /** The posted sections (sectionsLiveData), under the name PreferenceOptionsSection.saveSelections reads them by. */
    public final MutableLiveData<List<TableSection>> getCurrentSections() {
        return this.sectionsLiveData;
    }

    public FormStyle getForm() {
        return (FormStyle) this.form.getValue();
    }

    /**
     * Does nothing beyond the non-null checks; bindSection calls it once per item with false.
     */
    public void onItemChanged(TableItem tableItem, View view, boolean z) {
        Intrinsics.checkNotNullParameter(tableItem, "item");
        Intrinsics.checkNotNullParameter(view, "onView");
    }

    public final TableSection findSection(TableItem tableItem) {
        Intrinsics.checkNotNullParameter(tableItem, "item");
        // Returns the first section whose item list contains the item by equals, or null when
        // nothing is posted or no section holds it.
        List list = (List) getItemsLiveData().getValue();
        Object obj = null;
        if (list == null) {
            return null;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((TableSection) next).items.contains(tableItem)) {
                obj = next;
                break;
            }
        }
        return (TableSection) obj;
    }

    public void bindSection(TableSection tableSection, View view) {
        Intrinsics.checkNotNullParameter(tableSection, "section");
        Iterator it = tableSection.items.iterator();
        while (it.hasNext()) {
            // Subclasses overriding onItemChanged receive each item of the section in list order,
            // always with false.
            onItemChanged((TableItem) it.next(), view, false);
        }
    }

    public Object saveSettings(Continuation continuation) {
        // Returns Unit at once without suspending; the base table persists nothing.
        return Unit.INSTANCE;
    }

    /**
     * The table's change events (BasicTableSetup rebinds the whole screen on each); the same live
     * data as singleEvents.
     */
    public final DispatchOnceLiveData getChanges() {
        return this.singleEvents;
    }
}
