// Stand-in for kotlin.random.jdk8.PlatformThreadLocalRandom (the name d8.a_2 the restored kotlin.random uses): the current thread's ThreadLocalRandom.
package d8;

public final class a_2 extends app.random.AbstractRandom {
    @Override
    public java.util.Random getRandom() {
        return java.util.concurrent.ThreadLocalRandom.current();
    }
}
