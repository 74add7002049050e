/*
 * Converts between web-service values and elements in two mirrored recursive passes. marshal and
 * unmarshal test the cases in the same order: null or nil, element, simple-valued type, array,
 * then a bean built from its properties. marshal's first two tests look at the value, and every
 * later test looks at the declared IType. The MarshalContext is shared across one marshal
 * recursion, with enter and exit bracketing each structured value.
 */
package gw.internal.xml;

import gw.internal.xml.ws.server.marshal.MarshalContext;
import gw.internal.xml.ws.server.marshal.UnmarshalContext;
import gw.internal.xml.xsd.typeprovider.XmlSchemaTypeToGosuTypeMappings;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.Pair;
import gw.xml.XmlElement;
import gw.xml.XmlSimpleValue;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * The default way web-service values become elements and back: a null is a nil element; a value
 * of a type the schema types map (strings, numbers, dates, ...; a primitive as its boxed type) is
 * the element's simple content; an element is its only child; an array has one "Entry" child per
 * item; any other object has one child per readable and writable property, named after it.
 */
public class Marshaller implements IMarshaller {

  public static final String ENTRY = "Entry";

  public void marshal( XmlElement parameterElement, IType type, Object obj, MarshalContext context ) {
    if ( obj == null ) {
      parameterElement.setNil( true );
      return;
    }
    // The element is added as a child; on the way back, unmarshal returns the first child for an
    // XmlElement type.
    if ( obj instanceof XmlElement ) {
      parameterElement.addChild( (XmlElement) obj );
      return;
    }
    // The factory is chosen from the declared type; a type with no schema mapping gets null and
    // falls through to the structured cases.
    XmlSimpleValueFactory factory = factory( type );
    if ( factory != null ) {
      parameterElement.setSimpleValue( factory.gosuValueToStorageValue( obj ) );
      return;
    }
    // When context.enter(obj) returns false the value is refused; once entered, the finally block
    // runs exit even if a nested marshal throws.
    if ( !context.enter( obj ) ) {
      throw new IllegalArgumentException( "Cannot write a value of " + type.getName() + " that contains itself" );
    }
    try {
      String ns = parameterElement.getQName().getNamespaceURI();
      if ( type.isArray() ) {
        IType componentType = type.getComponentType();
        // An array of length 3 gives three Entry children in index order in the parent's
        // namespace; an empty array gives none, while null gives a nil element.
        for ( int i = 0; i < type.getArrayLength( obj ); i++ ) {
          XmlElement entry = new XmlElement( new QName( ns, ENTRY ) );
          marshal( entry, componentType, type.getArrayComponent( obj, i ), context );
          parameterElement.addChild( entry );
        }
        return;
      }
      for ( IPropertyInfo property : type.getTypeInfo().getProperties() ) {
        if ( property.isStatic() || !property.isReadable() || !property.isWritable() ) {
          continue;
        }
        XmlElement child = new XmlElement( new QName( ns, property.getName() ) );
        // Recursion follows the property's declared type, so the value is written by that type's
        // rules, not by its runtime class.
        marshal( child, property.getFeatureType(), property.getAccessor().getValue( obj ), context );
        parameterElement.addChild( child );
      }
    }
    finally {
      context.exit( obj );
    }
  }

  public Object unmarshal( IType type, XmlElement parameterElement, UnmarshalContext context ) {
    if ( parameterElement == null || parameterElement.isNil() ) {
      return null;
    }
    // When type is XmlElement or a subtype, the first child is the value, later children are
    // ignored, and no children gives null.
    if ( TypeSystem.get( XmlElement.class ).isAssignableFrom( type ) ) {
      List<XmlElement> children = parameterElement.getChildren();
      return children.isEmpty() ? null : children.get( 0 );
    }
    XmlSimpleValueFactory factory = factory( type );
    if ( factory != null ) {
      XmlSimpleValue value = factory.deserialize( parameterElement.getText() == null ? "" : parameterElement.getText() );
      return value == null ? null : value.getGosuValue();
    }
    if ( type.isArray() ) {
      List<XmlElement> entries = parameterElement.getChildren();
      // Every child counts as an entry whatever its name, so the array length is the child count.
      Object array = type.getComponentType().makeArrayInstance( entries.size() );
      for ( int i = 0; i < entries.size(); i++ ) {
        type.setArrayComponent( array, i, unmarshal( type.getComponentType(), entries.get( i ), context ) );
      }
      return array;
    }
    IConstructorInfo ctor = type.getTypeInfo().getConstructor();
    if ( ctor == null ) {
      throw new IllegalArgumentException( "Cannot make a " + type.getName() + ": it has no constructor without arguments" );
    }
    Object obj = ctor.getConstructor().newInstance();
    for ( XmlElement child : parameterElement.getChildren() ) {
      // Children map to properties by local name only; unknown names and read-only or static
      // properties are skipped, and a repeated name sets the property again.
      IPropertyInfo property = type.getTypeInfo().getProperty( child.getQName().getLocalPart() );
      if ( property != null && property.isWritable() && !property.isStatic() ) {
        property.getAccessor().setValue( obj, unmarshal( property.getFeatureType(), child, context ) );
      }
    }
    return obj;
  }

  private static XmlSimpleValueFactory factory( IType type ) {
    // For example, int becomes Integer, so a primitive uses its boxed type's schema mapping.
    if ( type.isPrimitive() && TypeSystem.getBoxType( type ) != null ) {
      type = TypeSystem.getBoxType( type );
    }
    Pair<QName, XmlSimpleValueFactory> pair = XmlSchemaTypeToGosuTypeMappings.gosuToSchemaIfValid( type );
    return pair == null ? null : pair.getSecond();
  }
}
