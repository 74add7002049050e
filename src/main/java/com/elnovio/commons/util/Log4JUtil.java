package com.elnovio.commons.util;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.system.service.GWEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Log4JUtil {

  private static final String LOGGING_PROPERTIES_FILE = "logging.properties";

  /**
   * Returns a property file deterministically from the {@link CommonsConfigResourceKeys#LOGGING_PROPERTIES_DIR} config directory
   * after applying the following algorithm to generate a file name:
   *<ol> 
   *    <li>  If the gwEnv is not null and both the serverId and env strings are non-null, form a file name of the
   *          form serverId-envString-logging.properties</li>
   *    <li>  If the gwEnv is not null and just the serverId string is non-null, form a file name of the
   *          form serverId-logging.properties</li>
   *    <li>  If the gwEnv is not null and just the envString string is non-null, form a file name of the
   *          form envString-logging.properties</li>  
   *    <li> Else form a file name of just logging.properties</li>
   *</ol>
   *          
   *          If the property file does not exist, return the property file logging.properties
   * 
   * @param gwEnv the environment associated with the Elnovio server
   * @return the logging.properties file or a custom file from the conditions above.
   */
  public static synchronized File getLoggingPropsFileFromConfigWithEnv(GWEnvironment gwEnv) {
    // Tries names from most to least specific. For serverId "s1" and env "prod" the order is
    // s1-prod-, then s1-, then prod-logging.properties, and finally the plain logging.properties.
    VirtualDirectory loggingDir = CommonsConfigResourceKeys.LOGGING_PROPERTIES_DIR.getDir();

    String serverId = gwEnv != null ? gwEnv.getServerId() : null;
    String env      = gwEnv != null ? gwEnv.getEnv()      : null;

    List propFileNames = new ArrayList();
    // Try to get the log props file with highest specificity based on server id and environment 
    if (serverId != null && env != null) {
      propFileNames.add(serverId + "-" + env + "-" + LOGGING_PROPERTIES_FILE);
    }
     // Try to get the log props as the second most specific based on server id 
    if (serverId != null ) {
      propFileNames.add(serverId + "-" + LOGGING_PROPERTIES_FILE);
    }
    // Try to get the log props file by environment
    if (env != null) {
      propFileNames.add(env + "-" + LOGGING_PROPERTIES_FILE );
    }

    // Drops out of the loop on the first filename whose file exists
    File propFile = null;
    for (int i=0; i<propFileNames.size(); i++) {
      String propFileName = (String) propFileNames.get(i);
      propFile = loggingDir.getFile(propFileName);
      if (propFile.exists()) {
        break;
      } else {
        // Reset so that a miss on the last candidate falls back to the generic file below.
        propFile = null;
      }
    }

    // The generic file is returned even when it does not exist, so callers must check exists()
    // themselves.
    if (propFile == null) {
      // Try to get the log props file as the most generic file
      propFile = loggingDir.getFile(LOGGING_PROPERTIES_FILE);
    }
    return propFile;
  }

  public static synchronized File getLoggingPropsFileFromConfigNoEnv() {
    return getLoggingPropsFileFromConfigWithEnv(null);
  }
}
