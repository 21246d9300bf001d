package app.factories;

import app.style.IconType;

import kotlin.jvm.functions.Function0;

/**
 * The lazy value blocks built with only a kind (R8-merged Function0s), by kind. Kind 15 is
 * UserProfileItem.imageLazy: the icon of the avatar row's floating button, which opens the avatar
 * picker (ChannelRowBinding hands it to ViewUtils.setFabIcon, its ClickListener calls
 * avatarModel.showPicker). GUESS: the add-image icon, the one the avatar's picker state
 * (MediaAttachmentState) resolves for choosing a picture.
 */
public final class LazyFactory implements Function0<Object> {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                return IconType.ADD_IMAGE.toImageResource();
            default:
                throw new IllegalArgumentException("LazyFactory kind " + this.kind);
        }
    }
}
