// Stand-in for Compose's TextInputService (the name r2.d0_2 the restored code uses): the text input session's service;
// the stand-in composer shows plain Android views, so no Compose text input starts.
package r2;

public class d0_2 {
}
