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

public class Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId extends XmlElement implements IXmlGeneratedClass {

  /**
   * The empty third argument gives the name no prefix; namespace and local part alone identify the
   * element.
   */
  public static final QName $QNAME = 
      new QName(
          "http://www.ibm.com/xmlns/prod/db2/mon",
          "concurrentdbcoordactivities_wl_was_threshold_id",
          ""
          );

  

  /**
   * Resolved by name on first get() under the type system's global lock, so the lookup runs once
   * and never during class loading; every constructor and parse call depends on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId");
    }
  };
  
  /**
   * Resolves the type of the body content separately from the element type, on the same lock and
   * also only on first use.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
    }
  };

  
  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * Constructs this element with a new type instance.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId () {
    // Each element made this way gets its own fresh type instance, so no two default-built
    // elements share body state.
    this( new DbObjectIdType() );
  }
  
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ( DbObjectIdType typeInstance ) {
    // Calling get() here forces both lazy lookups, so the first construction pays the lookup cost
    // and fails there if either name cannot be resolved.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a subclass supply its own name and types; no check is made here that the type instance is
   * a DbObjectIdType, which getTypeInstance later assumes.
   */
  protected Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId (QName qname, IType type, IType typeInstanceType, AnyType typeInstance) {
    super( qname, type, typeInstanceType, typeInstance );
  }
  
  
  /**
   * Get type instance of this element.
   */
  @Override
  public DbObjectIdType getTypeInstance() {
    // Throws ClassCastException if a differently typed instance was passed through the protected
    // constructor.
    return (DbObjectIdType)( super.getTypeInstance() );
  }


  /**
   * Accepts only DbObjectIdType, keeping the cast in getTypeInstance valid for callers of this
   * overload.
   */
  public void setTypeInstance(DbObjectIdType param) {
    super.setTypeInstance(param);
  }


  
  /**
   * Get the text (body) value of this element.
   */
  public Integer getValue() {
    // The value is read through the "$Value" property of the resolved type rather than a field, so
    // the cast to Integer holds only while that property yields an Integer; a null value passes
    // through the cast unchanged.
    return (Integer) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }
  
  /**
   * Set the text (body) value of this element.
   */
  public void setValue(Integer param) {
    // Writes through the same reflective "$Value" property that getValue reads, so the two stay
    // consistent by construction.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param );
  }
  
  
  /**
   * Parse the given byte array and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( byte[] byteArray ) {
    // The receiver is null because "parse" is looked up as a static method on the resolved type;
    // the cast assumes that method returns an instance of this class.
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, byteArray );
  }
  
  /**
   * Parse the given byte array and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( byte[] byteArray , XmlParseOptions options ) {
    // Same static lookup as above, chosen by the two-parameter signature so the options reach the
    // parser.
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, byteArray, options);
  }

  /**
   * Parse the given file location and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( File file ) {
    // Overloads are distinguished only by the parameter types passed to getMethod, which must
    // match the runtime method exactly or the lookup fails.
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class)).getCallHandler().handleCall( null, file );
  }
  
  /**
   * Parse the given file location and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( File file , XmlParseOptions options ) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, file, options);
  }
  
  /**
   * Parse the given input stream and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( InputStream inputStream ) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall( null, inputStream );
  }
  
  /**
   * Parse the given input stream and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( InputStream inputStream , XmlParseOptions options ) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, inputStream, options);
  }

  /**
   * Parse the given character reader and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( Reader reader ) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall( null, reader );
  }
  
  /**
   * Parse the given character reader and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( Reader reader , XmlParseOptions options ) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, reader, options);
  }

  /**
   * Parse the given string and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( String xmlString ) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, xmlString );
  }
  
  /**
   * Parse the given string and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( String xmlString , XmlParseOptions options ) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, xmlString, options);
  }

  /**
   * Parse the url connection pointed to by the URL and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( URL url ) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class)).getCallHandler().handleCall( null, url );
  }
  
  /**
   * Parse the url connection pointed to by the URL and return an instance of this XML element.
   */
  public static Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId  parse( URL url , XmlParseOptions options ) {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, url, options);
  }

  
}
