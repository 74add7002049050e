/*
 * Wraps one XML element whose content is a ThresholdValueType holding a Long. The element's QName
 * is fixed, and its element type and content type are looked up lazily by name and handed to
 * XmlElement when an instance is built. Reading or writing the value and parsing from bytes,
 * files, streams, readers, strings or URLs all go through methods and properties found
 * reflectively on TYPE's type info. Nothing here works until the type system can resolve TYPE's
 * name.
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

public class Db2ActivityDetails_AggsqltempspaceThresholdValue extends XmlElement implements IXmlGeneratedClass  {

  /**
   * Namespace URI and local name for this element. Every instance from a public constructor gets
   * exactly this QName.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "aggsqltempspace_threshold_value", "" );

  /**
   * The type lookup waits for the first get() and runs under the type system's global lock. The
   * resolved IType is then reused by every constructor, accessor and parse call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_AggsqltempspaceThresholdValue" );
    }
  };


  /**
   * Resolved the same lazy way. It gives XmlElement the simple type that the content instance is
   * declared to have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdValueType" );
    }
  };

  /**
   * Supplies a newly created ThresholdValueType, so the element starts with a content object that
   * setValue can fill.
   */
  public Db2ActivityDetails_AggsqltempspaceThresholdValue(){
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType() );
  }

  public Db2ActivityDetails_AggsqltempspaceThresholdValue( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType typeInstance ){
    // The first construction forces both lazy lookups through get(), so a name the type system
    // cannot resolve makes this constructor fail.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a caller pick the QName and any AnyType content. If that content is not a
   * ThresholdValueType, the narrowing in getTypeInstance throws ClassCastException.
   */
  protected Db2ActivityDetails_AggsqltempspaceThresholdValue(QName qName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qName, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Safe to cast on the public paths, since the typed constructor and setTypeInstance accept only
   * ThresholdValueType.
   */
  public ThresholdValueType getTypeInstance() {
    return (ThresholdValueType) super.getTypeInstance();
  }

  public void setTypeInstance(ThresholdValueType param) {
    super.setTypeInstance(param) ;
  }

  /**
   * Looks up "$Value" on TYPE's type info each time and reads it from this element. The accessor
   * must return a Long or null for the cast to pass.
   */
  @SuppressWarnings( "all" )
  public Long getValue(){
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Goes through the same "$Value" accessor as getValue, keeping reads and writes on one property
   * definition.
   */
  @SuppressWarnings( "all" )
  public void setValue(Long param){
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Resolves "parse" by its exact parameter ITypes on TYPE's type info and invokes the call
   * handler with a null receiver, as for a static method. The returned Object is cast to this
   * class. The method lookup is repeated on every call.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(byte[] bytes){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[]{bytes} );
  }

  /**
   * With options, the lookup key becomes byte[] followed by XmlParseOptions. The Object array
   * passes the arguments in that same order.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(byte[] bytes, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{bytes, options} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(File file){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(File file, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(InputStream inputStream){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(InputStream inputStream, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  /**
   * The Reader goes to the handler as given; this method does not wrap, read or close it.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(Reader reader){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class)} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(Reader reader, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * Any String argument resolves to this overload at compile time rather than to the File or URL
   * variants.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(String string){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)} ).getCallHandler().handleCall( null, new Object[]{string} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(String string, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{string, options} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(URL url){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class)} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static Db2ActivityDetails_AggsqltempspaceThresholdValue parse(URL url, XmlParseOptions options){
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

  /**
   * Carries the same value as the FINGERPRINT constants in the other two element classes in this
   * package.
   */
  private static final long FINGERPRINT = -439312705767404099L;

}
