package gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlBase;
import gw.xml.XmlElement;
import gw.xml.XmlSimpleValue;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * xs:anyType, the root of every schema type: the content of an element. It holds the attributes
 * (by name), the child elements (in order) and the simple value. Schema-bound types extend it and
 * read this content through their runtime type.
 */
public class AnyType extends XmlBase implements IXmlGeneratedClass {

  static {
    // the bound classes find their runtime types (gw.xsd.*) through this loader
    gw.internal.xml.xsd.typeprovider.XmlSchemaResourceTypeLoader.ensureRegistered();
  }

  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "anyType", "xs" );

  /**
   * Null when built with the no-argument constructor. getIntrinsicType then falls back to the
   * class's own type.
   */
  private final IType _type;
  private final Object _schemaInfo;
  /**
   * Keeps insertion order, so attributes come back in the order first set. Setting an existing
   * name again keeps its place.
   */
  private final Map<QName, XmlSimpleValue> _attributes = new LinkedHashMap<QName, XmlSimpleValue>();
  private final List<XmlElement> _children = new ArrayList<XmlElement>();
  /**
   * The list handed out by getChildren. Changes go through it so parent links stay in step with
   * the list.
   */
  private final List<XmlElement> _childrenView = new Children();
  private XmlSimpleValue _simpleValue;
  /**
   * Parent given to children added through the view. Children added before setOwner keep the
   * parent they got then.
   */
  private XmlElement _owner;

  public AnyType() {
    this( null, null );
  }

  public AnyType( IType type, Object schemaInfo ) {
    _type = type;
    _schemaInfo = schemaInfo;
  }

  /** What the bound type classes keep about their schema type: the type itself. */
  public static Object getSchemaInfoByType( IType type ) {
    return type;
  }

  public IType getIntrinsicType() {
    return _type != null ? _type : TypeSystem.get( getClass() );
  }

  public Object getSchemaInfo() {
    return _schemaInfo;
  }

  @Override
  public AnyType getTypeInstance() {
    return this;
  }

  /** The element whose content this is, or null. */
  public XmlElement getOwner() {
    return _owner;
  }

  public void setOwner( XmlElement owner ) {
    _owner = owner;
  }

  // ---- attributes

  public XmlSimpleValue getAttributeSimpleValue( QName qname ) {
    return _attributes.get( qname );
  }

  public void setAttributeSimpleValue( QName qname, XmlSimpleValue value ) {
    // A null value removes the attribute instead of storing null, so getAttributeNames lists only
    // attributes that have a value.
    if ( value == null ) {
      _attributes.remove( qname );
    }
    else {
      _attributes.put( qname, value );
    }
  }

  public String getAttributeValue( QName qname ) {
    XmlSimpleValue value = _attributes.get( qname );
    return value == null ? null : value.getStringValue();
  }

  public void setAttributeValue( QName qname, String value ) {
    setAttributeSimpleValue( qname, XmlSimpleValues.make( value ) );
  }

  public Set<QName> getAttributeNames() {
    // Read-only live view. It follows later changes but cannot be used to add or remove names.
    return Collections.unmodifiableSet( _attributes.keySet() );
  }

  // ---- children

  /** The child elements in order; adding or removing through the list sets their parent. */
  public List<XmlElement> getChildren() {
    return _childrenView;
  }

  // ---- simple value

  public XmlSimpleValue getSimpleValue() {
    return _simpleValue;
  }

  public void setSimpleValue( XmlSimpleValue value ) {
    _simpleValue = value;
  }

  /**
   * Null when no simple value is set.
   */
  public String getText() {
    return _simpleValue == null ? null : _simpleValue.getStringValue();
  }

  public void setText( String text ) {
    _simpleValue = XmlSimpleValues.make( text );
  }

  private class Children extends AbstractList<XmlElement> {
    @Override
    public XmlElement get( int index ) {
      return _children.get( index );
    }

    @Override
    public int size() {
      return _children.size();
    }

    @Override
    public XmlElement set( int index, XmlElement element ) {
      // The replaced child is detached, and the new one takes this content's owner as parent.
      XmlElement old = _children.set( index, element );
      old.setParent( null );
      element.setParent( _owner );
      return old;
    }

    @Override
    public void add( int index, XmlElement element ) {
      // Null is rejected before the list changes, so a failed add leaves the children as they
      // were.
      if ( element == null ) {
        throw new IllegalArgumentException( "null child element" );
      }
      _children.add( index, element );
      element.setParent( _owner );
    }

    @Override
    public XmlElement remove( int index ) {
      // The removed child loses its parent.
      XmlElement old = _children.remove( index );
      old.setParent( null );
      return old;
    }
  }
}
