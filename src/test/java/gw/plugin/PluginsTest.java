/*
 * Checks plugin lookup on an H2 server. IValidationPlugin must be enabled, return one instance
 * whether asked for by class or by simple name, and be configured with RulesBasedValidationPlugin.
 * GeocodePlugin must not be enabled, and asking for it must throw PluginException.
 */
package gw.plugin;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.validation.RulesBasedValidationPlugin;

import gw.api.ServerOnH2;
import gw.plugin.geocode.GeocodePlugin;
import gw.plugin.validation.IValidationPlugin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class PluginsTest {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void serverRegistersThePluginsOfTheRegistry() {
    assertTrue(Plugins.isEnabled(IValidationPlugin.class));
    IValidationPlugin plugin = Plugins.get(IValidationPlugin.class);
    // Lookup by the interface's simple name must return the very instance the class lookup gave.
    assertSame(plugin, Plugins.get("IValidationPlugin"));
    assertEquals(RulesBasedValidationPlugin.class.getName(),
        PLDependencies.getPluginConfig().getPluginDef(IValidationPlugin.class).getType().getName());

    // isEnabled being false here is the state in which the lookup below is expected to fail.
    assertFalse(Plugins.isEnabled(GeocodePlugin.class));
    try {
      Plugins.get(GeocodePlugin.class);
      fail();
    } catch (PluginException e) {
      // a registered interface without an implementation in the registry
    }
  }
}
