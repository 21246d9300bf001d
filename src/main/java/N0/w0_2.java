// androidx.compose.ui.platform.ViewCompositionStrategy under its R8 name: m is one of its singleton strategies.
// Guess: DisposeOnViewTreeLifecycleDestroyed, the strategy the app's other views hosting compose content set
// (FeedScreen, EditPostFragment); the call shape (a static instance) fits all three singletons alike.
package N0;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class w0_2 {
    public static final ViewCompositionStrategy m = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

    private w0_2() {}
}
