/*
 * Represents the XML element sqltempspace_threshold_violated in the DB2 monitoring namespace. Its
 * content is a ThresholdYesNoType instance stored by the XmlElement base class. The element type
 * and content type are fetched by full name from the type system on first use and cached in static
 * lazy holders that all instances share. The Short value accessors and each parse overload look up
 * the $Value property or a parse method on the resolved type's type info and delegate to it. Both
 * type names must therefore resolve before any of these members works.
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

public class Db2ActivityDetails_SqltempspaceThresholdViolated extends XmlElement implements IXmlGeneratedClass {private static final long FINGERPRINT = -439312705767404099L;
  // GENERATED
  
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "sqltempspace_threshold_violated", "");
  /**
   * Computed lazily, once, while holding the type system's global lock, so concurrent first access
   * yields one shared IType. Constructors, getValue, setValue and all parse methods depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init( )
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqltempspaceThresholdViolated" );
    }
  };
  /**
   * Holds the schema type of the content instance. The public constructor passes it to the base
   * class with TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init( )
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType" );
    }
  };
  
  // CONSTRUCTORS - mirror super()
  public Db2ActivityDetails_SqltempspaceThresholdViolated()
  {
    // The default constructor supplies a new, empty ThresholdYesNoType, then continues through the
    // typed constructor.
    this(new ThresholdYesNoType());
  }
  
  public Db2ActivityDetails_SqltempspaceThresholdViolated(ThresholdYesNoType typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * For subclasses that supply their own name and types. The content is typed only as AnyType, so
   * ThresholdYesNoType is not enforced on this path.
   */
  protected Db2ActivityDetails_SqltempspaceThresholdViolated(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType getTypeInstance() {
    // Downcasts the base class's content. Content of a different type, stored through the
    // protected constructor, makes this cast throw ClassCastException.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType)super.getTypeInstance();
  }
  
    public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType typeInst)
  {
    super.setTypeInstance(typeInst);
  }
  
  
  public Short getValue() {
    // Goes through the $Value property accessor of the resolved type, not a field, and casts the
    // result to Short. Any other boxed type fails the cast.
    return (Short)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(Short value) {
    // Hands the value directly to the $Value accessor; this method checks nothing itself.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  // ------------------------------------------------------------------------------------------------
  // STATIC METHODS -- parse()
  // ------------------------------------------------------------------------------------------------
  
  // parse( byte[] )
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( byte[] bs ) {
    // Finds the static parse method that takes exactly byte[] on the type info. It calls that
    // method with a null receiver, since no instance exists yet, and casts the result to this
    // class.
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null , bs  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( byte[] bs, XmlParseOptions options) {
    // Selecting the overload with options needs both byte[] and XmlParseOptions to match in the
    // lookup.
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , bs , options  );
  }
  // parse( File )
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( File file ) {
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null , file  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( File file, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , file , options );
  }
  // parse( InputStream )
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( InputStream is ) {
    // The InputStream is forwarded as is; this method does not close it.
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null , is  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( InputStream is, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , is , options );
  }
  // parse( Reader )
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( Reader reader ) {
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null , reader  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , reader , options );
  }
  // parse( String )
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( String xmlstring ) {
    // A String input takes the same route, with the lookup keyed on String.
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null , xmlstring  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( String xmlstring, XmlParseOptions options) {
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , xmlstring , options );
  }
    // parse( URL )
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( URL url ) {
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null , url  );
  }
  public static Db2ActivityDetails_SqltempspaceThresholdViolated parse( URL url, XmlParseOptions options) {
    // The URL forms complete the set; each overload repeats the type-info lookup on every call
    // rather than caching the method.
    return (Db2ActivityDetails_SqltempspaceThresholdViolated)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null , url , options );
  }
}
