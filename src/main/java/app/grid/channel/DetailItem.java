/*
 * Section header item for a channel. Its primary text is the channel's INTRO info property, it
 * always reports itself enabled, and it asks for 99 grid spans. detailLazy is built from a
 * DispatchTask over the context and the raw style map.
 */
package app.grid.channel;

import com.renmetix.androidcore.R;
import app.channels.ChannelContext;
import app.info.InfoKey;
import app.conditions.InfoProperty;
import app.quiz.DispatchTask;

import kotlin.Lazy;

import java.util.Map;

public final class DetailItem extends BaseEntityItem {
    public final Lazy detailLazy;
    public final int layoutId = R.layout.cell_channels_section_header;

    public DetailItem(ChannelContext context, Map<String, ? extends Object> map) {
        super(context, map);
        this.detailLazy = com.bumptech.glide.d_2.F(new DispatchTask(context, map));
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getPrimaryText() {
        InfoProperty infoProperty = this.channelContext.channel.getInfoProperty(InfoKey.INTRO);
        if (infoProperty != null) {
            return (String) infoProperty.getValue(String.class, true);
        }
        // Null when the channel carries no INTRO property.
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getPreferredSpanCount() {
        return 99;
    }
}
