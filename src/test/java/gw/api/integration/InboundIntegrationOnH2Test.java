package gw.api.integration;

import com.elnovio.integration.cm.ConfigAdmin;
import com.elnovio.integration.inbound.util.OSGiUtils;
import com.elnovio.pl.system.dependency.PLDependencies;
import gw.api.ServerOnH2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertNotNull;

/**
 * The server's OSGi service manager hands out the OSGiUtils service of the integration bundle,
 * through which the inbound integration finds its Config Admin service.
 */
public class InboundIntegrationOnH2Test {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void serviceManagerHandsOutOSGiUtilsAndConfigAdmin() {
    OSGiUtils osgiUtils = PLDependencies.getServiceManager().getService(OSGiUtils.class).get();
    assertNotNull(osgiUtils.lookupService(ConfigAdmin.class.getName()));
  }
}
