package app.main;

/**
 * How the main screen is presented (MainDeps.presentation). Nothing reads its parts yet; MainDeps
 * compares and hashes it as a value.
 */
public final class Presentation {
}
