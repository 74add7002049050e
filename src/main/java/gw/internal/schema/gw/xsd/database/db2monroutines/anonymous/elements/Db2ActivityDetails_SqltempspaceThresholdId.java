/*
 * Wraps the XML element sqltempspace_threshold_id from the DB2 monitoring namespace. Its content
 * is a DbObjectIdType instance, which is handed to the XmlElement base class. The element type and
 * content type are looked up by full name in the type system on first use, then cached in two
 * static lazy holders that all instances share. Reading and writing the Integer value, and every
 * parse overload, run no logic here: each looks up a property or method on the resolved type's
 * type info and delegates to it, so both names must resolve before these members work.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType;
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

public class Db2ActivityDetails_SqltempspaceThresholdId extends XmlElement implements IXmlGeneratedClass {private static final long FINGERPRINT = -439312705767404099L;
  // GENERATED
  
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "sqltempspace_threshold_id", "");
  /**
   * Resolved lazily under the type system's global lock, so threads that arrive first at the same
   * time share one lookup. Every constructor, getValue, setValue and parse call reads this holder.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init( )
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqltempspaceThresholdId" );
    }
  };
  /**
   * Names the schema type of the element's content. It goes to the base constructor with TYPE so
   * the element records what kind of instance it wraps.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init( )
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.DbObjectIdType" );
    }
  };
  
  // CONSTRUCTORS - mirror super()
  public Db2ActivityDetails_SqltempspaceThresholdId()
  {
    // Starts from a new, empty content instance, then takes the same path as the typed
    // constructor.
    this(new DbObjectIdType());
  }
  
  public Db2ActivityDetails_SqltempspaceThresholdId(DbObjectIdType typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass pass its own name and types. The content parameter is the broad AnyType, so
   * this path skips the DbObjectIdType restriction that the public constructor's signature
   * enforces.
   */
  protected Db2ActivityDetails_SqltempspaceThresholdId(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType getTypeInstance() {
    // Narrows the base result with a cast. If content of another type was set through the
    // protected constructor, the cast throws ClassCastException.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType)super.getTypeInstance();
  }
  
    public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType typeInst)
  {
    super.setTypeInstance(typeInst);
  }
  
  
  public Integer getValue() {
    // Reads the value through the type's $Value property accessor rather than a field, then casts
    // it to Integer. A value of another runtime type fails the cast.
    return (Integer)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(Integer value) {
    // Nothing is checked here; the value goes straight to the same $Value accessor that getValue
    // reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  // ------------------------------------------------------------------------------------------------
  // STATIC METHODS -- parse()
  // ------------------------------------------------------------------------------------------------
  
  // parse( byte[] )
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( byte[] bs ) {
    // Each parse overload finds the static parse method on the type info whose parameter types
    // match exactly, here byte[] alone. It invokes that method with a null receiver because the
    // method is static, and casts the result to this class.
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null , bs  );
  }
  /**
   * Adding options selects the two-parameter overload, so the lookup must match both byte[] and
   * XmlParseOptions.
   */
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( byte[] bs, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , bs , options  );
  }
  // parse( File )
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( File file ) {
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null , file  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( File file, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , file , options );
  }
  // parse( InputStream )
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( InputStream is ) {
    // This method itself neither opens nor closes the stream it is given.
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null , is  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( InputStream is, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , is , options );
  }
  // parse( Reader )
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( Reader reader ) {
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null , reader  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , reader , options );
  }
  // parse( String )
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( String xmlstring ) {
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null , xmlstring  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( String xmlstring, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , xmlstring , options );
  }
    // parse( URL )
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( URL url ) {
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null , url  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdId parse( URL url, XmlParseOptions options) {
    // The URL variants follow the same delegation as the other sources; only the parameter type
    // used in the lookup changes.
    return (Db2ActivityDetails_SqltempspaceThresholdId)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , url , options );
  }
}
