/*
 * Routes a listener callback by kind. Kind 1 re-emits the first argument on the owner as a
 * "requestHeaders" event on the calling thread. Kinds 0 and 2 wrap the arguments in a SocketTask,
 * and kind 3 and every other value wrap them in a ListenerTask. All four are handed to
 * TaskDispatcher.runOrPost.
 */
package net.valroza;

import app.executor.TaskDispatcher;

import tasks.SocketTask;

import events.Listener;

public final class SocketEventListener implements Listener {
	public final int kind;
	public final SocketConnection owner;

	public SocketEventListener(SocketConnection owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void call(Object... args) {
		switch (this.kind) {
			case 0: {
				TaskDispatcher.runOrPost(new SocketTask(28, this, args));
			} break;
			
			case 1: {
				// Only args[0] is forwarded, so an empty args array throws
				// ArrayIndexOutOfBoundsException here.
				Object[] headers = {args[0]};
				this.owner.emit("requestHeaders", headers);
			} break;
			
			case 2: {
				TaskDispatcher.runOrPost(new SocketTask(29, this, args));
			} break;
				
			case 3: {
				TaskDispatcher.runOrPost(new ListenerTask(0, this, args));
			} break;
				
			default: {
				TaskDispatcher.runOrPost(new ListenerTask(1, this, args));
			} break;
		}
	}
}
