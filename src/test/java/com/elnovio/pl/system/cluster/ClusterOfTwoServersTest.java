/*
 * Starts one cluster member as a separate Java process and a second one in this JVM. It checks
 * membership and the batch-server lookup over the cluster channel, and that the member count drops
 * when the other process ends. The child's output goes to a log file, which is polled for its
 * runlevel message before this JVM's server starts with a different server ID.
 */
package com.elnovio.pl.system.cluster;

import com.elnovio.commons.jetty.GWServerJettyServerMain;
import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.api.ServerOnH2;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Two servers of the env "cluster" (config.xml, database-config.xml: clustering on, one H2 file): the batch server
 * in a second process, this JVM's server joining it.
 */
public class ClusterOfTwoServersTest {

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void secondServerJoinsAsksTheBatchServerAndSeesItLeave() throws Exception {
    // Removes the cluster database folder left by an earlier run before either server starts.
    FileUtils.deleteDirectory(new File("target/cluster-db"));
    File log = new File("target/cluster-node1.log");
    int port;
    // Port 0 picks a free port for the child's web server; the socket closes at once so the child
    // can bind it.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    // The child uses this JVM's Java and class path; its properties make it node1 and the batch
    // server in the cluster env, with JGroups bound to localhost.
    Process batchServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
        "-Dgw.devroot.dir=server", "-Dgw.port=" + port, "-Dgw.pl.env=cluster", "-Dgw.pl.serverid=node1", "-Dgw.pl.isbatchserver=true",
        "-Djgroups.bind_addr=localhost", GWServerJettyServerMain.class.getName())
        .redirectErrorStream(true).redirectOutput(log).start();
    ClusterChannel channel;
    try {
      // Polls the log every 500 ms, at most 240 times (two minutes), until the child reports
      // reaching MULTIUSER; after that the test goes on regardless.
      for (int i = 0; i < 240 && !(log.exists() && new String(Files.readAllBytes(log.toPath())).contains("Increasing runlevel to 'MULTIUSER'")); i++) {
        Thread.sleep(500);
      }
      // This JVM joins as node2 in the same env, with the same bind address.
      System.setProperty("gw.pl.env", "cluster");
      System.setProperty("gw.pl.serverid", "node2");
      System.setProperty("jgroups.bind_addr", "localhost");
      ServerOnH2.start();

      channel = ServerDependencies.getClusterChannel();
      assertEquals(2, channel.getMembers().size());
      // the query goes to the other member, which answers that it is the batch server
      assertEquals("node1", ServerDependencies.getClusterBatchServerHelper().findMyBatchServer(true).getServerId());
    } finally {
      // Stopping the child in finally keeps it from outliving a failed test; waitFor returns once
      // it has exited.
      batchServer.destroy();
      batchServer.waitFor();
    }
    // Waits up to 100 × 100 ms = 10 s for the channel to drop the departed member.
    for (int i = 0; i < 100 && channel.getMembers().size() > 1; i++) {
      Thread.sleep(100);
    }
    assertEquals(1, channel.getMembers().size());
  }
}
