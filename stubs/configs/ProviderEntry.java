// Stand-in for the provider VpnTaskRunner's default kind parses for (the name configs.ProviderEntry the restored code
// uses): its slug.
package configs;

public interface ProviderEntry {
    String getSlug();
}
