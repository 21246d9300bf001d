package app.navigation2;

import android.view.View;

import app.channels.ContextNode;

import kotlin.coroutines.Continuation;

import navigation.AppNavigator;

/**
 * The messenger list's open click (ActionClickListener2 kind 8), launched on the shared scope: the
 * navigator's openDestination with the given destination, null there, as the people finder item
 * runs it (OpenNullableDestinationAction).
 */
public final class OpenDestinationAction extends OpenNullableDestinationAction {

    public OpenDestinationAction(View view, String destination, AppNavigator navigator, ContextNode context) {
        this(view, destination, navigator, context, null);
    }

    public OpenDestinationAction(View view, String destination, AppNavigator navigator, ContextNode context, Continuation continuation) {
        super(view, destination, navigator, context, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new OpenDestinationAction(this.view, this.destination, this.navigator, this.context, continuation);
    }
}
