/*
 * Models the XML element sqltempspace_threshold_value in the DB2 monitoring namespace, with its
 * content held as a ThresholdValueType instance inside the XmlElement base. Two static lazy
 * holders, shared by every instance, resolve the element type and content type by full name from
 * the type system the first time either is needed. The Long value accessors and all parse
 * overloads delegate through the resolved type's type info: they look up the $Value property or a
 * parse method and call it. So the names in both holders must resolve before any of these calls
 * succeeds.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType;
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

public class Db2ActivityDetails_SqltempspaceThresholdValue extends XmlElement implements IXmlGeneratedClass {private static final long FINGERPRINT = -439312705767404099L;
  // GENERATED
  
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "sqltempspace_threshold_value", "");
  /**
   * Initialised once, on first get, under the type system's global lock, so concurrent first
   * callers see one result. It is the entry point for the constructors, the value accessors and
   * every parse overload.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init( )
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqltempspaceThresholdValue" );
    }
  };
  /**
   * Gives the schema type that the content instance belongs to. It is passed to the base
   * constructor next to TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init( )
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdValueType" );
    }
  };
  
  // CONSTRUCTORS - mirror super()
  public Db2ActivityDetails_SqltempspaceThresholdValue()
  {
    // Creates an empty ThresholdValueType and chains to the typed constructor, so both public
    // constructors end in one super call.
    this(new ThresholdValueType());
  }
  
  public Db2ActivityDetails_SqltempspaceThresholdValue(ThresholdValueType typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Open to subclasses that need a different element name or types. Because it accepts any AnyType
   * as content, the compile-time ThresholdValueType restriction of the public constructor does not
   * apply here.
   */
  protected Db2ActivityDetails_SqltempspaceThresholdValue(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType getTypeInstance() {
    // Casts the content the base class holds. Content of another type, set through the protected
    // constructor, causes a ClassCastException here.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType)super.getTypeInstance();
  }
  
    public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType typeInst)
  {
    super.setTypeInstance(typeInst);
  }
  
  
  public Long getValue() {
    // Fetches the value through the reflective $Value accessor on the resolved type and casts it
    // to Long. A result of another boxed type would fail the cast.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(Long value) {
    // Passes the value straight to the $Value accessor; this method performs no checks of its own.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  // ------------------------------------------------------------------------------------------------
  // STATIC METHODS -- parse()
  // ------------------------------------------------------------------------------------------------
  
  // parse( byte[] )
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( byte[] bs ) {
    // Resolves the one-argument parse method taking byte[] on the type info, calls it with a null
    // receiver because it is static, and casts the result to this class.
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null , bs  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( byte[] bs, XmlParseOptions options) {
    // The options form looks up the overload whose parameters are exactly byte[] and
    // XmlParseOptions, and passes both through.
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , bs , options  );
  }
  // parse( File )
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( File file ) {
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null , file  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( File file, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , file , options );
  }
  // parse( InputStream )
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( InputStream is ) {
    // The stream is handed on unchanged; this method does not close it.
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null , is  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( InputStream is, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , is , options );
  }
  // parse( Reader )
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( Reader reader ) {
    // A Reader follows the same lookup, keyed on the Reader class instead of InputStream.
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null , reader  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , reader , options );
  }
  // parse( String )
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( String xmlstring ) {
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null , xmlstring  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( String xmlstring, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , xmlstring , options );
  }
    // parse( URL )
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( URL url ) {
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null , url  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdValue parse( URL url, XmlParseOptions options) {
    // Like every overload above, the method is found again through the type info on each call.
    // Only the URL parameter type differs.
    return (Db2ActivityDetails_SqltempspaceThresholdValue)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , url , options );
  }
}
