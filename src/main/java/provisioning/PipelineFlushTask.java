/*
 * Resets the controller's attempt tracker to the controller's current generation, then surfaces
 * any IOException a transition left pending. The pending error is cleared first, so it is thrown
 * only once. j builds a fresh instance bound to the supplied completion and runs it at once. Both
 * variant values take the same path, and both share the controller's tracker and pending-error
 * fields.
 */
package provisioning;

import java.io.IOException;

public final class PipelineFlushTask extends q7.i_2 implements y7.c_2 {
	public final int variant;
	public final ProvisioningController session;

	public PipelineFlushTask(ProvisioningController provisioningController, o7.c_2 completion, int variant) {
		super(1, completion);
		this.variant = variant;
		this.session = provisioningController;
	}

	@Override
	public final Object j(Object obj) {
		int variant = this.variant;
		o7.c_2 completion = (o7.c_2) obj;
		switch (variant) {
			case 0:
				// The variant is carried into the new instance, but s behaves the same for either
				// value.
				new PipelineFlushTask(this.session, completion, 0).s(j7.m_2.a);
				break;
			default:
				new PipelineFlushTask(this.session, completion, 1).s(j7.m_2.a);
				break;
		}
		return null;
	}

	@Override
	public final Object s(Object obj) {
		try {
			switch (this.variant) {
				case 0:
					f5.w_2.P(obj);
					ProvisioningController session = this.session;
					// The reset comes before the pending error is read, so the tracker is reset
					// even when that error is then thrown.
					session.attemptTracker.reset(session.generation);
					IOException iOException = session.pendingTransitionError;
					// The field is cleared before throwing, so a later run does not rethrow the
					// same error.
					session.pendingTransitionError = null;
					if (iOException != null) {
						throw iOException;
					}
					return null;
				default:
					f5.w_2.P(obj);
					ProvisioningController session2 = this.session;
					session2.attemptTracker.reset(session2.generation);
					IOException iOException2 = session2.pendingTransitionError;
					session2.pendingTransitionError = null;
					if (iOException2 != null) {
						throw iOException2;
					}
					return null;
			}
		} catch (Throwable thrown) {
			// The pending IOException is checked and s declares nothing, so every failure leaves
			// through this unchecked rethrow with its original type.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
