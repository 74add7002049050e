/*
 * Checks the element property name that XmlSchemaTypeSchemaInfo gives a child element. The
 * Username child of Authentication maps to Username_elem, while the ActivityMetrics child of
 * Db2ActivityDetails keeps its plain name.
 */
package gw.internal.xml.xsd.typeprovider;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ActivityDetails;
import gw.internal.schema.gw.xsd.elnovio.soapheaders.Authentication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class XmlSchemaTypeSchemaInfoTest {

  @Test
  public void theElementPropertyOfASimpleChildIsItsElemFormAndOfAComplexChildItsOnlyProperty() {
    assertEquals( "Username_elem", new XmlSchemaTypeSchemaInfo( Authentication.class )
        .getPropertyByElementName( Authentication.$ELEMENT_QNAME_Username ).getElementPropertyName() );
    assertEquals( "ActivityMetrics", new XmlSchemaTypeSchemaInfo( Db2ActivityDetails.class )
        .getPropertyByElementName( Db2ActivityDetails.$ELEMENT_QNAME_ActivityMetrics ).getElementPropertyName() );
  }
}
