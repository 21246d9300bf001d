package app.survey;

// What nothing in this version constructs in app.survey.ClickAction, kept out of the build; this file is never
// compiled. Moved here line for line from ClickAction.java, with the imports only it uses: kind 2 (open a channel
// context through the navigator from a view). In src/ and stubs/ ClickAction is built only as kind 0
// (SaveAnswerJob), kind 1 (FilterMenu, the three-argument constructor) and kind 3, the default (the open-download
// dialog of app.navigation2.ContentHandler, which names it dialogs.OpenDownloadListener). Kind 2 calls an
// AppNavigator.open(View, null, ChannelContext) that exists nowhere.

import android.view.View;

import app.channels.ChannelContext;

import navigation.AppNavigator;

final class ClickActionOtherVersionKinds {

    /** Kind 2: receiver the navigator, argument the view, extra the channel context. */
    private static void kind2(Object obj3, Object obj2, Object obj) {
        switch (2) {
            case 2:
                ((AppNavigator) obj3).open((View) obj2, null, (ChannelContext) obj);
                return;
        }
    }
}
