/*
 * FormTable for the profile detail screen: it passes its root node, map and integer straight to
 * FormTable and reports PROFILE_DETAIL as its type.
 */
package app.profile.detail;

import java.util.Map;

import app.channels.RootNode;
import form.FormTable;
import app.style.ColorLevel;

public final class ProfileDetailScreenData extends FormTable {
    @Override
    public final ColorLevel getType() {
        return ColorLevel.PROFILE_DETAIL;
    }

    public ProfileDetailScreenData(RootNode rootNode, Map map, int i) {
        super(rootNode, map, i);
    }
}
