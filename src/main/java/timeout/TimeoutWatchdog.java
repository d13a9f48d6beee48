/*
 * Background thread that waits up to timeoutMillis on a one-count latch and calls onTimeout on its
 * target if the wait expires or is interrupted. The thread starts from the constructor. The target
 * is held weakly, so a target that has been collected gets no callback. timedOut is set only after
 * onTimeout returns.
 */
package timeout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {

	public final WeakReference target;

	public final long timeoutMillis;

	public final CountDownLatch latch;

	public boolean timedOut;

	public TimeoutWatchdog(TimeoutTarget timeoutTarget, long timeoutMillis) {
		this.target = new WeakReference(timeoutTarget);
		this.timeoutMillis = timeoutMillis;
		this.latch = new CountDownLatch(1);
		this.timedOut = false;
		start();
	}

	@Override // java.lang.Thread, java.lang.Runnable
	public final void run() {
		WeakReference weakReference = this.target;
		try {
			// await returns false only when the deadline passes with the latch still at one, so
			// counting the latch down in time cancels the callback.
			if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
				TimeoutTarget timeoutTarget = (TimeoutTarget) weakReference.get();
				if (timeoutTarget != null) {
					timeoutTarget.onTimeout();
					this.timedOut = true;
					return;
				}
				return;
			}
		} catch (InterruptedException unused) {
			// Interruption is treated the same as a timeout.
			TimeoutTarget timeoutTarget2 = (TimeoutTarget) weakReference.get();
			if (timeoutTarget2 != null) {
				timeoutTarget2.onTimeout();
				this.timedOut = true;
			}
		}
	}
}
