/*
 * Wraps the OBJNAME element, with no namespace and a simple String schema value, as a typed
 * XmlElement. The constructors hand the XmlElement superclass two types resolved lazily by full
 * name: the element's runtime type and the simple String type. Value access and every parse
 * overload go through that runtime type, using its "$Value" property or a "parse" method chosen by
 * exact parameter types. The result is cast to the Java type.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

@SuppressWarnings({"UnusedDeclaration"})
public class PLANNODE_OBJNAME extends XmlElement implements IXmlGeneratedClass 
{

  // No namespace URI or prefix; both public constructors end up using this name.
  public static final QName $QNAME = new QName("", "OBJNAME", "");
  // Looked up at first use under the global type-system lock, not when the class loads; the
  // constructors, the value accessors and all parse overloads depend on it.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OBJNAME" );
    }
  };
  // The simple String schema content type, resolved lazily like TYPE and passed to the superclass.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" ); } };
  private static final long FINGERPRINT = 9091650529059279050L;

  public PLANNODE_OBJNAME()
  {
    // A new schema String instance, the fully qualified type rather than java.lang.String, gives
    // the element content before any value is set.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public PLANNODE_OBJNAME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Lets a subclass use a different name, different types and any AnyType content instead of
  // OBJNAME and the String types.
  protected PLANNODE_OBJNAME( QName elemName, IType schemaDefinedType, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( elemName, schemaDefinedType, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Gets the type instance of the current element.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance()
  {
    // The cast succeeds for content from the public constructors or setTypeInstance; other AnyType
    // content passed through the protected constructor would throw ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance(); 
  }
  
  /**
   * Sets the type instance of the current element.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance )
  {
    super.setTypeInstance( typeInstance ); 
  }
  
  /**
   * Gets the simple value of the element.
   */
  public java.lang.String getValue()
  {
    // Fetches the "$Value" property from the runtime type's info on each call and reads it through
    // its accessor for this element; setValue uses the same accessor to write.
    return (java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Sets the simple value of the element.
   */
  public void setValue( java.lang.String value )
  {
    ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, value );
  }

  // Looks up the "parse" method whose parameters are exactly {byte[]} and invokes its call handler
  // with a null receiver, as a static call; the result is cast to this class.
  public static PLANNODE_OBJNAME parse( byte[] byteArray )
  {
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( byte[].class )}).getCallHandler().handleCall(null , new Object[]{ byteArray } );
  }
  
  // The two-entry signature, byte[] then XmlParseOptions, must follow the order of the argument
  // array.
  public static PLANNODE_OBJNAME parse( byte[] byteArray, gw.xml.XmlParseOptions options )
  {
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null , new Object[]{ byteArray, options } );
  }
  
  public static PLANNODE_OBJNAME parse( java.io.File file )
  {
    // The type info and the method are looked up afresh on each call; only the type itself is held
    // lazily by TYPE.
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( java.io.File.class )}).getCallHandler().handleCall(null , new Object[]{ file } );
  }
  
  public static PLANNODE_OBJNAME parse( java.io.File file, gw.xml.XmlParseOptions options )
  {
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null , new Object[]{ file, options } );
  }
  
  public static PLANNODE_OBJNAME parse( java.io.InputStream is )
  {
    // The stream is handed over as is; reading it and closing it are left to the runtime parse
    // method.
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( java.io.InputStream.class )}).getCallHandler().handleCall(null , new Object[]{ is } );
  }
  
  public static PLANNODE_OBJNAME parse( java.io.InputStream is, gw.xml.XmlParseOptions options )
  {
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null , new Object[]{ is, options } );
  }
  
  public static PLANNODE_OBJNAME parse( java.io.Reader reader )
  {
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( java.io.Reader.class )}).getCallHandler().handleCall(null , new Object[]{ reader } );
  }
  
  public static PLANNODE_OBJNAME parse( java.io.Reader reader, gw.xml.XmlParseOptions options )
  {
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null , new Object[]{ reader, options } );
  }
  
  public static PLANNODE_OBJNAME parse( String string )
  {
    // String.class is java.lang.String here, not the schema String of the content, so the parse
    // method taking a Java string is chosen.
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( String.class )}).getCallHandler().handleCall(null , new Object[]{ string } );
  }
  
  public static PLANNODE_OBJNAME parse( String string, gw.xml.XmlParseOptions options )
  {
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null , new Object[]{ string, options } );
  }
  
  public static PLANNODE_OBJNAME parse( java.net.URL url )
  {
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( java.net.URL.class )}).getCallHandler().handleCall(null , new Object[]{ url } );
  }
  
  public static PLANNODE_OBJNAME parse( java.net.URL url, gw.xml.XmlParseOptions options )
  {
    // URL plus options, following the same two-entry signature as the other option overloads.
    return (PLANNODE_OBJNAME) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse",
      new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall(null , new Object[]{ url, options } );
  }
  
}
