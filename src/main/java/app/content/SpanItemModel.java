/*
 * Adapter for a content cell that always uses the image-insert layout. It takes its column span
 * and full-width flag from the parent block's params, and on bind it may start a view-transition
 * coroutine for a link found in its style map.
 */
package app.content;

import com.renmetix.androidcore.R;
import app.actions2.TopBarPage;
import app.channels.ContextNode;
import app.content.item.ContentItemAdapter;
import app.style.CardStyleResolver;
import app.content.item.ContentItem;

import app.coroutines.CoroutineRunner;
import kotlinx.coroutines.GlobalScope;

import app.conditions.ConditionKeys;

import android.view.View;

import com.bumptech.glide.e_2;

import okhttp3.HttpUrl;

import java.util.Map;

public final class SpanItemModel extends ContentItemAdapter {

    public final int layoutRes;

    public final ParamsDataBlock parent;

    public final int columnSpan;

    public final boolean spanFullWidth;

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public ContentItem getItem() {
        return this.parent;
    }

    @Override
    public boolean isEnabled() {
        // Reports the spanFullWidth flag, which is false unless the params set it.
        return this.spanFullWidth;
    }

    @Override
    public int getPreferredSpanCount() {
        return this.columnSpan;
    }

    @Override
    public CardStyleResolver createState() {
        return new TopBarPage(
                this.context, this.getStyleMap(), 2);
    }

    public SpanItemModel(ParamsDataBlock parent, ContextNode context, Map map) {
        super(parent, context, map);
        this.parent = parent;
        // Both settings are read from parent.getParams(), not from the map passed to this
        // constructor; a null params map leaves the defaults in place.
        Map params = parent.getParams();
        Boolean fullWidth = params != null ?
                (Boolean)ConditionKeys.lookup("spanFullWidth",
                params, true).valueAs(Boolean.class, true) :
                null;
        this.spanFullWidth = fullWidth != null ? fullWidth : false;

        Map params2 = parent.getParams();
        Integer num = params2 != null ?
                ConditionKeys.lookup("columnSpan", params2, true).asInteger() :
                null;
        // Example: params {columnSpan: 1} give a span of 1, while no params or no columnSpan key
        // give 2.
        int span = 2;
        if (num != null) {
            span = num;
        }

        this.columnSpan = span;
        this.layoutRes = R.layout.cell_image_insert;
    }

    @Override
    public void onBind(View view) {
        String link = (this.style != null ? (String)ConditionKeys.lookup("link",
                this.style, true).valueAs(String.class, false) :
                null);
        if (link != null) {
            // Nothing is launched unless a link exists and this call turns it into a non-null
            // HttpUrl.
            HttpUrl adSettings = e_2.K(link);
            if (adSettings != null) {
                ViewTransitionCoroutine ad = new
                        ViewTransitionCoroutine(this, adSettings, view, null);
                // GlobalScope is not tied to any view or view-model lifecycle, so recycling the
                // cell does not cancel this launch.
                CoroutineRunner.launch(GlobalScope.INSTANCE, null, null, ad, 3);
            }
        }
    }

}
