/*
 * Value factory for an EditModeItem. Id 0 maps the item's editMode LiveData through
 * CellBindingLambda 23. Any other id reads the channel's THUMB_ICON info property as a string, or
 * null when it is missing.
 */
package app.grid.channel;

import app.cache.channel.CellBindingLambda;
import app.info.InfoKey;
import app.conditions.InfoProperty;

import g2.h0_2;

import kotlin.jvm.functions.Function0;

public final class ThumbnailLookup implements Function0 {
    public final int id;
    public final EditModeItem item;

    public ThumbnailLookup(EditModeItem item, int id) {
        this.id = id;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return h0_2.l(this.item.editMode, new CellBindingLambda(23));
            default:
                InfoProperty infoProperty = this.item.channelContext.channel.getInfoProperty(InfoKey.THUMB_ICON);
                if (infoProperty != null) {
                    return (String) infoProperty.getValue(String.class, true);
                }
                return null;
        }
    }
}
