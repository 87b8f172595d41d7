// Stand-in for the resume block kotlinx-coroutines-android's HandlerContext posts for a delay (the name
// app.typeface.TypefaceRunnable the restored code uses): runs the resume it was given.
package app.typeface;

public final class TypefaceRunnable implements Runnable {
    private final Runnable resume;

    public TypefaceRunnable(Runnable resume) {
        this.resume = resume;
    }

    @Override
    public void run() {
        resume.run();
    }
}
