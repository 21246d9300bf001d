package app.gallery.tasks;

import app.style.CardStyleResolver;

import app.R;
import app.article3.MediaAttachmentState;
import app.channels.RootNode;
import app.factories.LazyFactory;
import app.messenger.media.MediaHelper;
import app.profile.ProfileStore;
import app.settings.table.Labeled;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.style.LocalImageResource;
import app.style.IconType;
import app.style.TextStyle;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public class UserProfileItem extends TableItem {

    public final int layoutId = R.layout.entity_userprofile;

    @Override
    public final boolean matchesItem(TableItem item) {
        Intrinsics.checkNotNullParameter(item, "other");
        // Item identity uses equals, while content equality requires the very same instance, so
        // every distinct instance rebinds.
        return equals(item);
    }

    @Override
    public final boolean matchesContent(TableItem item) {
        Intrinsics.checkNotNullParameter(item, "other");
        return this == item;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }

    @Override
    public final boolean isSelected() {
        // Selected while the avatar has unsaved changes.
        return avatarModel.dirty;
    }

    public final MediaHelper statusModel;
    public final LocalImageResource fallbackAvatar;
    public final boolean visible;
    public final MediaAttachmentState avatarModel;
    public final String fullName;
    public final String jobTitle;
    public final int spanCount = -1;
    public final Lazy imageLazy;

    public UserProfileItem(Labeled labeled, SettingsTable table) {
        super(labeled, table, null);
        this.avatarModel = new MediaAttachmentState(table.context, table.getForm(), 63);
        visible = true;
        RootNode rootNode = table.context;
        // The profile is looked up once per field; name and job title are null when no user is
        // signed in.
        ProfileStore currentProfile = rootNode.getCurrentProfile();
        fullName = currentProfile != null ? currentProfile.getFullName() : null;
        ProfileStore currentProfile2 = rootNode.getCurrentProfile();
        jobTitle = currentProfile2 != null ? currentProfile2.getJobTitle() : null;
        this.statusModel = new MediaHelper(rootNode);
        this.fallbackAvatar = new LocalImageResource("avatar_fallback", null);
        ProfileStore currentProfile3 = rootNode.getCurrentProfile();
        if (currentProfile3 != null) {
            String profileImageUrl = currentProfile3.getProfileImageUrl();
            // The avatar state is seeded only when the profile has an image URL; otherwise the
            // fallback is shown.
            if (profileImageUrl != null) {
                E0.c_2.L(avatarModel.photoUri, profileImageUrl);
            }
        }

        imageLazy = com.bumptech.glide.d_2.F(new LazyFactory(15));
        this.attachment = this.avatarModel;
        this.placeholderImage = this.fallbackAvatar;
        this.detail = table;
        this.style = table.getForm();
        this.avatar = this.avatarModel;
        this.clickable = this.visible;
        this.placeholderIcon = IconType.USER;
        this.title = this.fullName;
        this.subtitle = this.jobTitle;
        this.avatarDescription = rootNode.getLocalizer().lookup("contentDescriptions.userAvatar");
        this.nameTextStyle = this.style.getTitleTextStyle();
        this.description = new ObservableField(this.jobTitle);
    }

    // The row as the avatar row binding (ChannelRowBinding, layout entity_userprofile) reads it:
    // attachment is the avatar picker state, placeholderImage the fallback avatar, detail the
    // table, style the table's form style.
    public final MediaAttachmentState attachment;
    public final LocalImageResource placeholderImage;
    public final SettingsTable detail;
    public final CardStyleResolver style;

    // The row as the profile card bindings (ContentCellBinding variants 4 and 5) read it: avatar is
    // the avatar picker state, clickable follows visible (a click opens the picker only then), the
    // placeholder is the user icon, title and subtitle (or name and description) the signed-in
    // user's full name and job title, avatarDescription the avatar's content description (the
    // localized text BaseItem uses) and the name styled as the form's title.
    public final MediaAttachmentState avatar;
    public final boolean clickable;
    public final IconType placeholderIcon;
    public final String title;
    public final String subtitle;
    public final String avatarDescription;
    public final TextStyle nameTextStyle;
    public final ObservableField description;
}
