package gw.internal.xml.xsd.typeprovider;

import gw.internal.xml.XmlGeneratedClassInfo;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.XmlSimpleValueFactory;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * How the content of a schema type is laid out, read from its generated class: the property of
 * each attribute and child element, and the factory of its simple value.
 */
public class XmlSchemaTypeSchemaInfo {

  private final Class<?> _javaClass;
  /**
   * init writes _attributes before _elements, so a non-null _elements means both maps are ready.
   */
  private volatile Map<QName, XmlSchemaPropertySpec> _elements;
  private volatile Map<QName, XmlSchemaPropertySpec> _attributes;

  public XmlSchemaTypeSchemaInfo( Class<?> javaClass ) {
    _javaClass = javaClass;
  }

  /** The property of the child element of the given name, or null. */
  public XmlSchemaPropertySpec getPropertyByElementName( QName qname ) {
    init();
    return _elements.get( qname );
  }

  /** The property of the attribute of the given name, or null. */
  public XmlSchemaPropertySpec getPropertyByAttributeName( QName qname ) {
    init();
    return _attributes.get( qname );
  }

  /** The factory of the simple content's values. */
  public XmlSimpleValueFactory getSimpleValueFactory() {
    XmlGeneratedClassInfo info = XmlGeneratedClassInfo.get( _javaClass );
    // The simple value class is read from the type-instance class when the generated class has
    // one.
    Class<?> content = info.getTypeInstanceClass() != null ? info.getTypeInstanceClass() : _javaClass;
    return XmlSchemaTypeToGosuTypeMappings.factoryFor( XmlGeneratedClassInfo.getSimpleValueClass( content ) );
  }

  private void init() {
    // Concurrent first calls may each build. The maps come out the same, and the last write stays.
    if ( _elements != null ) {
      return;
    }
    Map<QName, XmlSchemaPropertySpec> elements = new LinkedHashMap<QName, XmlSchemaPropertySpec>();
    Map<QName, XmlSchemaPropertySpec> attributes = new LinkedHashMap<QName, XmlSchemaPropertySpec>();
    XmlGeneratedClassInfo info = XmlGeneratedClassInfo.get( _javaClass );
    // The class itself is scanned before its type-instance class. Because of the containsKey
    // check, the first field for a QName wins.
    Class<?>[] classes = info.getTypeInstanceClass() == null ? new Class<?>[]{_javaClass} : new Class<?>[]{_javaClass, info.getTypeInstanceClass()};
    for ( Class<?> c : classes ) {
      // Public fields only, inherited ones included.
      for ( Field f : c.getFields() ) {
        String n = f.getName();
        // Example: field $ELEMENT_QNAME_Foo maps to property Foo.
        boolean attr = n.startsWith( "$ATTRIBUTE_QNAME_" );
        if ( !attr && !n.startsWith( "$ELEMENT_QNAME_" ) ) {
          continue;
        }
        String name = n.substring( attr ? "$ATTRIBUTE_QNAME_".length() : "$ELEMENT_QNAME_".length() );
        XmlGeneratedClassInfo.Property p = info.getProperty( name );
        // A QName field without a matching property is skipped.
        if ( p == null ) {
          continue;
        }
        Map<QName, XmlSchemaPropertySpec> map = attr ? attributes : elements;
        if ( !map.containsKey( p.getQName() ) ) {
          map.put( p.getQName(), new XmlSchemaPropertySpec( p.getQName(), name, attr, p.isList(),
                                                            !attr && info.getProperty( name + "_elem" ) != null ) );
        }
      }
    }
    _attributes = attributes;
    _elements = elements;
  }
}
