/*
 * Resumes ChallengeDecoder.requestChallenge: s saves its argument, sets label's sign bit and
 * returns the challenge, wrapped in j7.i_2 unless it is COROUTINE_SUSPENDED.
 */
package provisioning;

public final class DrainContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final ChallengeDecoder owner;

    public DrainContinuation(ChallengeDecoder owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object challenge = this.owner.requestChallenge(this);
        return challenge == p7.a_2.COROUTINE_SUSPENDED ? challenge : new j7.i_2(challenge);
    }
}
