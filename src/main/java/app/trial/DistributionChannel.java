/*
 * Names the two distribution channels, Google Play and direct, that DistributionInfo chooses
 * between.
 */
package app.trial;

public enum DistributionChannel {
    GOOGLE_PLAY,
    DIRECT;

    DistributionChannel() {
    }
}
