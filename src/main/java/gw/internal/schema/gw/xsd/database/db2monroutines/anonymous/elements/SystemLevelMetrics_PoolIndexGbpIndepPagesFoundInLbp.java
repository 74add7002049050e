/*
 * Wraps a single XML element, named by $QNAME, whose content object is a MetricValueType and whose
 * value reads back as a Long. Two lazily resolved type handles are involved: TYPE for the element
 * itself and TYPEINSTANCETYPE for its content, and the public constructors hand both to
 * XmlElement. Value access and all parse overloads go through TYPE's runtime type info rather than
 * fields or direct code. getValue and setValue use the "$Value" property accessor, and each parse
 * finds a matching static "parse" method and casts its result back to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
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

//noinspection ALL
public class SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element name given to XmlElement by the typed constructor; the empty third argument means no
   * prefix, so the namespace URI alone qualifies the local name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_indep_pages_found_in_lbp", "" );
  /**
   * Resolved by full name through the type system, under its global lock, the first time get()
   * runs. The public constructors, getValue, setValue and each parse overload read it, so no
   * lookup happens until one of them is used.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp" );
    }
  };
  /**
   * Schema-defined type of the element's content, passed to XmlElement alongside TYPE; only the
   * typed constructor reads it, which is why it can stay private.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates a new MetricValueType as content and delegates to the typed constructor, so the QName
   * and both type handles are set in one place.
   */
  public SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp() {
    this(new MetricValueType());
  }

  /**
   * Binds the given content to this element's fixed name and type handles; this call forces both
   * lazy type lookups if they have not run yet.
   */
  public SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp( MetricValueType typeInstance ) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and content instead of $QNAME, TYPE and
   * TYPEINSTANCETYPE. The content is typed only as AnyType here, so it must still be a
   * MetricValueType for getTypeInstance's cast to succeed.
   */
  protected SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the base result by cast; a stored instance of any other type raises ClassCastException
   * here.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Restricts the setter to MetricValueType, the same type getTypeInstance casts to.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the "$Value" property on TYPE's type info on every call and reads it through its
   * accessor, then casts to Long; a null from the accessor passes through unchanged.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same reflective "$Value" accessor that getValue reads, so a value set here
   * is what getValue returns through that property.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this,param);
  }

  /**
   * Every parse overload follows this pattern: the TypeSystem.get class tokens pick the "parse"
   * method whose parameter types match, its call handler runs with a null receiver because the
   * method is static, and the result is cast to this class. The method lookup repeats on each
   * call.
   */
  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( byte[] byteArray ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall((Object) null, new Object[]{byteArray}));
  }

  /**
   * The options variant matches a two-parameter signature, so the handler gets the input first and
   * the options second, in the Object array's order.
   */
  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( byte[] byteArray,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{byteArray,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( File file ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall((Object) null, new Object[]{file}));
  }

  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( File file,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{file,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( InputStream inputStream ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall((Object) null, new Object[]{inputStream}));
  }

  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( InputStream inputStream,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{inputStream,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( Reader reader ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall((Object) null, new Object[]{reader}));
  }

  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( Reader reader,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{reader,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( String xmlString ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall((Object) null, new Object[]{xmlString}));
  }

  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( String xmlString,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{xmlString,options}));
  }

  /**
   * Only the class tokens differ between overloads; a URL input selects the URL signature just as
   * File or Reader select theirs.
   */
  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( URL url ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall((Object) null, new Object[]{url}));
  }

  public static SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp parse( URL url,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{url,options}));
  }
}
