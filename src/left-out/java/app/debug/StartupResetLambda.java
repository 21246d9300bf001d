/*
 * A coroutine body that gets the Glide instance for the owner's application context and clears an
 * object reached through it, refusing to run on the main looper. Calling invoke builds a fresh
 * copy through create, bound to the given continuation, and runs its body at once with Unit, so
 * the caller gets Unit back once the clear has finished.
 */
package app.debug;

import android.os.Looper;

import com.bumptech.glide.Glide;

import app.core2.AppServices;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import imaging.ImageUtil;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class StartupResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final DebugSettingsScreen owner;

	public StartupResetLambda(DebugSettingsScreen owner, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
		return new StartupResetLambda(this.owner, continuation);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		com.bumptech.glide.e_2.I(object);
		// The context is read through the owner's root node source and cast to AppServices, so any
		// other type there fails with ClassCastException before any clearing.
		Glide glide = Glide.get(((AppServices) this.owner.rootNode.source.appServices).context);
		char[] chars = ImageUtil.CHARS;
		// Must run off the main thread. On the main looper it throws before clearing anything.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalArgumentException("You must call this method on a background thread");
		}
		// Clearing happens only after the thread check has passed.
		glide.l.f.a().clear();
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		// create ignores its first argument and copies only owner, so each call starts from a new
		// lambda.
		StartupResetLambda lambda = (StartupResetLambda)this.create(o, (kotlin.coroutines.Continuation) o1);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}
}
