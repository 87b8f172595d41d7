// Stand-in for a Navigation navigator (the name n4.h_2 the restored code uses; added to a controller's provider).
package n4;

public class h_2 {
}
