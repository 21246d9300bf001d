package app.gallery.tasks;

import app.R;
import app.profile.card.ProfileCardContent;
import app.style.LocalImageResource;

public final class AvatarItem extends CardModel {
    public final LocalImageResource avatarFallback;
    public final int layoutId;
    public final String displayName;

    public AvatarItem(String title, String subtitle, String displayName, ProfileCardContent content) {
        // The trailing 32 marks a defaulted constructor argument of the parent, so the value
        // passed in that position is not used.
        super(null, title, subtitle, content, null, 32);

        this.displayName = displayName;
        // A bundled fallback is always set, for when no avatar image is available.
        this.avatarFallback = new LocalImageResource("avatar_fallback", null);
        this.layoutId = R.layout.entity_profile_avatar;
        this.imageUrl = displayName;
        this.placeholder = this.avatarFallback;
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    // The avatar row as its binding (ArticleBinding) reads it: the image URL is the third
    // constructor value (ProfileCardContent passes the profile's picture field there, so the field
    // named displayName holds the picture URL), the placeholder the bundled fallback.
    public final String imageUrl;
    public final LocalImageResource placeholder;
}
