/*
 * Checks that SetLogLevelData.updateCategoryLogLevel, given only a picked category and no level,
 * leaves that log4j logger's INFO level in place. A dynamic proxy serves as the
 * SystemConfiguration, and its handler answers every call with null. The finally block clears the
 * configuration again so later tests do not inherit the proxy.
 */
package gw.api.tools;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.server.config.manager.SystemConfiguration;

import java.lang.reflect.Proxy;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SetLogLevelDataTest {

  @Test
  public void updatingWithOnlyACategoryPickedKeepsTheLoggersLevel() {
    // a configuration with no parameter values set
    ServerDependencies.setSystemConfiguration((SystemConfiguration) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[]{SystemConfiguration.class}, (proxy, method, args) -> null));
    try {
      Logger.getLogger("SetLogLevelDataTest").setLevel(Level.INFO);
      SetLogLevelData data = new SetLogLevelData();
      data.setPickedCategory("SetLogLevelDataTest");
      data.updateCategoryLogLevel();
      assertEquals(Level.INFO, Logger.getLogger("SetLogLevelDataTest").getLevel());
    } finally {
      ServerDependencies.setSystemConfiguration(null);
    }
  }
}
