/*
 * Reads one boolean option from the view model's styleConfig, chosen by index: 0 reads
 * useRootContext, 1 reads forceEditMode, and any other index reads editModeEnabled. Each key goes
 * through ConditionKeys.lookup with true as its third argument. The result is false when
 * styleConfig is null or when the value does not convert to a Boolean.
 */
package app.channellist;

import app.conditions.ConditionKeys;

import kotlin.jvm.functions.Function0;

import java.util.Map;

public final class ChannelListFlagReader implements Function0 {
    /**
     * Picks the key once, at construction, so each instance always answers the same question.
     */
    public final int index;
    public final ChannelOrderViewModel viewModel;

    public ChannelListFlagReader(ChannelOrderViewModel channelOrderViewModel, int i) {
        this.index = i;
        this.viewModel = channelOrderViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ChannelOrderViewModel model = this.viewModel;
                Map config = model.styleConfig;
                // Starts at false, so a missing config or a non-boolean value reads as off.
                boolean enabled = false;
                if (config != null) {
                    Boolean value = ConditionKeys.lookup("useRootContext", config, true).asBoolean();
                    if (value != null) {
                        enabled = value.booleanValue();
                    }
                }
                return Boolean.valueOf(enabled);
            case 1:
                ChannelOrderViewModel model2 = this.viewModel;
                boolean enabled2 = false;
                Map config2 = model2.styleConfig;
                if (config2 != null) {
                    Boolean value2 = ConditionKeys.lookup("forceEditMode", config2, true).asBoolean();
                    if (value2 != null) {
                        enabled2 = value2.booleanValue();
                    }
                }
                return Boolean.valueOf(enabled2);
            // Every index other than 0 and 1, including negative ones, lands here.
            default:
                ChannelOrderViewModel model3 = this.viewModel;
                boolean enabled3 = false;
                Map config3 = model3.styleConfig;
                if (config3 != null) {
                    Boolean value3 = ConditionKeys.lookup("editModeEnabled", config3, true).asBoolean();
                    if (value3 != null) {
                        enabled3 = value3.booleanValue();
                    }
                }
                return Boolean.valueOf(enabled3);
        }
    }
}
