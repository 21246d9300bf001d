/*
 * View model for editing a profile. The constructor wires a TopBarPage for the top bar, a
 * PreferenceSyncCoroutine built from the same params map, and a save header item whose
 * ActionDispatcher names saveButtonHandler(View) on this class. addFields then publishes a
 * navigation bar that carries the sync object's title and the default buttons together with the
 * given form items.
 */
package app.dispatch;

import androidx.databinding.ObservableBoolean;

import app.actions.ActionDispatcher;
import app.actions2.TopBarPage;
import app.channels.ContextNode;
import app.events.TrackedViewModel;
import app.util.FlowUtils;
import app.navigation.FormItem;
import app.navigation.HeaderItem;
import app.navigation.NavigationBarConfig;
import app.style.IconType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ProfileEditViewModel extends TrackedViewModel {
    public final ContextNode session;
    public final ObservableBoolean isLoading4;
    public final TopBarPage formBuilder;
    public final PreferenceSyncCoroutine config;
    public final HeaderItem saveButton;

    public ProfileEditViewModel(ContextNode contextNode, Map map, String str, boolean z) {
        super(contextNode);
        this.session = contextNode;
        // Starts false, and nothing in this class changes it.
        this.isLoading4 = new ObservableBoolean(false);
        this.formBuilder = new TopBarPage(contextNode, map, 4);
        this.config = new PreferenceSyncCoroutine(map, str, contextNode.getRootContext(), z);
        this.saveButton = new HeaderItem(IconType.SAVE, null, "save", null, null, new ActionDispatcher(1, this, ProfileEditViewModel.class, "saveButtonHandler", "saveButtonHandler(Landroid/view/View;)V", 0, 20), 122);
    }

    public final void addFields(FormItem... formItemArr) {
        TopBarPage topBarPage = this.formBuilder;
        NavigationBarConfig topBar = TopBarPage.createTopBar(topBarPage, null, false, null, false, 30);
        String title = this.config.getTitle();
        Collection collection = topBar.buttons;
        tb.k.g(collection, "<this>");
        // The capacity covers both parts, so 2 default buttons and 3 fields give 5. The default
        // buttons are added first, ahead of the new items.
        ArrayList arrayList = new ArrayList(collection.size() + formItemArr.length);
        arrayList.addAll(collection);
        eb.u_2.b0(arrayList, formItemArr);
        FlowUtils.emit(this.liveEvents, NavigationBarConfig.copy(topBar, title, null, arrayList, false, 2030));
    }
}
