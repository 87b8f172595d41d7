// Stand-in for Compose's PlatformTextInputMethodRequest (the name g0.u_2 the restored code uses): what a text input session
// is started with; no Compose text input starts under the stand-in composer.
package g0;

public interface u_2 {
}
