/*
 * Wraps one XML element whose content is a simple-type value object of type Db2StringType_16, read
 * and written as a string; unlike its sibling elements it carries no id attribute. The element
 * type and the content type are resolved by full name on first use and shared by all instances.
 * The constructors pass the fixed element name, both types and the content to XmlElement. The
 * value accessors and all parse overloads look up a property or a static parse method on the
 * element type's info and call it reflectively, casting the result.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

@SuppressWarnings("all")
public class Db2InputVariableType_StmtValueType extends gw.xml.XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name given to the superclass by the public constructors.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_type", "" );
  /**
   * Lazy handle for the element type, resolved on the first get() under the type system's global
   * lock and reused afterwards; all reflective calls below go through it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2InputVariableType_StmtValueType" ); } };
  /**
   * The content type here is a simple type, not a complex one.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_16" ); } };
  private static final long FINGERPRINT = -439312705767404099L;

  public Db2InputVariableType_StmtValueType()
  {
    // Starts each element with its own new simple-type value object.
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_16() );
  }

  public Db2InputVariableType_StmtValueType(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_16 type)
  {
    // Resolves both type handles, then hands the name, types and content to the superclass.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type );
  }

  /**
   * Lets a subclass supply its own name, types and content.
   */
  protected Db2InputVariableType_StmtValueType( javax.xml.namespace.QName localName, IType type, IType typeInstanceType, AnyType t)
  {
    super( localName, type, typeInstanceType, t );
  }

  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_16 getTypeInstance()
  {
    // Narrows the stored content to the simple type; other content held by the superclass makes
    // the cast throw.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_16)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_16 param)
  {
    super.setTypeInstance( param );
  }

  public String getValue()
  {
    // Reads the string content through the reflective "$Value" property, looked up again on each
    // call.
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( String param )
  {
    // Writes the string content through that same "$Value" accessor.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  public static Db2InputVariableType_StmtValueType parse( byte[] bytes )
  {
    // Finds the static parse method taking byte[], calls it with a null target because it is
    // static, and casts the result to this element class.
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bytes );
  }

  public static Db2InputVariableType_StmtValueType parse( byte[] bytes, gw.xml.XmlParseOptions xmlParseOptions )
  {
    // Including the options type in the lookup picks the two-argument overload.
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, bytes, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueType parse( java.io.File file )
  {
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static Db2InputVariableType_StmtValueType parse( java.io.File file, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueType parse( java.io.InputStream inputStream )
  {
    // The stream overloads follow the same reflective path, matched on InputStream.
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Db2InputVariableType_StmtValueType parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueType parse( java.io.Reader reader )
  {
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Db2InputVariableType_StmtValueType parse( java.io.Reader reader, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueType parse( String str )
  {
    // String input matches its own parse method by parameter type.
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, str );
  }

  public static Db2InputVariableType_StmtValueType parse( String str, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, str, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueType parse( java.net.URL url )
  {
    // URL input; like every overload, it fails at the cast if the handler returns another type.
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static Db2InputVariableType_StmtValueType parse( java.net.URL url, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueType)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, xmlParseOptions );
  }
}
