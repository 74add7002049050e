/*
 * Wraps the utility_id element from the DB2 monitoring namespace as a Java object whose content is
 * an IncrementingIdType holding an Integer value. Apart from construction, every operation is
 * forwarded reflectively. The element's Gosu type is resolved once by full name through TYPE.
 * Value access then goes through that type's "$Value" property, and parsing goes through its
 * static "parse" methods. Both lazy types are resolved before the XmlElement superclass is built,
 * so the type system must know both names by the time the first instance is created.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class Db2ActivityDetails_UtilityId extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name that both public constructors fix for every instance; only the protected
   * constructor can give a subclass a different name.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "utility_id", "" );
  /**
   * The element's own IType, looked up by full name on the first get() and reused afterwards. The
   * lookup is guarded by the type system's global lock passed to the LockingLazyVar. Every
   * getValue, setValue and parse call reaches its TypeInfo through this field.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_UtilityId" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Type of the content object, resolved lazily in the same way as TYPE and passed to the
   * superclass as the schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.IncrementingIdType" );
    }
  };

  /**
   * Starts from a newly constructed IncrementingIdType, so a new element always has a content
   * object to read and write through.
   */
  public Db2ActivityDetails_UtilityId() {
    this( new IncrementingIdType() );
  }

  /**
   * The first construction triggers both lazy lookups, so type resolution happens at first use
   * rather than at class load.
   */
  public Db2ActivityDetails_UtilityId( IncrementingIdType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content. Content that is not an
   * IncrementingIdType would make the cast in getTypeInstance throw ClassCastException.
   */
  protected Db2ActivityDetails_UtilityId( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public IncrementingIdType getTypeInstance() {
    return (IncrementingIdType)super.getTypeInstance();
  }

  public void setTypeInstance( IncrementingIdType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Finds the "$Value" property and its accessor on every call, since only the IType is cached,
   * then casts the accessor's result to Integer.
   */
  public java.lang.Integer getValue() {
    return (java.lang.Integer)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Mirror of getValue: resolves "$Value" again and hands this element and the Integer to its
   * accessor.
   */
  public void setValue( java.lang.Integer param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload looks up the static "parse" method whose parameter types match its own and
   * invokes it with a null receiver because that method is static. It then casts the result to
   * this class.
   */
  public static Db2ActivityDetails_UtilityId parse( byte[] byteArray ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( byte[].class )
    ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }

  /**
   * The two-argument lookup must list the source type first and XmlParseOptions second, matching
   * the order of the values in the argument array.
   */
  public static Db2ActivityDetails_UtilityId parse( byte[] byteArray, XmlParseOptions options ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( byte[].class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {byteArray,options} );
  }

  public static Db2ActivityDetails_UtilityId parse( File file ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( File.class )
    ).getCallHandler().handleCall( null, new Object[] {file} );
  }

  public static Db2ActivityDetails_UtilityId parse( File file, XmlParseOptions options ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( File.class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {file,options} );
  }

  public static Db2ActivityDetails_UtilityId parse( InputStream inputStream ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( InputStream.class )
    ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }

  public static Db2ActivityDetails_UtilityId parse( InputStream inputStream, XmlParseOptions options ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( InputStream.class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {inputStream,options} );
  }

  public static Db2ActivityDetails_UtilityId parse( Reader reader ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( Reader.class )
    ).getCallHandler().handleCall( null, new Object[] {reader} );
  }

  public static Db2ActivityDetails_UtilityId parse( Reader reader, XmlParseOptions options ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( Reader.class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {reader,options} );
  }

  public static Db2ActivityDetails_UtilityId parse( String xmlString ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( String.class )
    ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }

  public static Db2ActivityDetails_UtilityId parse( String xmlString, XmlParseOptions options ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( String.class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {xmlString,options} );
  }

  /**
   * The URL is passed on as an object without being opened here, so any reading or I/O failure
   * happens inside the resolved parse method.
   */
  public static Db2ActivityDetails_UtilityId parse( URL url ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( URL.class )
    ).getCallHandler().handleCall( null, new Object[] {url} );
  }

  public static Db2ActivityDetails_UtilityId parse( URL url, XmlParseOptions options ) {
    return (Db2ActivityDetails_UtilityId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( URL.class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {url,options} );
  }

}
