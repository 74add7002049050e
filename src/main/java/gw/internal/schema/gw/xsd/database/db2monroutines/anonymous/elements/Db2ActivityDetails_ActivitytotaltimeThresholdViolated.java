/*
 * Wraps one XML element whose content is a ThresholdYesNoType value, exposing it as a typed
 * XmlElement. The static QName fixes the element's name. TYPE and TYPEINSTANCETYPE lazily resolve
 * the element type and its content type from the type system. The public constructors hand all
 * three, plus a content instance, to XmlElement. The value accessors and every parse factory run
 * reflectively through TYPE's type info, so TYPE must be resolvable by name before any of them is
 * used.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType;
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

public class Db2ActivityDetails_ActivitytotaltimeThresholdViolated extends XmlElement implements IXmlGeneratedClass  {

  /**
   * Built from a namespace URI and a local name. Both public constructors pass this name to
   * XmlElement, so every element they create carries it.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activitytotaltime_threshold_violated", "" );

  /**
   * Resolved on the first get() rather than at class load. The lookup runs under the type system's
   * global lock, so threads racing on the first call share one result, and later calls return the
   * cached IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivitytotaltimeThresholdViolated" );
    }
  };


  /**
   * Names the simple type the content must have. XmlElement receives it as the schema-defined type
   * of the type instance, alongside the instance itself.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType" );
    }
  };

  /**
   * Delegates to the typed constructor with a newly created ThresholdYesNoType as content, so an
   * element built this way already holds a content object for setValue to write into.
   */
  public Db2ActivityDetails_ActivitytotaltimeThresholdViolated(){
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType() );
  }

  public Db2ActivityDetails_ActivitytotaltimeThresholdViolated( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType typeInstance ){
    // Calling get() on both lazy vars here forces their lookups on the first construction. If
    // either name cannot be resolved, creating the element fails at this point.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Accepts any element name and any AnyType content, bypassing the fixed QName and the
   * ThresholdYesNoType restriction. If a caller passes other content, getTypeInstance below throws
   * ClassCastException.
   */
  protected Db2ActivityDetails_ActivitytotaltimeThresholdViolated(QName qName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qName, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited result. The public constructors and setTypeInstance accept only
   * ThresholdYesNoType, which keeps this cast valid on those paths.
   */
  public ThresholdYesNoType getTypeInstance() {
    return (ThresholdYesNoType) super.getTypeInstance();
  }

  public void setTypeInstance(ThresholdYesNoType param) {
    super.setTypeInstance(param) ;
  }

  /**
   * Reads the content through the "$Value" property, found in TYPE's type info on every call
   * rather than held in a field. The cast requires the accessor to return a Short or null.
   */
  @SuppressWarnings( "all" )
  public Short getValue(){
    return (Short) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor, so the stored value is whatever that property's
   * accessor makes of the Short passed in.
   */
  @SuppressWarnings( "all" )
  public void setValue(Short param){
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Looks up "parse" on TYPE's type info by the exact parameter ITypes, then invokes it with a
   * null receiver, as for a static method. The returned Object is cast to this class. The lookup
   * repeats on each call.
   */
  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(byte[] bytes){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[]{bytes} );
  }

  /**
   * Differs from the one-argument form only in the second IType and the extra argument. The IType
   * array's order must match the argument array, or the lookup finds no method or a different one.
   */
  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(byte[] bytes, XmlParseOptions options){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{bytes, options} );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(File file){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(File file, XmlParseOptions options){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  /**
   * The stream is handed to the call handler unchanged; this class neither reads nor closes it.
   */
  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(InputStream inputStream){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(InputStream inputStream, XmlParseOptions options){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(Reader reader){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class)} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(Reader reader, XmlParseOptions options){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * Java overload resolution sends any String argument here rather than to the File or URL forms,
   * so a path given as text is not treated as a File.
   */
  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(String string){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)} ).getCallHandler().handleCall( null, new Object[]{string} );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(String string, XmlParseOptions options){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{string, options} );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(URL url){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class)} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdViolated parse(URL url, XmlParseOptions options){
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

  /**
   * Holds the same value as in Db2ActivityDetails_AggsqltempspaceThresholdId and
   * Db2ActivityDetails_AggsqltempspaceThresholdValue.
   */
  private static final long FINGERPRINT = -439312705767404099L;

}
