package providers;

import app.style.IconType;

import kotlin.jvm.functions.Function0;

/**
 * The lazy value blocks the ticket style builds (EventTicket: lazyDefaults, kind 9), by kind.
 * Kind 9 is the icon of the ticket screen's floating button (ChannelCardBindingImpl hands it to
 * ViewUtils.setFabIcon). GUESS: the close icon, as the profile card style's lazyDefaults
 * (ObjectFactory 11), which its card binding reads the same way for the same button.
 */
public final class SharedProvider implements Function0<Object> {
    public final int kind;

    public SharedProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return IconType.CLOSE.toImageResource();
            default:
                throw new IllegalArgumentException("SharedProvider kind " + this.kind);
        }
    }
}
