/*
 * Wraps one XML element whose content is a complex-type object carrying a string value and an
 * integer id, and gives typed access to it. Two lazily resolved type handles are shared by every
 * instance and looked up by full name in the type system on first use: TYPE for the element and
 * TYPEINSTANCETYPE for its content. The constructors pass the element name, both types and the
 * content object to the XmlElement superclass. The value and id accessors and every parse overload
 * then work reflectively, fetching a named property or a matching static parse method from TYPE's
 * type info and casting what it returns.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

@SuppressWarnings("all")
public class Db2InputVariableType_StmtValueIsnull extends gw.xml.XmlElement implements IXmlGeneratedClass
{
  /**
   * Public qualified name of the id attribute, for callers that refer to the attribute by name
   * rather than through Id and setId$.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Id = new javax.xml.namespace.QName( "", "id", "" );
  /**
   * Element name that the public constructor passes to the superclass; only the protected
   * constructor lets a subclass supply a different one.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isnull", "" );
  /**
   * The element's type is resolved by full name on the first get(), under the type system's global
   * lock, and later calls reuse it; every accessor and parse overload goes through this handle, so
   * the name must match a type the type system can load or all of them fail.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2InputVariableType_StmtValueIsnull" ); } };
  /**
   * Type of the content object this element wraps, resolved the same lazy way and passed to the
   * superclass alongside TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsnull" ); } };
  private static final long FINGERPRINT = -439312705767404099L;

  public Db2InputVariableType_StmtValueIsnull()
  {
    // Delegates with a newly created content object, so each element built this way gets its own
    // instance rather than a shared one.
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsnull() );
  }

  public Db2InputVariableType_StmtValueIsnull(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsnull type)
  {
    // Both lazy handles are forced here, so the first construction pays for the type lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type );
  }

  /**
   * Lets a subclass choose its own name, types and content, skipping the defaults fixed by the
   * public constructors.
   */
  protected Db2InputVariableType_StmtValueIsnull( javax.xml.namespace.QName localName, IType type, IType typeInstanceType, AnyType t)
  {
    super( localName, type, typeInstanceType, t );
  }

  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsnull getTypeInstance()
  {
    // Narrows the superclass result; this throws ClassCastException if the superclass holds
    // content of any other type.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsnull)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2InputVariableType_StmtValueIsnull param)
  {
    super.setTypeInstance( param );
  }

  public String getValue()
  {
    // Reads through the reflective "$Value" property rather than a field; the property and its
    // accessor are looked up again on every call.
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  public Integer Id()
  {
    // Reads the "Id" property reflectively; the Integer cast lets a null result pass through
    // unchanged.
    return (Integer)TYPE.get().getTypeInfo().getProperty( "Id" ).getAccessor().getValue( this );
  }

  public void setId$( Integer param )
  {
    // Writes the "Id" property through the same reflective accessor that Id reads from.
    TYPE.get().getTypeInfo().getProperty( "Id" ).getAccessor().setValue( this, param );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( byte[] bytes )
  {
    // Finds the static parse method whose parameter types match byte[], calls it with a null
    // receiver because it is static, and casts the parsed element to this class.
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bytes );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( byte[] bytes, gw.xml.XmlParseOptions xmlParseOptions )
  {
    // Same lookup, with the options type added to the parameter list so that the two-argument
    // overload is selected.
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, bytes, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( java.io.File file )
  {
    // Dispatches to the parse method taking a File, in the same way as the byte[] form.
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( java.io.File file, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( java.io.InputStream inputStream )
  {
    // An InputStream source uses the same lookup keyed on the stream type.
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( java.io.Reader reader )
  {
    // The Reader form follows the same path, matched on the Reader type.
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( java.io.Reader reader, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( String str )
  {
    // Matched on String, so this resolves to a different parse method from the byte[], File and
    // stream overloads.
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, str );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( String str, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, str, xmlParseOptions );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( java.net.URL url )
  {
    // Resolves the URL overload; as with the others, the cast fails if the handler returns any
    // other type.
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static Db2InputVariableType_StmtValueIsnull parse( java.net.URL url, gw.xml.XmlParseOptions xmlParseOptions )
  {
    return (Db2InputVariableType_StmtValueIsnull)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, xmlParseOptions );
  }
}
