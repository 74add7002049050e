/*
 * Describes one child element a node class may hold: its property name, qualified element name,
 * node class, required flag, referenced type name and XSD reference info. validateSchema enforces
 * that the child appears at most once and, when required, at least once, recording errors rather
 * than throwing. Child element declarations can never be overridden.
 */
package gw.xml.parser2;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.IXMLNode;
import gw.xml.XMLUtilities;
import gw.xml.xsd.info.XSDElementRefInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class XMLChildElementDeclaration<T extends IXMLNode> extends XMLFieldDeclaration {
  private QName _qName;
  private Class<T> _elementClass;
  private boolean _required;
  private String _elementRefClass;
  private XSDElementRefInfo _refInfo;

  public XMLChildElementDeclaration(String propertyName, String elementName, Class<T> elementClass, boolean required, String description,
                                    String elementRefClass, XSDElementRefInfo refInfo) {
    // A plain name becomes a QName with no namespace; a prefixed name such as ns:item is rejected
    // by the other constructor.
    this(propertyName, new QName(elementName), elementClass, required, description, elementRefClass, refInfo);
  }

  public XMLChildElementDeclaration(String propertyName, QName qName, Class<T> elementClass, boolean required, String description,
                                    String elementRefClass, XSDElementRefInfo refInfo) {
    super(propertyName, description);
    // Namespaces must come through the QName itself, so any colon in the local part throws before
    // any field is set.
    if (qName.getLocalPart().indexOf(':') >= 0) {
      throw new IllegalArgumentException("Element name '" + qName.getLocalPart() + "' must not contain a namespace prefix");
    }
    _qName = qName;
    _elementClass = elementClass;
    _required = required;
    _elementRefClass = elementRefClass;
    _refInfo = refInfo;
  }

  public QName getQName() {
    return _qName;
  }

  /**
   * Returns the declared element's qualified name as a string.
   *
   * @return the qualified name as a string
   */
  public String getElementName() {
    return XMLUtilities.qnameToString(_qName);
  }

  public boolean isRequired() {
    return _required;
  }

  public Class<T> getElementClass() {
    return _elementClass;
  }

  public String getElementTypeName() {
    return _elementRefClass;
  }

  public XSDElementRefInfo getRefInfo() {
    return _refInfo;
  }

  public void validateSchema(SchemaValidationResults results, PLXMLNode node) {
    // Children are counted by the declared element class through getChildList, not by element
    // name.
    List children = node.getChildList(_elementClass);
    if (children.size() > 1) {
      results.addError(new XMLParseError(node, PLDisplayKeys.Java_XML_ElementCanOnlyAppearOnce, _qName));
    } else if (children.size() == 0 && _required) {
      results.addError(new XMLParseError(node, PLDisplayKeys.Java_XML_ElementRequired, _qName));
    }
  }

  public void assertLegalOverride(XMLFieldDeclaration field, String declaringClassName) {
    throw new IllegalStateException("Child element delcarations can't be overridden");
  }

  /**
   * Returns a fresh single-element list on each call, holding the element class cast to a
   * PLXMLNode subclass.
   */
  public List<Class<? extends PLXMLNode>> getClasses() {
    List<Class<? extends PLXMLNode>> classes = new ArrayList<Class<? extends PLXMLNode>>();
    classes.add((Class<? extends PLXMLNode>) _elementClass);
    return classes;
  }
}
