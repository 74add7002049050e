/*
 * Parses an inbound integration configuration into the generated schema types. It reads the env
 * attribute, the first thread pool's name, disabled flag and size, and the file integration's
 * incoming path. It then parses the bytes the parsed object writes out, checking that the
 * integration name and pool size survive the round trip.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Threadpools_Threadpool;

import org.junit.Test;

public class IntegrationTest {

  /**
   * The root and file-integration elements are in the cii namespace, while threadpools,
   * integrations and their other children are unqualified, and parsing must handle that mix.
   */
  private static final String XML =
      "<cii:integration xmlns:cii=\"http://elnovio.com/config/integration/inbound\" env=\"dev\">\n" +
      "  <threadpools>\n" +
      "    <threadpool name=\"pool1\" disabled=\"false\"><gwthreadpoolsize>4</gwthreadpoolsize></threadpool>\n" +
      "  </threadpools>\n" +
      "  <integrations>\n" +
      "    <cii:file-integration name=\"inbox\"><incoming>/tmp/in</incoming></cii:file-integration>\n" +
      "  </integrations>\n" +
      "</cii:integration>";

  @Test
  public void parsesReadsAndWritesBack() {
    Integration config = Integration.parse( XML );
    IntegrationConfig_Threadpools_Threadpool pool = config.Threadpools().Threadpool().get( 0 );
    assertEquals( "dev", config.Env() );
    assertEquals( "pool1", pool.Name() );
    assertEquals( Boolean.FALSE, pool.Disabled() );
    // The pool size compares as the string "4", so the generated accessor yields text here, not a
    // number.
    assertEquals( "4", pool.Gwthreadpoolsize() );
    InboundIntegration inbound = config.Integrations().InboundIntegration().get( 0 );
    // The integrations list is typed by the InboundIntegration base, and the file-integration
    // element must come back as its FileIntegration subtype.
    assertTrue( inbound instanceof FileIntegration );
    assertEquals( "/tmp/in", ( (FileIntegration) inbound ).Incoming() );

    Integration again = Integration.parse( config.bytes() );
    assertEquals( "inbox", again.Integrations().InboundIntegration().get( 0 ).Name() );
    assertEquals( "4", again.Threadpools().Threadpool().get( 0 ).Gwthreadpoolsize() );
  }
}
