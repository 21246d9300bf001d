/*
 * Holds what a titled header row with two click actions needs and fixes its layout to
 * button_menu_item; all values are set once in the constructor and never change.
 */
package app.navigation;

import com.renmetix.androidcore.R;
import app.actions2.TopBarPage;
import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.IconType;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public final class TitledHeaderItem extends FormItem {

    public final int layoutId;
    public final IconType viewModel;
    public final String title;
    public final ViewClickHandler primaryAction;
    public final ViewClickHandler secondaryAction;
    public final LiveData visibility;
    public final CardStyleResolver state;

    public TitledHeaderItem(IconType iconType, String str, ViewClickHandler viewClickHandler, MediatorLiveData observableField, ContextNode contextNode, TopBarPage cardStyleResolver, ViewClickHandler viewClickHandler2) {
        tb.k.g(str, "title");
        tb.k.g(contextNode, "context");
        this.layoutId = R.layout.button_menu_item;
        this.viewModel = iconType;
        this.title = str;
        this.primaryAction = viewClickHandler;
        this.secondaryAction = viewClickHandler2;
        // Visibility is whatever the given MediatorLiveData emits, so the row follows its source
        // rather than a fixed flag.
        this.visibility = observableField;
        // The TopBarPage is kept under its CardStyleResolver type.
        this.state = cardStyleResolver;
    }
}
