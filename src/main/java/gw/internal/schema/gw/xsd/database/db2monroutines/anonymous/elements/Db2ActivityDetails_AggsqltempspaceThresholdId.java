/*
 * Wraps one XML element whose content is a DbObjectIdType carrying an Integer value. A fixed QName
 * names the element. Two lazily resolved ITypes, the element type and the content type, are passed
 * with the content instance to XmlElement at construction. getValue, setValue and all parse
 * overloads work through TYPE's reflective type info instead of direct fields or parsers, so
 * resolving TYPE is the first step on each of those paths.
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

public class Db2ActivityDetails_AggsqltempspaceThresholdId extends XmlElement implements IXmlGeneratedClass  {

  /**
   * Namespace URI plus local name. The public constructors always use this name, while the
   * protected one lets a caller supply another.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "aggsqltempspace_threshold_id", "" );

  /**
   * Deferred until the first get(), which takes the type system's global lock. Concurrent first
   * callers therefore see one resolved IType, and each later get() returns that cached value.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_AggsqltempspaceThresholdId" );
    }
  };


  /**
   * Resolves the content's simple type by name. XmlElement receives it as the schema-defined type
   * against which the supplied type instance is held.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.DbObjectIdType" );
    }
  };

  /**
   * Chains to the typed constructor with a fresh DbObjectIdType, so the element always has a
   * content object before any value is set.
   */
  public Db2ActivityDetails_AggsqltempspaceThresholdId(){
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType() );
  }

  public Db2ActivityDetails_AggsqltempspaceThresholdId( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType typeInstance ){
    // Both get() calls run here, so the first element constructed triggers both type lookups. A
    // lookup failure surfaces from this constructor.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Takes any QName and any AnyType. Passing content that is not a DbObjectIdType leaves
   * getTypeInstance throwing ClassCastException when called.
   */
  protected Db2ActivityDetails_AggsqltempspaceThresholdId(QName qName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qName, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The cast holds whenever content came from the public constructors or the typed setter below,
   * since both accept only DbObjectIdType.
   */
  public DbObjectIdType getTypeInstance() {
    return (DbObjectIdType) super.getTypeInstance();
  }

  public void setTypeInstance(DbObjectIdType param) {
    super.setTypeInstance(param) ;
  }

  /**
   * Fetches the "$Value" property from TYPE's type info on each call and reads it for this
   * element. The result must be an Integer or null, or the cast throws.
   */
  @SuppressWarnings( "all" )
  public Integer getValue(){
    return (Integer) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so a value set here is what
   * getValue returns afterwards, as far as that accessor preserves it.
   */
  @SuppressWarnings( "all" )
  public void setValue(Integer param){
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Finds the "parse" method whose parameter ITypes match byte[] and calls it with a null
   * instance, as a static call. The handler returns Object, and the cast assumes it is this class.
   * No lookup is cached between calls.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(byte[] bytes){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[]{bytes} );
  }

  /**
   * The two-element IType array must list byte[] before XmlParseOptions, matching the argument
   * order in the Object array.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(byte[] bytes, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{bytes, options} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(File file){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(File file, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  /**
   * The InputStream passes through untouched; opening and closing it stay with the caller and the
   * invoked method.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(InputStream inputStream){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(InputStream inputStream, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(Reader reader){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class)} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(Reader reader, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * A String argument always lands here rather than on the File or URL overloads.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(String string){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)} ).getCallHandler().handleCall( null, new Object[]{string} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(String string, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{string, options} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(URL url){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class)} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdId parse(URL url, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

  /**
   * Equal to the FINGERPRINT of Db2ActivityDetails_ActivitytotaltimeThresholdViolated and
   * Db2ActivityDetails_AggsqltempspaceThresholdValue.
   */
  private static final long FINGERPRINT = -439312705767404099L;

}
