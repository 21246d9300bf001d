/*
 * List row for a channel on the reorder screen. It takes an edit-mode LiveData and a click
 * handler, and gives the base class a null style map. At construction it reads the channel's INTRO
 * text and the order-handle accessibility text once. titleLazy and trailingLazy are
 * ThumbnailLookup 0 and 1 over this item: a LiveData mapped from editMode, and the THUMB_ICON
 * string. The style is a ListLayout. onBind pops the nav back stack before the base bind runs.
 */
package app.grid.channel;

import com.renmetix.androidcore.R;
import android.view.View;

import app.channels.ChannelContext;
import app.core2.AppServices;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.info.InfoKey;
import app.layout.card.ListLayout;
import app.conditions.InfoProperty;
import app.settings.DateConverter;
import app.style.CardStyleResolver;

import kotlin.Lazy;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class EditModeItem extends BaseEntityItem {
    public final Function1 clickHandler;
    public final LiveData editMode;
    public final String intro;
    public final int layoutId;
    public final String orderHandleText;
    public final Lazy titleLazy;
    public final Lazy trailingLazy;

    public EditModeItem(ChannelContext context, LiveData editModeEnabled, Function1 clickHandler) {
        super(context, null);
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(editModeEnabled, "editModeEnabled");
        this.editMode = editModeEnabled;
        this.clickHandler = clickHandler;
        // ThumbnailLookup 0 reads editMode, so that field must already be set, as it is two lines
        // above.
        this.titleLazy = com.bumptech.glide.d_2.F(new ThumbnailLookup(this, 0));
        // Read once here, so later changes to the channel's INTRO property do not reach this row.
        InfoProperty infoProperty = this.channelContext.channel.getInfoProperty(InfoKey.INTRO);
        if (infoProperty != null) {
            str = (String) infoProperty.getValue(String.class, true);
        } else {
            str = null;
        }
        this.intro = str;
        Localizer localizer = context.getSessionState();
        StringKey status = StringKey.OK;
        String lookup = localizer.lookup("contentDescriptions.channelOrderHandle");
        // With no localized entry for the key, the bundled string resource is used, so
        // orderHandleText ends up non-null.
        if (lookup == null) {
            lookup = context.getRootContext().getAppServices().context.getString(R.string.cd_channel_order_handle);
            Intrinsics.checkNotNullExpressionValue(lookup, "getString(...)");
        }
        this.orderHandleText = lookup;
        this.layoutId = R.layout.cell_channel_list;
        this.trailingLazy = com.bumptech.glide.d_2.F(new ThumbnailLookup(this, 1));
    }

    @Override
    public final CardStyleResolver createState() {
        return new ListLayout(this.channelContext, getStyleMap());
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onBind(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Leaves the reorder screen (its nav controller pops it, as of(view).dismiss() is popBackStack in ErrorDialogCoroutine; a guess) before the base tap opens the channel.
        DateConverter.findNavController(view).popBackStack();
        super.onBind(view);
    }
}
