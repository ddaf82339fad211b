/*
 * Runs one delayed task on a scheduled executor and lets a pause monitor suspend and resume it.
 * Pausing cancels the pending run and stores the time left; resuming reschedules only that
 * remainder. All mutable state is guarded by the instance lock.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class PausableScheduler implements PausableComponent {
        @GuardedBy("this")
        public ScheduledFuture<?> scheduledTask;
        @GuardedBy("this")
        public long scheduledAtMillis;
        @GuardedBy("this")
        public long remainingDelay;
        @GuardedBy("this")
        public Runnable pendingTask;
        @GuardedBy("this")
        public boolean paused;
        public final ScheduledExecutorService executor;
        public final time.TimeSource clock;

        /**
         * A true argument resumes and false pauses; repeated calls in the same direction do
         * nothing because of the paused flag. Example: a task scheduled at 1000 for 5000 ms is due
         * at 6000. Pausing at 3500 stores 2500, and resuming at 10000 reschedules it for 2500, due
         * at 12500.
         */
        @Override
        public final void setPaused(boolean resume) {
                if (resume) {
                        synchronized(this) {
                                if (this.paused) {
                                        // Only a task cancelled by the pause is rescheduled. A
                                        // stored remainder of -1 (no pending task) or any other
                                        // value at or below zero is not rescheduled.
                                        if (this.remainingDelay > 0L && this.scheduledTask != null && this.scheduledTask.isCancelled()) {
                                                this.scheduledTask = this.executor.schedule(this.pendingTask, this.remainingDelay, TimeUnit.MILLISECONDS);
                                                this.scheduledAtMillis = this.clock.now() + this.remainingDelay;
                                        }

                                        this.paused = false;
                                }
                        }
                } else {
                        synchronized(this) {
                                if (!this.paused) {
                                        if (this.scheduledTask != null && !this.scheduledTask.isDone()) {
                                                // cancel(true) may interrupt the task if it is
                                                // already running.
                                                this.scheduledTask.cancel(true);
                                                this.remainingDelay = this.scheduledAtMillis - this.clock.now();
                                        } else {
                                                this.remainingDelay = -1L;
                                        }

                                        this.paused = true;
                                }
                        }
                }

        }

        /**
         * Replaces the previous task reference without cancelling its future, and schedules even
         * while paused.
         */
        public final synchronized void scheduleTask(int delayMillis, Runnable task) {
                this.pendingTask = task;
                this.scheduledAtMillis = this.clock.now() + (long) delayMillis;
                this.scheduledTask = this.executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        }

        public PausableScheduler(ScheduledExecutorService executor, time.TimeSource clock) {
                this.scheduledAtMillis = -1L;
                this.remainingDelay = -1L;
                this.pendingTask = null;
                this.paused = false;
                this.executor = executor;
                this.clock = clock;
                // Registration is the last step, so the monitor only ever sees a fully initialized
                // scheduler.
                services.SdkServices.instance.pauseMonitor.register(this);
        }
}
