/*
 * Runs one queued task's runnable, and the finally block reports the task finished to its
 * TaskQueue even when the runnable throws; the static counters do not affect the task.
 */
package com;

class TaskRunnable implements Runnable {

	private final TaskQueue.Task task;

	final TaskQueue owner;
	// rolling counters with no effect on the task itself
	private static int tick;
	private static int phase = 1;

	TaskRunnable(TaskQueue owner, TaskQueue.Task task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public void run() {
		tick = (phase + 51) % 128;
		try {
			task.getRunnable().run();
			phase = (tick + 43) % 128;
		} finally {
			TaskQueue.onTaskFinished(owner, task);
		}
		phase = (tick + 35) % 128;
	}
}
