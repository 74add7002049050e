/*
 * Both tests share one server, started before the class and stopped after it. The file test
 * watches the FileIntegrationLogger's log4j logger instead of changing the integration, and polls
 * the file system for the outcome.
 */
package gw.api.integration;

import com.elnovio.integration.cm.ConfigAdmin;
import com.elnovio.integration.inbound.util.OSGiUtils;
import com.elnovio.pl.system.dependency.PLDependencies;
import gw.api.ServerOnH2;
import gw.plugin.integration.inbound.logging.file.line.FileIntegrationLogger;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The server's OSGi service manager hands out the OSGiUtils service of the integration bundle,
 * through which the inbound integration finds its Config Admin service; the file integration of
 * inbound-integration-config.xml hands each line of a file dropped into its incoming folder to
 * FileIntegrationLogger and moves the file to its done folder.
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

  @Test
  public void fileDroppedIntoIncomingReachesFileIntegrationLoggerLineByLineAndMovesToDone() throws Exception {
    // The appender may be called from whichever thread processes the file while the test thread
    // reads the list, so a thread-safe list is used.
    final List<String> logged = new CopyOnWriteArrayList<String>();
    Logger.getLogger(FileIntegrationLogger.class).addAppender(new AppenderSkeleton() {
      protected void append(LoggingEvent event) {
        logged.add(event.getRenderedMessage());
      }
      public void close() {
      }
      public boolean requiresLayout() {
        return false;
      }
    });
    // Properties of the first file adapter in the integration config; its incoming and done
    // entries are folder paths.
    Map<String, Object> file = PLDependencies.getIntegrationConfig().getIntegrationConfig().get_fileadapters().get(0).get_properties();
    Path incoming = Paths.get((String) file.get("incoming"));
    // The nanoTime suffix gives each run a new name, so a file left in done by an earlier run
    // can't satisfy the check.
    String name = "lines-" + System.nanoTime() + ".txt";
    // The file is written beside the incoming folder and then moved in atomically, so the adapter
    // never sees a half-written file.
    Path written = Files.write(incoming.resolveSibling(name), Arrays.asList("first line", "second line"), StandardCharsets.UTF_8);
    Files.move(written, incoming.resolve(name), StandardCopyOption.ATOMIC_MOVE);

    Path done = Paths.get((String) file.get("done")).resolve(name);
    // Polls up to 100 times at 100 ms, about ten seconds in all.
    for (int i = 0; i < 100 && !Files.exists(done); i++) {
      Thread.sleep(100);
    }
    assertTrue(Files.exists(done));
    // Each line is logged in file order with a process(): prefix.
    assertEquals(Arrays.asList("process(): first line", "process(): second line"), logged);
  }
}
