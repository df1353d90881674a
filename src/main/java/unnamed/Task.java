/*
 * Base class for a named unit of work whose subclasses implement execute, which returns a long. It
 * holds a next execution time, starting at -1, and the TaskQueue it has been attached to.
 * attachToQueue lets a task be attached again to the same queue but throws if it already holds a
 * different one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.concurrent.TaskQueue;

public abstract class Task {
    public final String taskName;
    public final boolean daemon;

    /**
     * Null until attachToQueue sets it.
     */
    public TaskQueue queue;

    public long nextExecuteTime;

    // default-argument constructor: bit 2 of the mask means daemon was omitted
    public Task(String taskName, boolean daemon, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // With defaults = 2, daemon becomes true whatever value is passed; with defaults = 0, the
        // passed value is kept.
        this(taskName, (defaults & 2) != 0 ? true : daemon);
    }

    public Task(String taskName, boolean daemon) {
        Intrinsics.checkNotNullParameter(taskName, "name");
        this.taskName = taskName;
        this.daemon = daemon;
        this.nextExecuteTime = -1;
    }

    public final String getTaskName() {
        return this.taskName;
    }

    public final boolean getDaemon() {
        return this.daemon;
    }

    public final TaskQueue getQueue() {
        return this.queue;
    }

    public final void setNextExecuteTime(long nextExecuteTime) {
        this.nextExecuteTime = nextExecuteTime;
    }

    public final long getNextExecuteTime() {
        return this.nextExecuteTime;
    }

    public final void attachToQueue(TaskQueue queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        // Attaching to the queue already held returns early, so repeated calls are harmless.
        if (this.queue == queue) {
            return;
        }
        TaskQueue current = this.queue;
        // A task already bound to another queue is rejected with IllegalStateException.
        if (!(current == null)) {
            throw new IllegalStateException(("task is in multiple queues").toString());
        } else {
            this.queue = queue;
        }
    }

    public abstract long execute();

    public String toString() {
        return this.taskName;
    }
}
