package app.search2;

import app.settings.table.Labeled;

/**
 * The owners of the search filter menu's rows (FilterMenu): the channel, date and custom-engine filter rows, each
 * opening its own filter screen when tapped.
 */
public enum IconImageLambda implements Labeled {
    CHANNEL,
    DATE,
    CUSTOM;

    @Override
    public String getLabel() {
        return name();
    }
}
