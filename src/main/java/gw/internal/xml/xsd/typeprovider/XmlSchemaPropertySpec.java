package gw.internal.xml.xsd.typeprovider;

import javax.xml.namespace.QName;

/**
 * One property of a schema type's content: the attribute or child element it stands for, and the
 * names of the properties that hand out its value and the element itself.
 */
public class XmlSchemaPropertySpec {

  /**
   * Key of the property. Attributes and elements are looked up by it in separate maps.
   */
  private final QName _qname;
  private final String _propertyName;
  private final boolean _attribute;
  private final boolean _list;
  private final boolean _elemForm;

  /** elemForm: the child elements have a property of their own, named with "_elem" (simple-typed elements). */
  public XmlSchemaPropertySpec( QName qname, String propertyName, boolean attribute, boolean list, boolean elemForm ) {
    _qname = qname;
    _propertyName = propertyName;
    _attribute = attribute;
    _list = list;
    _elemForm = elemForm;
  }

  public QName getQName() {
    return _qname;
  }

  public boolean isAttribute() {
    return _attribute;
  }

  public boolean isList() {
    return _list;
  }

  /** The property that hands out the value (of a simple element or attribute). */
  public String getPropertyName() {
    return _propertyName;
  }

  /** The property that hands out the child elements themselves. */
  public String getElementPropertyName() {
    // Example: property "Foo" built with elemForm gives "Foo_elem". Otherwise the value and the
    // elements share one property name.
    return _elemForm ? _propertyName + "_elem" : _propertyName;
  }
}
