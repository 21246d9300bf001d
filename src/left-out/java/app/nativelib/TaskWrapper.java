/*
 * Immutable holder that pairs a single NotificationType task with its wrapper.
 */
package app.nativelib;

public final class TaskWrapper {
	public final NotificationType task;

	public TaskWrapper(NotificationType task) {
		this.task = task;
	}
}
