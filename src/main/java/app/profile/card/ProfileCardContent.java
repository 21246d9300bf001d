/*
 * Turns profile form fields into rows for a profile card. buildItem reads the user's value for one
 * field, resolves its label, and returns an avatar row for picture fields or a header row for any
 * other kind. A single ProfileCardStyle serves as both the form style and the item factory. The
 * rows LiveData comes from a lazy built from the root node and this model.
 */
package app.profile.card;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.Lazy;

import form.FieldKind;
import profile.FormField;
import form.FormTable;

import app.gallery.tasks.AvatarItem;
import app.gallery.tasks.DebugHeaderItem;

import java.util.Map;

import app.channels.ContextNode;
import app.channels.RootNode;

import androidx.lifecycle.LiveData;

import app.profile.ProfileStore;

import app.profiles.ProfileField;

import app.dispatch.SettingsListModel;

import app.style.ThemeColorKey;

import app.settings.table.FormStyle;
import app.settings.table.TableItem;

import app.quiz.DispatchTask;

public final class ProfileCardContent extends SettingsListModel {
    public final ProfileCardStyle cardStyle;
    public final Lazy lazyRenderer;

    public ProfileCardContent(Map map, RootNode rootNode, ProfileCardStyle profileCardStyle) {
        super(map, null, rootNode, false, null);
        Intrinsics.checkNotNullParameter(profileCardStyle, "cardStyle");
        this.cardStyle = profileCardStyle;
        // Built on the first getItemsLiveData call; later calls return the same LiveData.
        this.lazyRenderer = LazyKt.lazy(new DispatchTask(25, rootNode, this));
    }

    @Override // app.dispatch.SettingsListModel
    public final FormStyle getForm() {
        return this.cardStyle;
    }

    @Override // app.dispatch.SettingsListModel
    public final LiveData getItemsLiveData() {
        return (LiveData) this.lazyRenderer.getValue();
    }

    @Override // app.dispatch.SettingsListModel
    public final TableItem buildItem(FormField formField, ProfileStore profileStore) {
        Intrinsics.checkNotNullParameter(formField, "itemConfig");
        Intrinsics.checkNotNullParameter(profileStore, "user");
        Object obj = SettingsListModel.readItemValue(formField, profileStore);
        String str = null;
        // A field with no stored value returns null instead of a row.
        if (obj == null) {
            return null;
        }
        ProfileField field = formField.profileField;
        ContextNode contextNode = this.context;
        String label;
        // The profile field's own label wins; when there is no profile field, or its label is
        // null, the session string for profilePath is used.
        if (field == null || (label = field.getLabel(contextNode.getSessionState())) == null) {
            label = contextNode.getSessionState().getString(formField.profilePath);
        }
        FieldKind fieldKind = formField.tableItemType;
        switch (fieldKind) {
            case PROFILE_PICTURE: {
                // str is never assigned, so a value that is not a String, such as a number,
                // becomes a null value here.
                String value = obj instanceof String ? (String) obj : str;
                ProfileCardStyle styleConfig = this.cardStyle;
                String imageField = (String) styleConfig.resolveValue(ThemeColorKey.PROFILE_IMAGE_FIELD).get(String.class, false);
                // The style's PROFILE_IMAGE_FIELD setting picks the profile key for the image; if
                // it is unset, PICTURE's key is used.
                String profileString = profileStore.getProfileString(imageField == null ? ProfileField.PICTURE.getKey() : imageField);
                return new AvatarItem(label, value, profileString, this);
            }
            default: {
                // Same rule as above: non-String values are shown as null.
                String value = obj instanceof String ? (String) obj : str;
                return new DebugHeaderItem(label, value, this);
            }
        }
    }

    @Override // app.dispatch.SettingsListModel
    public final FormTable getItemFactory() {
        return this.cardStyle;
    }
}
