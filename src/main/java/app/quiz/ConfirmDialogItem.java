/*
 * Models a page with an accept button and a reject button. Their captions come from the page
 * parameters, or fall back to the translated yes and no strings.
 */
package app.quiz;

import com.renmetix.androidcore.R;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.i18n.StringKey;
import java.util.Map;

public final class ConfirmDialogItem extends BaseItem {
    public final int layoutId;
    public final String acceptLabel;
    public final String rejectLabel;

    public ConfirmDialogItem(int position, QuestionType parent, String title, String subtitle, Map params, ContextNode context) {
        super(position, parent, title, subtitle, params, context);
        // Only a null lookup result selects the translated fallback. A non-null value, even an
        // empty string, is shown as given.
        String str3 = (String) ConditionKeys.find("acceptButton", params, true).getAs(String.class, true);
        this.acceptLabel = str3 == null ? context.getSessionState().translate(StringKey.YES) : str3;
        String str4 = (String) ConditionKeys.find("rejectButton", params, true).getAs(String.class, true);
        this.rejectLabel = str4 == null ? context.getSessionState().translate(StringKey.NO) : str4;
        // layout resource id
        this.layoutId = R.layout.quiz_optin_page;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
