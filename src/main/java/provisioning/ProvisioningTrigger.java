/*
 * The two conditions under which provisioning can be started.
 */
package provisioning;

public enum ProvisioningTrigger {
  BACKGROUND,
  USER_FOREGROUND_RECOVERY;
}
