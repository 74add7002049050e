/*
 * Tests the writer when an attribute reuses its element's prefix p for another namespace. After
 * writing and reparsing, the child must still be in urn:a and the attribute in urn:b, so one
 * prefix cannot serve both namespaces.
 */
package gw.internal.xml;

import gw.xml.XmlElement;

import javax.xml.namespace.QName;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class XmlElementWriterTest {

  @Test
  public void anAttributeWithTheParentsPrefixInAnotherNamespaceLeavesTheElementInItsOwn() {
    XmlElement outer = new XmlElement( new QName( "urn:a", "outer", "p" ) );
    XmlElement inner = new XmlElement( new QName( "urn:a", "inner", "p" ) );
    inner.setAttributeValue( new QName( "urn:b", "x", "p" ), "1" );
    outer.addChild( inner );
    XmlElement read = XmlElement.parse( outer.asUTFString() ).getChildren().get( 0 );
    assertEquals( new QName( "urn:a", "inner" ), read.getQName() );
    assertEquals( "1", read.getAttributeValue( new QName( "urn:b", "x" ) ) );
  }
}
