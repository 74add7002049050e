/*
 * Checks schema validation of parsed work-queue configs against a fixed list of three node
 * classes. A document of unnamespaced elements with no class of their own must give no errors. A
 * work-queues root holding one complete work-queue must also give none. Putting an unknown queue
 * element beside that same work-queue must give errors.
 */
package gw.xml.parser2;

import com.elnovio.pl.system.workqueue.config.WorkQueueConfigFile;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfigXmlNode;
import com.elnovio.pl.system.workqueue.config.WorkerConfigXmlNode;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PLXMLNodeTest {

  @Test
  public void schemaChecksSkipBareNodesAndReportAnUnknownElementBesideAKnownOne() throws Exception {
    List<Class<? extends PLXMLNode>> classes = Arrays.<Class<? extends PLXMLNode>>asList(WorkQueueConfigFile.class, WorkQueueConfigXmlNode.class, WorkerConfigXmlNode.class);
    assertFalse(parse("<notes><note/></notes>", classes).validateSchema().hasErrors());
    String queue = "<work-queue workQueueClass=\"Q\" progressinterval=\"600000\" logRetryableCDCEsAtDebugLevel=\"false\"><worker instances=\"1\"/></work-queue>";
    assertFalse(parse("<work-queues xmlns=\"http://elnovio.com/work-queue\">" + queue + "</work-queues>", classes).validateSchema().hasErrors());
    assertTrue(parse("<work-queues xmlns=\"http://elnovio.com/work-queue\"><queue/>" + queue + "</work-queues>", classes).validateSchema().hasErrors());
  }

  /**
   * Encodes the text as UTF-8 bytes and passes test.xml as the file name, so every case goes
   * through the stream-based parse with the same class list.
   */
  private static PLXMLNode parse(String xml, List<Class<? extends PLXMLNode>> classes) throws Exception {
    return PLXMLParser.parseInputStream(new ByteArrayInputStream(xml.getBytes("UTF-8")), "test.xml", classes);
  }
}
