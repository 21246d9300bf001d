/*
 * Compose content callback whose classId picks one of two branches. Branch 0 draws the feed
 * screen's own content. The other branch wraps a new branch-0 instance as a composable lambda and
 * hands it to ViewUtils.ThemedTextStyles with the view model's dateFormatter, so the screen is
 * drawn inside that themed wrapper.
 */
package app.feed.ui;

import app.ui.util.ViewUtils;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final int classId;
    public final FeedScreen screen;

    public ContentLambda(FeedScreen feedScreen, int i) {
        this.classId = i;
        this.screen = feedScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // These are Compose change flags: when the low two bits equal 2 and the composer
                // is skipping, nothing is drawn and the group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.screen.render(0, composer);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    FeedScreen feedScreen = this.screen;
                    FeedViewModel feedViewModel = feedScreen.viewModel;
                    // viewModel is read at call time, so a screen that has not set it yet fails
                    // with an uninitialized-property error instead of drawing.
                    if (feedViewModel != null) {
                        ViewUtils.ThemedTextStyles(feedViewModel.dateFormatter, false, (kotlin.jvm.functions.Function2) i0.d_2.d(1490424962, new ContentLambda(feedScreen, 0), composer2), composer2, 384, 2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
