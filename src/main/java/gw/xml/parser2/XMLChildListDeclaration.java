/*
 * Describes a repeated child element field of an XML node. It holds the qualified element name,
 * the node class each child must have, and minimum and maximum occurrence bounds. validateSchema
 * checks the bounds against a node's actual child list and records errors instead of throwing.
 * getClasses returns the single element class to the ordering and choice logic that all field
 * declarations share.
 */
package gw.xml.parser2;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.IXMLNode;
import gw.xml.XMLUtilities;
import gw.xml.xsd.info.XSDElementRefInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class XMLChildListDeclaration<T extends IXMLNode> extends XMLFieldDeclaration
{
  private QName _qName;
  private Class<T> _elementClass;
  private int _minOccurs;
  private int _maxOccurs;

  private String _elementRefClass;
  private XSDElementRefInfo _refInfo;

  public XMLChildListDeclaration( String propertyName, String elementName, Class<T> elementClass, int minOccurs, int maxOccurs, String description, String elementRefClass, XSDElementRefInfo refInfo )
  {
    // The QName built here has no namespace, so a prefixed string such as "ns:item" reaches the
    // check in the other constructor and is rejected.
    this(propertyName, new QName(elementName), elementClass, minOccurs, maxOccurs, description, elementRefClass, refInfo);
  }
  public XMLChildListDeclaration( String propertyName, QName qName, Class<T> elementClass, int minOccurs, int maxOccurs, String description, String elementRefClass, XSDElementRefInfo refInfo )
  {
    super( propertyName, description );

    // Only the local part is checked, because a namespace belongs in the QName's namespace URI
    // rather than in a prefix inside the name.
    if( qName.getLocalPart().indexOf(':') >= 0 )
    {
      throw new IllegalArgumentException( "Element name '" + qName.getLocalPart() + "' must not contain a namespace prefix" );
    }

    _qName = qName;
    _elementClass = elementClass;
    _minOccurs = minOccurs;
    _maxOccurs = maxOccurs;
    _elementRefClass = elementRefClass;
    _refInfo = refInfo;
  }

  public QName getQName()
  {
    return _qName;
  }

  public String getElementName()
  {
    return XMLUtilities.qnameToString(_qName);
  }

  public Class<T> getElementClass()
  {
    return _elementClass;
  }

  public String getElementTypeName() {
    return _elementRefClass;
  }

  public XSDElementRefInfo getRefInfo() {
    return _refInfo;
  }

  public int getMinOccurs()
  {
    return _minOccurs;
  }

  public int getMaxOccurs()
  {
    return _maxOccurs;
  }

  public void validateSchema( SchemaValidationResults results, PLXMLNode node )
  {
    List list = node.getChildList( this );
    if( list.size() < _minOccurs )
    {
      results.addError( new XMLParseError( node, PLDisplayKeys.Java_XML_MustBeAtLeast, _minOccurs, _qName ) );
    }

    // A maximum of -1 means no upper bound. For example, with minOccurs 1, maxOccurs 3 and four
    // children, only the at-most error is recorded.
    if( (_maxOccurs != -1) && (list.size() > _maxOccurs))
    {
      results.addError( new XMLParseError( node, PLDisplayKeys.Java_XML_MustBeAtMost, _maxOccurs, _qName ) );
    }
  }

  public void assertLegalOverride( XMLFieldDeclaration field, String declaringClassName )
  {
    // Every override attempt fails, whatever field or class name is passed.
    throw new IllegalStateException("Child list delcarations can't be overridden");
  }

  public List<Class< ? extends PLXMLNode>> getClasses() {
    List<Class<? extends PLXMLNode>> classes = new ArrayList<Class<? extends PLXMLNode>>();
    // The cast goes through Class<?> because a Class<T> with T bounded by IXMLNode does not
    // convert statically to a PLXMLNode class. The cast is unchecked, so nothing is verified at
    // runtime here.
    classes.add((Class<? extends PLXMLNode>) (Class<?>) _elementClass);
    return classes;
  }
}
