/*
 * Models the XML element ARGUMENT, in no namespace, whose content is an anonymous complex type of
 * the same simple name from another package. That content exposes three child elements,
 * ARGUMENT_TYPE, ARGUMENT_VALUE and LONG_ARGUMENT_VALUE, and each gets two accessor pairs: one for
 * the child's string value and one, suffixed _elem, for the child element object. All accessors
 * and parse overloads look up a property or method by name on the runtime type held in TYPE and
 * invoke it reflectively. TYPE and TYPEINSTANCETYPE are static lazy holders shared by all
 * instances and resolved under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.net.URL;

import javax.xml.namespace.QName;

@SuppressWarnings("all")
public class ARGUMENT extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified names of the three child elements, all with empty namespace and prefix; nothing in
   * this class reads them, since children are reached through property names instead.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ARGUMENT_TYPE = new javax.xml.namespace.QName( "", "ARGUMENT_TYPE", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ARGUMENT_VALUE = new javax.xml.namespace.QName( "", "ARGUMENT_VALUE", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LONG_ARGUMENT_VALUE = new javax.xml.namespace.QName( "", "LONG_ARGUMENT_VALUE", "" );
  /**
   * Name of this element itself, passed to XmlElement by the public typed constructor.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "ARGUMENT", "" );
  /**
   * Deferred until first get, so loading the class does not query the type system; the first
   * construction, accessor or parse call does.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.ARGUMENT" );
    }
  };
  /**
   * Resolves the anonymous complex content type, which shares the simple name ARGUMENT but sits in
   * the anonymous.types.complex package; the typed constructor takes an instance of that class.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.ARGUMENT" );
    }
  };
  private final static long FINGERPRINT = 9091650529059279050L;
  
  public ARGUMENT()
  {
    // Starts the element with a new, empty content instance rather than none.
    this( new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.ARGUMENT() );
  }
  
  public ARGUMENT( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.ARGUMENT typeInstance )
  {
    // Both lazy holders are read here, so the first construction triggers their type-system
    // lookups.
    super( $QNAME,
      TYPE.get(),
      TYPEINSTANCETYPE.get(),
      typeInstance );
  }
  
  /**
   * Lets a subclass pass any name, types and AnyType content, skipping both lazy lookups; content
   * set this way need not be the anonymous ARGUMENT type.
   */
  protected ARGUMENT( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast narrows the base result; content of another type, which the protected constructor
   * allows, makes it throw ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.ARGUMENT getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.ARGUMENT)super.getTypeInstance();
  }
  /**
   * Accepts only the anonymous ARGUMENT content, keeping the getter's cast valid for content set
   * here.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.ARGUMENT param) {
    super.setTypeInstance( param );
  }
  /**
   * Reads the child's value through the ARGUMENT_TYPE property, looked up by name on each call,
   * and casts it to String.
   */
  public java.lang.String ARGUMENT_TYPE() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "ARGUMENT_TYPE" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes the child's string value through the same property the getter reads.
   */
  public void setARGUMENT_TYPE$( java.lang.String param ) {
    TYPE.get().getTypeInfo().getProperty( "ARGUMENT_TYPE" ).getAccessor().setValue( this, param );
  }
  /**
   * Returns the child as its generated element class rather than its value, through the separate
   * ARGUMENT_TYPE_elem property.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_TYPE ARGUMENT_TYPE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_TYPE)TYPE.get().getTypeInfo().getProperty( "ARGUMENT_TYPE_elem" ).getAccessor().getValue( this );
  }
  
  /**
   * Replaces the child element object through the ARGUMENT_TYPE_elem property.
   */
  public void setARGUMENT_TYPE_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_TYPE param ) {
    TYPE.get().getTypeInfo().getProperty( "ARGUMENT_TYPE_elem" ).getAccessor().setValue( this, param );
  }
  
  /**
   * String value of the ARGUMENT_VALUE child, by the same by-name property lookup.
   */
  public java.lang.String ARGUMENT_VALUE() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "ARGUMENT_VALUE" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes the ARGUMENT_VALUE string through the property the getter reads.
   */
  public void setARGUMENT_VALUE$( java.lang.String param ) {
    TYPE.get().getTypeInfo().getProperty( "ARGUMENT_VALUE" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object form of ARGUMENT_VALUE, read through its own _elem property.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_VALUE ARGUMENT_VALUE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_VALUE)TYPE.get().getTypeInfo().getProperty( "ARGUMENT_VALUE_elem" ).getAccessor().getValue( this );
  }
  
  /**
   * Replaces the ARGUMENT_VALUE child element object.
   */
  public void setARGUMENT_VALUE_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_VALUE param ) {
    TYPE.get().getTypeInfo().getProperty( "ARGUMENT_VALUE_elem" ).getAccessor().setValue( this, param );
  }
  
  /**
   * The LONG_ARGUMENT_VALUE child is read as a string like the other two value getters, through
   * its own property.
   */
  public java.lang.String LONG_ARGUMENT_VALUE() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "LONG_ARGUMENT_VALUE" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes the LONG_ARGUMENT_VALUE string through the property the getter reads.
   */
  public void setLONG_ARGUMENT_VALUE$( java.lang.String param ) {
    TYPE.get().getTypeInfo().getProperty( "LONG_ARGUMENT_VALUE" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object form of LONG_ARGUMENT_VALUE, read through its own _elem property.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_LONG_ARGUMENT_VALUE LONG_ARGUMENT_VALUE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get().getTypeInfo().getProperty( "LONG_ARGUMENT_VALUE_elem" ).getAccessor().getValue( this );
  }
  
  /**
   * Replaces the LONG_ARGUMENT_VALUE child element object.
   */
  public void setLONG_ARGUMENT_VALUE_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_LONG_ARGUMENT_VALUE param ) {
    TYPE.get().getTypeInfo().getProperty( "LONG_ARGUMENT_VALUE_elem" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Picks the runtime type's parse method whose only parameter type is byte[], calls it with a
   * null receiver since the target is static, and casts the result to ARGUMENT. The method lookup
   * is repeated on each call.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( byte[] byteArray )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( byte[].class )
      } ).getCallHandler().handleCall( null, new Object[]{
                byteArray
              } );
  }
  
  
  /**
   * Matches the two-parameter byte[] signature and forwards the options along with the bytes.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( byte[] byteArray, XmlParseOptions options )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( byte[].class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                byteArray,
                options
              } );
  }
  
  
  /**
   * Passes a File to the runtime parse method chosen by the File parameter type.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( java.io.File file )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.File.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                file
              } );
  }
  
  
  /**
   * File form with parse options, matched on both parameter types.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( java.io.File file, XmlParseOptions options )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.File.class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                file,
                options
              } );
  }
  
  
  /**
   * Stream form; the runtime method is chosen by the InputStream parameter type.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( java.io.InputStream inputStream )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.InputStream.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                inputStream
              } );
  }
  
  
  /**
   * Stream form with parse options.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( java.io.InputStream inputStream, XmlParseOptions options )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.InputStream.class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                inputStream,
                options
              } );
  }
  
  
  /**
   * Reader form, matched on the Reader parameter type.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( java.io.Reader reader )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.Reader.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                reader
              } );
  }
  
  
  /**
   * Reader form with parse options.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( java.io.Reader reader, XmlParseOptions options )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( java.io.Reader.class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                reader,
                options
              } );
  }
  
  
  /**
   * String form, matched on the String parameter type.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( String xmlString )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( String.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                xmlString
              } );
  }
  
  
  /**
   * String form with parse options.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( String xmlString, XmlParseOptions options )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( String.class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                xmlString,
                options
              } );
  }
  
  
  /**
   * URL form; the runtime method is chosen by the URL parameter type.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( URL url )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( URL.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                url
              } );
  }
  
  
  /**
   * URL form with parse options, the last of the six source kinds each offered with and without
   * options.
   */
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public static ARGUMENT parse( URL url, XmlParseOptions options )
  {
      return (ARGUMENT) TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {
        TypeSystem.get( URL.class ),
        TypeSystem.get( XmlParseOptions.class )
      } ).getCallHandler().handleCall( null, new Object[]{
                url,
                options
              } );
  }
  
  
}
