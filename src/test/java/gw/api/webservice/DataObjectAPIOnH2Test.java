/*
 * Runs DataObjectAPIImpl against a server on H2 that is started once before the class and stopped
 * after it. One test writes a path value on a User, reads it back, and lists property names
 * through the _properties path. It also expects an unknown id to fail. The other test finds
 * Credential and UserContact ids with where clauses, and expects an unknown property to fail with
 * a message naming it.
 */
package gw.api.webservice;

import com.elnovio.pl.system.webservices.SOAPRuntimeException;

import gw.api.ServerOnH2;
import gw.api.webservice.exception.BadIdentifierException;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DataObjectAPIOnH2Test {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void writesAPathValueReadsItBackAndIntrospectsANewInstance() throws Exception {
    // setPathValues stores Probe under the Contact/LastName path of User systables:1. The read
    // gives a two-dimensional array, here one row holding the one requested path.
    DataObjectAPIImpl.setPathValues("User", "systables:1", new IPathValue[]{new IPathValue() {
      public String getPath() { return "Contact/LastName"; }
      public String getValue() { return "Probe"; }
    }});
    assertArrayEquals(new String[][]{{"Probe"}},
        DataObjectAPIImpl.getPathValues("User", "systables:1", new String[]{"Contact/LastName"}));

    // With a null id, the first row of the _properties result must include Contact and Credential.
    // The assertion message prints the whole row if either is missing.
    String[] properties = DataObjectAPIImpl.getPathValues("User", null, new String[]{"_properties"})[0];
    assertTrue(Arrays.toString(properties), Arrays.asList(properties).containsAll(Arrays.asList("Contact", "Credential")));

    try {
      DataObjectAPIImpl.getPathValues("User", "nosuch:1", new String[]{"Contact/LastName"});
      fail();
    } catch (BadIdentifierException expected) {
    }
  }

  @Test
  public void findsIdsByAWhereClause() throws Exception {
    assertArrayEquals(new String[]{"systables:2"}, DataObjectAPIImpl.findIdsAndReturnArray("Credential", "c", "c.UserName == \"su\""));
    // This clause also names defaultowner, yet it must still yield only systables:2. It exercises
    // and, or and parentheses together.
    assertArrayEquals(new String[]{"systables:2"}, DataObjectAPIImpl.findIdsAndReturnArray("Credential", "c",
        "c.Active == true and (c.UserName == \"su\" or c.UserName == \"defaultowner\")"));
    assertArrayEquals(new String[]{"systables:3"}, DataObjectAPIImpl.findIdsAndReturnArray("UserContact", "c", "c.LastName startswith \"Ow\""));
    try {
      // The failure arrives as a SOAPRuntimeException whose cause's message must name the unknown
      // property.
      DataObjectAPIImpl.findIdsAndReturnArray("Credential", "c", "c.NoSuchProperty == 1");
      fail();
    } catch (SOAPRuntimeException expected) {
      assertTrue(expected.getCause().getMessage(), expected.getCause().getMessage().contains("NoSuchProperty"));
    }
  }
}
