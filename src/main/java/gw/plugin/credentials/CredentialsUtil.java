package gw.plugin.credentials;

import com.elnovio.pl.system.dependency.PLDependencies;

/**
 * Static access to the configured CredentialsPlugin.
 */
public class CredentialsUtil {

  /**
   * Gets the plugin reference.
   *
   * @return CredentialsPlugin implementation
   */
  private static CredentialsPlugin getCredentialsPlugin()
  {
    CredentialsPlugin credentialsPlugin = null;
    // Yields null when there is no plugin config or the plugin is disabled, instead of failing.
    if (PLDependencies.getPluginConfig() != null && PLDependencies.getPluginConfig().isPluginEnabled(CredentialsPlugin.class))
    {
      credentialsPlugin = PLDependencies.getPluginConfig().getPlugin( CredentialsPlugin.class );
    }
    return credentialsPlugin;
  }

  /**
   * Attempts to retrieves the username and password for a secure connection.
   * @param reference Secure reference to a username and password.
   * @return A Username/Password object or null
   */
  public static UsernamePasswordPairBase getCredentialsFromPlugin(String reference)
  {
    CredentialsPlugin plugin = getCredentialsPlugin();
    // Returns null when no plugin is available, so callers must handle a null result.
    return plugin == null ? null : plugin.retrieveUsernameAndPassword( reference );
  }
}
