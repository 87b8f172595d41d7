// Stand-in for Room's InvalidationTracker.ObserverWrapper (the name p4.m_2 the restored code uses).
package p4;

public class m_2 {
}
