// Stand-in for Compose's BringIntoViewRequester (the name b0.c_2 the restored code uses): every control already shows, so there is nothing to bring into view.
package b0;

public class c_2 {
}
