/*
 * Reads and writes named properties of a bound element or type instance, using the Property
 * metadata from XmlGeneratedClassInfo. getValue and setValue both look up the Property, turn an
 * element into its type instance, then branch on kind. Attributes and the simple value go through
 * the simple-value converters. Child properties scan the children by QName or by
 * substitution-group membership. List properties are exposed as a ChildList view that finds its
 * matching children again on every call, so edits through it change the element's children
 * directly.
 */
package gw.internal.xml;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.XmlGeneratedClassInfo.Property;
import gw.xml.XmlElement;
import gw.xml.XmlSimpleValue;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;


/**
 * Reads and writes the properties of schema-bound objects (elements and type instances): an
 * attribute, a child element (or its value, or the list of such children), or the simple value
 * ("$Value"). This is what the property accessors of their runtime types do.
 */
public class XmlGeneratedProperties {

  private XmlGeneratedProperties() {
  }

  /**
   * An unknown name throws IllegalArgumentException instead of returning null.
   */
  public static Property getPropertyInfo( Class<?> cls, String name ) {
    Property p = XmlGeneratedClassInfo.get( cls ).getProperty( name );
    if ( p == null ) {
      throw new IllegalArgumentException( "No property " + name + " on " + cls.getName() );
    }
    return p;
  }

  public static Object getValue( Object target, String name ) {
    Property p = getPropertyInfo( target.getClass(), name );
    AnyType content = content( target );
    switch ( p.getKind() ) {
      case ATTRIBUTE:
        return valueOf( content.getAttributeSimpleValue( p.getQName() ), p.getValueClass() );
      case VALUE:
        return valueOf( content.getSimpleValue(), p.getValueClass() );
      default:
        // The result is a live view, not a copy: later changes to the children show through it.
        if ( p.isList() ) {
          return new ChildList( content, p );
        }
        // A single-valued property reads only the first matching child.
        for ( XmlElement child : content.getChildren() ) {
          if ( matches( child, p ) ) {
            return p.isElementValued() ? child : valueOf( child.getSimpleValue(), p.getValueClass() );
          }
        }
        return null;
    }
  }

  @SuppressWarnings( "unchecked" )
  public static void setValue( Object target, String name, Object value ) {
    Property p = getPropertyInfo( target.getClass(), name );
    AnyType content = content( target );
    switch ( p.getKind() ) {
      case ATTRIBUTE:
        content.setAttributeSimpleValue( p.getQName(), toSimpleValue( value ) );
        return;
      case VALUE:
        content.setSimpleValue( toSimpleValue( value ) );
        return;
      default:
        List<XmlElement> children = content.getChildren();
        int at = -1;
        // Scanning from the end keeps earlier indexes valid while removing, and leaves at holding
        // the lowest removed position. Example: matches at 1 and 3 are both removed and at ends as
        // 1, so new children take the first old child's place.
        for ( int i = children.size() - 1; i >= 0; i-- ) {
          if ( matches( children.get( i ), p ) ) {
            // Other cases change the last matching child's simple value in place and return,
            // leaving any other matches untouched.
            if ( p.isElementValued() || p.isList() || value == null ) {
              children.remove( i );
              at = i;
            }
            else {
              children.get( i ).setSimpleValue( toSimpleValue( value ) );
              return;
            }
          }
        }
        // A null value only clears the matching children.
        if ( value == null ) {
          return;
        }
        List<Object> values = new ArrayList<Object>();
        if ( p.isList() ) {
          // A list property's value must be a List; its entries become consecutive children.
          values.addAll( (List<Object>) value );
        }
        else {
          values.add( value );
        }
        // With no earlier match, new children go after all existing children.
        int index = at < 0 ? children.size() : at;
        for ( Object v : values ) {
          children.add( index++, p.isElementValued() ? (XmlElement) v : newChild( p, v ) );
        }
    }
  }

  private static XmlElement newChild( Property p, Object value ) {
    XmlElement child;
    // A known element class gives a typed element; otherwise the child is a plain XmlElement with
    // the property's QName.
    if ( p.getElementClass() != null ) {
      child = XmlElementParser.newElement( p.getElementClass(), p.getQName() );
    }
    else {
      child = new XmlElement( p.getQName() );
    }
    child.setSimpleValue( toSimpleValue( value ) );
    return child;
  }

  /**
   * A target that is neither an XmlElement nor an AnyType fails this cast with ClassCastException.
   */
  static AnyType content( Object target ) {
    if ( target instanceof XmlElement ) {
      return ( (XmlElement) target ).getTypeInstance();
    }
    return (AnyType) target;
  }

  private static boolean matches( XmlElement child, Property p ) {
    if ( child.getQName().equals( p.getQName() ) ) {
      return true;
    }
    // a member of the substitution group headed by the declared element
    return p.getElementClass() != null && p.getElementClass() != child.getClass()
        && p.getElementClass().isInstance( child );
  }

  public static XmlSimpleValue toSimpleValue( Object value ) {
    if ( value == null || value instanceof XmlSimpleValue ) {
      return (XmlSimpleValue) value;
    }
    return XmlSimpleValues.make( value );
  }

  /** The value converted to the given class. */
  public static Object valueOf( XmlSimpleValue value, Class<?> valueClass ) {
    if ( value == null ) {
      return null;
    }
    Object v = value.getGosuValue();
    // Example: a Gosu value of Integer 5 requested as Long is not an instance, so it is parsed
    // again from "5" into 5L. No deserialization context is passed, so a QName is read without
    // namespace resolution.
    if ( valueClass == Object.class || valueClass.isInstance( v ) ) {
      return v;
    }
    if ( valueClass == XmlSimpleValue.class ) {
      return value;
    }
    return XmlSimpleValues.parse( value.getStringValue(), valueClass, null );
  }

  /** The children of one property, as a list that changes the element when changed. */
  private static class ChildList extends AbstractList<Object> {
    private final AnyType _content;
    private final Property _property;

    ChildList( AnyType content, Property property ) {
      _content = content;
      _property = property;
    }

    /**
     * Positions are rebuilt from the children on each call, so the view stays correct after direct
     * edits, at the cost of a full scan per operation.
     */
    private List<Integer> positions() {
      List<Integer> positions = new ArrayList<Integer>();
      List<XmlElement> children = _content.getChildren();
      for ( int i = 0; i < children.size(); i++ ) {
        if ( matches( children.get( i ), _property ) ) {
          positions.add( i );
        }
      }
      return positions;
    }

    private Object external( XmlElement child ) {
      return _property.isElementValued() ? child : valueOf( child.getSimpleValue(), _property.getValueClass() );
    }

    private XmlElement internal( Object value ) {
      return _property.isElementValued() ? (XmlElement) value : newChild( _property, value );
    }

    @Override
    public Object get( int index ) {
      return external( _content.getChildren().get( positions().get( index ) ) );
    }

    @Override
    public int size() {
      return positions().size();
    }

    @Override
    public Object set( int index, Object value ) {
      int at = positions().get( index );
      return external( _content.getChildren().set( at, internal( value ) ) );
    }

    @Override
    public void add( int index, Object value ) {
      List<Integer> positions = positions();
      int at;
      // Example: with matches at 2 and 5, add(1, v) inserts at 5, and add(2, v) inserts at 6,
      // right after the last match.
      if ( index < positions.size() ) {
        at = positions.get( index );
      }
      else if ( !positions.isEmpty() ) {
        at = positions.get( positions.size() - 1 ) + 1;
      }
      else {
        at = _content.getChildren().size();
      }
      _content.getChildren().add( at, internal( value ) );
    }

    @Override
    public Object remove( int index ) {
      // The cast to int selects remove(int index) rather than remove(Object).
      return external( _content.getChildren().remove( (int) positions().get( index ) ) );
    }
  }
}
