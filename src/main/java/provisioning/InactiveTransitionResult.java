/*
 * Immutable pair of two optional failures, one from the transition step and one from the runtime.
 * Equality and hashing both use the two fields, so results holding the same failures compare
 * equal.
 */
package provisioning;

public final class InactiveTransitionResult {
	public final Throwable transitionFailure;
	public final Throwable runtimeFailure;

	public InactiveTransitionResult(Throwable transitionFailure, Throwable runtimeFailure) {
		this.transitionFailure = transitionFailure;
		this.runtimeFailure = runtimeFailure;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof InactiveTransitionResult)) {
			return false;
		}
		InactiveTransitionResult inactiveTransitionResult = (InactiveTransitionResult) obj;
		if (!z7.j_2.a(this.transitionFailure, inactiveTransitionResult.transitionFailure)) {
			return false;
		}
		return z7.j_2.a(this.runtimeFailure, inactiveTransitionResult.runtimeFailure);
	}

	@Override
	public final int hashCode() {
		Throwable th = this.transitionFailure;
		// A null failure counts as 0. For example, with only runtimeFailure set, the hash is 0 *
		// 31 plus the runtime failure's hash.
		int hashCode = (th == null ? 0 : th.hashCode()) * 31;
		Throwable th2 = this.runtimeFailure;
		return hashCode + (th2 != null ? th2.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "InactiveTransitionResult(transitionFailure=" + this.transitionFailure + ", runtimeFailure=" + this.runtimeFailure + ")";
	}
}
