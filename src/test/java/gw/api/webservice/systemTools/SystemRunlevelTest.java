/*
 * Serializes SystemRunlevel.DAEMONS with Java object streams and checks that reading it back gives
 * the identical instance. Comparing runlevels by identity therefore still holds after
 * deserialization. It also checks that the constant's XML string form is "45".
 */
package gw.api.webservice.systemTools;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class SystemRunlevelTest {

  @Test
  public void staysTheSameConstantAcrossSerialization() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(SystemRunlevel.DAEMONS);
    out.close();
    Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertSame(SystemRunlevel.DAEMONS, read);
    assertEquals("45", SystemRunlevel.DAEMONS.toXMLString());
  }
}
