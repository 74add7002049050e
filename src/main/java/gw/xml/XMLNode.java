package gw.xml;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A plain node of an XML tree; subclasses stand for particular elements. Any node can be added
 * as a child of a plain node.
 */
@SuppressWarnings( {"rawtypes", "unchecked"} )
public class XMLNode extends AbstractXMLNode implements IXMLNodeParserCallbacks {

  public XMLNode() {
  }

  public XMLNode( String elementName ) {
    super( elementName );
  }

  public XMLNode( QName qname ) {
    super( qname );
  }

  @Override
  public List<XMLNode> getChildren() {
    return super.getChildren();
  }

  @Override
  public XMLNode getParent() {
    return (XMLNode) super.getParent();
  }

  /** Reads a file into plain nodes. */
  public static XMLNode parse( File file ) {
    // With an empty map, every element becomes a plain XMLNode.
    return new XMLParser<XMLNode>( new SimpleXMLNodeFactory<XMLNode>( Collections.<String, Class<? extends XMLNode>>emptyMap() ) ).parseFile( file );
  }

  public static XMLNode parse( InputStream in ) {
    // No file name is given, so error locations name no file.
    return new XMLParser<XMLNode>( new SimpleXMLNodeFactory<XMLNode>( Collections.<String, Class<? extends XMLNode>>emptyMap() ) ).parseInputStream( in, null );
  }
}
