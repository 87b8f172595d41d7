// Stand-in for a Navigation navigator (the name n4.f_2 the restored code uses; added to a controller's provider).
package n4;

public class f_2 {
}
