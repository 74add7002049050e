package gw.xml.xsd.schema;

import gw.xml.AbstractXMLNode;
import gw.xml.IXMLNode;

import java.util.Collections;
import java.util.Comparator;

import javax.xml.namespace.QName;

/**
 * A node of a schema document being built: an element of the XML Schema namespace, written with
 * the xsd prefix. Comments set on it are written as xsd:annotation/xsd:documentation.
 */
@SuppressWarnings( {"rawtypes", "unchecked"} )
public abstract class XSDXMLNode extends AbstractXMLNode {

  public static final String XSD_NAMESPACE = "http://www.w3.org/2001/XMLSchema";

  protected XSDXMLNode( String localName ) {
    // The "xsd" prefix makes every node come out as xsd:localName.
    super( new QName( XSD_NAMESPACE, localName, "xsd" ) );
  }

  /** Puts the children in the comparator's order. */
  public void sortChildren( Comparator<? super IXMLNode> comparator ) {
    // Sorts the list that getChildren returns, in place.
    Collections.sort( getChildren(), comparator );
  }

  @Override
  public void setComment( String comment ) {
    // A null comment adds no annotation.
    if ( comment == null ) {
      return;
    }
    AbstractXMLNode annotation = new XSDAnnotation();
    AbstractXMLNode documentation = new XSDDocumentation();
    documentation.setText( comment );
    annotation.addChild( documentation );
    // Index 0 puts the annotation before the node's other children, where XML Schema expects it.
    addChild( annotation, 0 );
  }

  static class XSDAnnotation extends XSDXMLNode {
    XSDAnnotation() {
      super( "annotation" );
    }
  }

  static class XSDDocumentation extends XSDXMLNode {
    XSDDocumentation() {
      super( "documentation" );
    }
  }
}
