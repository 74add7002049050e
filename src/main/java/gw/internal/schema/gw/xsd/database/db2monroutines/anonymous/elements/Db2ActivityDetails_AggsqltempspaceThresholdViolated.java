/*
 * Wraps the aggsqltempspace_threshold_violated element, whose content is a ThresholdYesNoType, as
 * a typed XmlElement. Two static handles, TYPE for this element and TYPEINSTANCETYPE for its
 * content type, are looked up by full name in TypeSystem and passed to the XmlElement constructor.
 * Reading or writing the value and every parse overload do no work of their own: each looks up a
 * property or method by name on TYPE's type info, calls it reflectively and casts the result back.
 * The casts assume that type defines a $Value property holding a Short and parse methods matching
 * each overload's parameters.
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

/**
 * <pre>
 * <code>&lt;xs:element xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:db2mon="http://www.ibm.com/xmlns/prod/db2/mon" name="aggsqltempspace_threshold_violated" type="db2mon:ThresholdYesNoType"/>
 * </code>
 * </pre>
 */
public class Db2ActivityDetails_AggsqltempspaceThresholdViolated extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Namespace URI plus local name; the third QName argument is the prefix, left empty here.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon",  "aggsqltempspace_threshold_violated", "");
  /**
   * Resolves this element's runtime type by its full name; the getters and every parse overload go
   * through TYPE.get(), sharing TypeSystem's global lock with any other lookup on it.
   */
  public final static LockingLazyVar<IType> TYPE =  new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_AggsqltempspaceThresholdViolated" );
    }
  };
  
  /**
   * Type handle for the content type; both public constructors go through the one that hands it to
   * XmlElement as the schema-defined type of the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =  new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType" );
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Builds a fresh, unset ThresholdYesNoType and delegates, so a new element always has a content
   * instance rather than null.
   */
  public Db2ActivityDetails_AggsqltempspaceThresholdViolated() {
    this( new ThresholdYesNoType() );
  }
  
  /**
   * Binds the fixed element name and both resolved types, so TYPE and TYPEINSTANCETYPE are
   * resolved at the latest when the first element is built.
   */
  public Db2ActivityDetails_AggsqltempspaceThresholdViolated( ThresholdYesNoType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a subclass supply its own name, element type and content type, and accepts any AnyType as
   * the content.
   */
  protected Db2ActivityDetails_AggsqltempspaceThresholdViolated( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Narrows the inherited result by cast, which throws ClassCastException if the held instance is
   * not a ThresholdYesNoType.
   */
  public ThresholdYesNoType getTypeInstance() {
    return (ThresholdYesNoType) super.getTypeInstance();
  }
  
  /**
   * Accepts only ThresholdYesNoType, keeping the cast in getTypeInstance valid for values set
   * through this class.
   */
  public void setTypeInstance( ThresholdYesNoType param ) {
    super.setTypeInstance( param );
  }
  
  /**
   * Looks up the $Value property on the type info at each call, with no caching here, and casts
   * what its accessor returns to Short.
   */
  public Short getValue() {
    return (Short) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same $Value accessor as getValue, so a value set here is the one getValue
   * reads back.
   */
  public void setValue( Short param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  
  /**
   * Finds the static parse method whose parameter list is exactly (byte[]) and invokes it with a
   * null receiver because it is static; the result is cast to this class.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( byte[] byteArray ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class )}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  /**
   * The options overload resolves a separate two-parameter parse method, so options are passed
   * through rather than merged with a default.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( byte[] byteArray, XmlParseOptions options ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( File file ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(File.class )}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( File file, XmlParseOptions options ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(File.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( InputStream inputStream ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(InputStream.class )}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( InputStream inputStream, XmlParseOptions options ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(InputStream.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( Reader reader ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(Reader.class )}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( Reader reader, XmlParseOptions options ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(Reader.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  
  /**
   * The String overload takes the XML text itself, not a file path or URL.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( String xmlString ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class )}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( String xmlString, XmlParseOptions options ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  
  /**
   * Same lookup keyed on URL; any exception thrown by the resolved parse reaches the caller
   * unwrapped by this code.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( URL url ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(URL.class )}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  /**
   * Last of the eight source kinds, each paired with an options variant; all sixteen overloads
   * share this lookup-and-cast pattern.
   */
  public static Db2ActivityDetails_AggsqltempspaceThresholdViolated parse( URL url, XmlParseOptions options ) {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(URL.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
}
