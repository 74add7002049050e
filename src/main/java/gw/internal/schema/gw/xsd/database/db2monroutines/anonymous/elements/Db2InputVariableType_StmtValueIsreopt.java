/*
 * Wraps one XML element whose content is a complex-type object holding a string value and an
 * integer id, with typed access to both. Shared static handles resolve the element type and the
 * content type by full name, lazily and under the type system's global lock, on first use.
 * Construction hands the element name, both types and the content object to XmlElement. Value and
 * id access and all parse overloads look up a named property or a static parse method on the
 * element type's info and invoke it, so each call depends on that lookup succeeding and on the
 * cast of its result.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

@SuppressWarnings("all")
public class Db2InputVariableType_StmtValueIsreopt extends gw.xml.XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name of the id attribute, made public so callers can address the attribute directly.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Id = new javax.xml.namespace.QName( "", "id", "" );
  /**
   * Fixed element name used by the public constructors.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isreopt", "" );
  /**
   * Resolved once on the first get() while holding the global type-system lock and reused
   * afterwards; the reflective accessors and parse methods below all rely on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2InputVariableType_StmtValueIsreopt" ); } };
  /**
   * Type of the wrapped content object; the superclass receives it together with TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsreopt" ); } };
  private static final long FINGERPRINT = -439312705767404099L;

  public Db2InputVariableType_StmtValueIsreopt()
  {
    // Creates a new content object for each element, so no two default-built elements share
    // content.
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsreopt() );
  }

  public Db2InputVariableType_StmtValueIsreopt(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsreopt type)
  {
    // Forces both lazy type handles before the superclass stores the content.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type );
  }

  /**
   * Hook for subclasses that need a different element name or types than the defaults.
   */
  protected Db2InputVariableType_StmtValueIsreopt( javax.xml.namespace.QName localName, IType type, IType typeInstanceType, AnyType t)
  {
    super( localName, type, typeInstanceType, t );
  }

  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsreopt getTypeInstance()
  {
    // Casts the stored content back to this element's content class; any other content held by the
    // superclass makes this throw.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsreopt)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsreopt param)
  {
    // Typed overload that limits the argument to this element's content class before handing it to
    // the superclass.
    super.setTypeInstance( param );
  }

  public String getValue()
  {
    // Fetches the "$Value" property from the element type's info and reads it through its
    // accessor; nothing is cached between calls.
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  public Integer Id()
  {
    // The id is read reflectively from the "Id" property and cast to Integer, which also accepts
    // null.
    return (Integer)TYPE.get().getTypeInfo().getProperty( "Id" ).getAccessor().getValue( this );
  }

  public void setId$( Integer param )
  {
    // Stores the id through the "Id" property's accessor, so Id reads back what was written here.
    TYPE.get().getTypeInfo().getProperty( "Id" ).getAccessor().setValue( this, param );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( byte[] bytes )
  {
    // Looks up the static parse method by its byte[] parameter type, invokes it with a null target
    // and casts the result to this element class.
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bytes );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( byte[] bytes, gw.xml.XmlParseOptions xmlParseOptions )
  {
    // Adding the options type to the lookup selects the two-argument parse method.
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, bytes, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( java.io.File file )
  {
    // File input, dispatched the same way.
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( java.io.File file, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( java.io.InputStream inputStream )
  {
    // InputStream input, dispatched on the stream type.
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( java.io.Reader reader )
  {
    // Reader input, dispatched on the Reader type.
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( java.io.Reader reader, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( String str )
  {
    // String input resolves to its own parse method, distinct from the byte[] one.
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, str );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( String str, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, str, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( java.net.URL url )
  {
    // URL input; the result is cast to this class like every other overload.
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static Db2InputVariableType_StmtValueIsreopt parse( java.net.URL url, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueIsreopt)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, xmlParseOptions );
  }
}
