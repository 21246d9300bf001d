/*
 * Answers a suspended caller with something taken from the current activity, the branch chosen by
 * kind. Kind 1 returns the AppNavigator tagged on the content view, paired with the critical UI
 * container. Kind 0 returns that navigator's navigation root. Any other kind switches the bottom
 * navigation to the settings item. Each branch ends by resuming the stored continuation.
 */
package app.core2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetix.androidcore.R;

import app.channels.RootNode;
import app.events.ResultCallback;
import navigation.AppNavigator;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ActivityViewAction implements ResultCallback {
    public final int kind;
    public final Continuation continuation;

    public ActivityViewAction(Continuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onResult(AppCompatActivity activity) {
        switch (kind) {
            case 1: {
                Continuation continuation = this.continuation;
                // Any failure here resumes the caller with null instead of throwing, for example
                // when the content view is not a ViewGroup or the tag holds another type.
                try {
                    View contentView = activity.findViewById(R.id.app_content);
                    Object tag = ((ViewGroup) contentView).getTag(R.id.app_nav);
                    AppNavigator navigator = (AppNavigator) tag;
                    if (navigator != null) {
                        View critical_ui_container = activity.findViewById(R.id.critical_ui_container);
                        continuation.resumeWith(new Pair(navigator, critical_ui_container));
                    } else {
                        new IllegalStateException();
                        continuation.resumeWith(null);
                    }
                } catch (Throwable t) {
                    continuation.resumeWith(null);
                }
            }
            break;
            case 0: {
                // Unlike kind 1 there is no catch, so a lookup failure propagates out of onResult
                // without resuming the continuation. Only a missing tag yields null.
                View contentView = activity.findViewById(R.id.app_content);
                Object tag = ((ViewGroup) contentView).getTag(R.id.app_nav);
                AppNavigator navigator = (AppNavigator) tag;
                RootNode node = navigator != null ? navigator.navigation : null;
                continuation.resumeWith(node);
            }
            break;
            default: {
                View view = activity.findViewById(R.id.app_navigation);
                ((BottomNavigationView) view).setSelectedItemId(R.id.navigation_settings);
                continuation.resumeWith(Unit.INSTANCE);
            }
            break;
        }
    }
}
