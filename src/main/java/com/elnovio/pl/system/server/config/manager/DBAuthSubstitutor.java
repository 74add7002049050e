/*
 * Fills credentials into a JDBC URL in two separate ways. One replaces every literal ${password}
 * with the trimmed contents of a password file. The other substitutes ${username} and ${password}
 * from the database authentication plugin, when plugin config exists and the plugin is enabled.
 * The plugin route is skipped when the init tab reports config tool main mode.
 */
package com.elnovio.pl.system.server.config.manager;

import com.elnovio.modules.path.ResourceLocatorFinder;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.InitTab;

import gw.pl.util.FileUtil;
import gw.pl.util.StringUtil;
import gw.plugin.dbauth.DBAuthenticationPlugin;
import gw.plugin.dbauth.UsernamePasswordPair;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang.StringUtils;

public class DBAuthSubstitutor {
  private static final String PASSWORD_TOKEN = "${password}";

  public static String subPasswordFromFile(String passwordFile, String jdbcUrl) {
    // A null file name returns the URL unchanged.
    if (passwordFile != null) {
      File file = new File(passwordFile);
      // A path that does not exist as given is retried relative to the servlet context root.
      if (!file.exists()) {
        file = new File(ResourceLocatorFinder.get().getServletContextRoot(), passwordFile);
      }

      String pw;
      try {
        pw = FileUtil.getContent(file);
      } catch (IOException e) {
        // A read failure is wrapped in a RuntimeException that names only the file's name, not its
        // path.
        throw new RuntimeException("Error reading database password file: " + file.getName(), e);
      }

      // The file is read even when the URL has no token. Trimming drops surrounding whitespace, so
      // "secret\n" becomes "secret".
      if (jdbcUrl.contains(PASSWORD_TOKEN)) {
        jdbcUrl = StringUtils.replace(jdbcUrl, PASSWORD_TOKEN, pw.trim());
      }
    }

    return jdbcUrl;
  }

  public static String subCredentialsFromPlugin(String dbName, String jdbcUrl) {
    DBAuthenticationPlugin plugin = getDBAuthPlugin();
    if (plugin != null) {
      UsernamePasswordPair pair = plugin.retrieveUsernameAndPassword(dbName);
      UsernamePasswordVariableMap pairMap = new UsernamePasswordVariableMap(pair);
      jdbcUrl = StringUtil.substitute(jdbcUrl, pairMap);
    }

    return jdbcUrl;
  }

  private static DBAuthenticationPlugin getDBAuthPlugin() {
    DBAuthenticationPlugin plugin = null;
    // Plugin config is checked for null before use, so a missing config yields no plugin rather
    // than a failure.
    if (!shouldIgnorePlugin()
      && (PLDependencies.getPluginConfig() != null)
      && PLDependencies.getPluginConfig().isPluginEnabled(DBAuthenticationPlugin.class)) {
      plugin = PLDependencies.getPluginConfig().getPlugin(DBAuthenticationPlugin.class);
    }
    return plugin;
  }

  private static boolean shouldIgnorePlugin() {
    return InitTab.getInstance().isConfigToolMain();
  }

  private static class UsernamePasswordVariableMap implements StringUtil.VariableMap {
    private UsernamePasswordPair _pair;

    public UsernamePasswordVariableMap(UsernamePasswordPair pair) {
      _pair = pair;
    }

    /**
     * Unknown variables come back as their own ${name} text, so substitution leaves them in place.
     * A null username or password only throws when that variable is asked for.
     */
    public String getValue(String variableName) {
      if (variableName.equals("username")) {
        if (_pair.getUsername() == null) {
          throw new RuntimeException("DB Authentication plugin returned a null username, but ${username} was found in a db param");
        }
        return _pair.getUsername();
      }
      else if (variableName.equals("password")) {
        if (_pair.getPassword() == null) {
          throw new RuntimeException("DB Authentication plugin returned a null password, but ${password} was found in a db param");
        }
        return _pair.getPassword();
      }
      else {
        return "${" + variableName + "}";
      }
    }
  }
}
