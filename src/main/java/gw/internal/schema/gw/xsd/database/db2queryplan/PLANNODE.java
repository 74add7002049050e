/*
 * Gives typed Java access to a PLANNODE XML element from the db2queryplan schema by layering named
 * getters, setters and static parse overloads over the generic XmlElement base. The class declares
 * no instance fields: each property call fetches the runtime element type through the lazily
 * resolved TYPE, looks up a property by its string name and reads or writes through that
 * property's accessor against this element. Each parse overload looks up the runtime "parse"
 * method whose parameter types match its own and invokes it with a null receiver, as for a static
 * call. The public constructors fix the element name to $QNAME and pass both lazily resolved
 * types, so one built with no arguments wraps a fresh anonymous complex-type instance.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan;

import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_ARGUMENTS;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_CHILDREN;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_COLUMN_COUNT;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_COLUMN_NAMES;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_LEVEL;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_NODENAME;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OBJNAME;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_PREDICATES;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_SOURCE_ID;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_STREAM_COUNT;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_TARGET_ID;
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
 * Child elements come in two shapes here. Simple-valued ones (COLUMN_COUNT, COLUMN_NAMES, LEVEL,
 * NODENAME, OBJNAME, SOURCE_ID, STREAM_COUNT, TARGET_ID) each have a value getter returning
 * String, Long or Double and a second getter with the _elem suffix that returns the matching
 * wrapper class. ARGUMENTS, CHILDREN, OPERATOR and PREDICATES have only the wrapper getter. Each
 * setter carries a trailing $ and writes through the same accessor its getter reads from. Because
 * every lookup uses a literal property or method name, a misspelt string still compiles and shows
 * up only when the call runs.
 */
public class PLANNODE extends XmlElement implements IXmlGeneratedClass
{
  //## constructor: PLANNODE_gw_xsd_database_db2queryplan_anonymous_types_complex_PLANNODE()
  public PLANNODE()
  {
    //## constructorBody: PLANNODE_gw_xsd_database_db2queryplan_anonymous_types_complex_PLANNODE()
    this(new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE());
  }

  //## constructor: PLANNODE_gw_xsd_database_db2queryplan_anonymous_types_complex_PLANNODE(QName, IType, IType, AnyType)
  protected PLANNODE(QName expectedQName, IType expectedType, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    //## constructorBody: PLANNODE_gw_xsd_database_db2queryplan_anonymous_types_complex_PLANNODE(QName, IType, IType, AnyType)
    super(expectedQName, expectedType, schemaDefinedTypeInstanceType, typeInstance);
  }

  //## constructor: PLANNODE_gw_xsd_database_db2queryplan_anonymous_types_complex_PLANNODE(AnyType)
  public PLANNODE(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE typeInstance)
  {
    //## constructorBody: PLANNODE_gw_xsd_database_db2queryplan_anonymous_types_complex_PLANNODE(AnyType)
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Narrows the base getter to this element's complex content type. The cast holds when the
   * content came from the public constructors or the typed setter below. The protected constructor
   * accepts any AnyType, so a subclass that passes some other content type would make this cast
   * throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE getTypeInstance()
  {
    // The cast is a plain Java cast, so a null content instance passes through it and is returned
    // as null.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE) super.getTypeInstance();
  }

  /**
   * The parameter type is limited to the anonymous complex PLANNODE type, which keeps the cast in
   * getTypeInstance valid for content set through this method.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE param)
  {
    // Storage stays in the base class. A later getTypeInstance call or property access reads
    // whatever instance was passed here.
    super.setTypeInstance(param);
  }

  //## property: ARGUMENTS
  public PLANNODE_ARGUMENTS ARGUMENTS()
  {
    //## getterBody: ARGUMENTS()

    return (PLANNODE_ARGUMENTS) TYPE.get().getTypeInfo().getProperty("ARGUMENTS").getAccessor().getValue(this);
  }

  //## property: ARGUMENTS
  public void setARGUMENTS$(PLANNODE_ARGUMENTS param)
  {
    //## setterBody: ARGUMENTS(PLANNODE_ARGUMENTS)

    TYPE.get().getTypeInfo().getProperty("ARGUMENTS").getAccessor().setValue(this, param);
  }

  //## property: CHILDREN
  public PLANNODE_CHILDREN CHILDREN()
  {
    //## getterBody: CHILDREN()

    return (PLANNODE_CHILDREN) TYPE.get().getTypeInfo().getProperty("CHILDREN").getAccessor().getValue(this);
  }

  //## property: CHILDREN
  public void setCHILDREN$(PLANNODE_CHILDREN param)
  {
    //## setterBody: CHILDREN(PLANNODE_CHILDREN)

    TYPE.get().getTypeInfo().getProperty("CHILDREN").getAccessor().setValue(this, param);
  }

  //## property: COLUMN_COUNT
  public String COLUMN_COUNT()
  {
    //## getterBody: COLUMN_COUNT()

    return (String) TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT").getAccessor().getValue(this);
  }

  //## property: COLUMN_COUNT
  public void setCOLUMN_COUNT$(String param)
  {
    //## setterBody: COLUMN_COUNT(String)

    TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT").getAccessor().setValue(this, param);
  }

  //## property: COLUMN_COUNT_elem
  public PLANNODE_COLUMN_COUNT COLUMN_COUNT_elem()
  {
    //## getterBody: COLUMN_COUNT_elem()

    return (PLANNODE_COLUMN_COUNT) TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT_elem").getAccessor().getValue(this);
  }

  //## property: COLUMN_COUNT_elem
  public void setCOLUMN_COUNT_elem$(PLANNODE_COLUMN_COUNT param)
  {
    //## setterBody: COLUMN_COUNT_elem(PLANNODE_COLUMN_COUNT)

    TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT_elem").getAccessor().setValue(this, param);
  }

  //## property: COLUMN_NAMES
  public String COLUMN_NAMES()
  {
    //## getterBody: COLUMN_NAMES()

    return (String) TYPE.get().getTypeInfo().getProperty("COLUMN_NAMES").getAccessor().getValue(this);
  }

  //## property: COLUMN_NAMES
  public void setCOLUMN_NAMES$(String param)
  {
    //## setterBody: COLUMN_NAMES(String)

    TYPE.get().getTypeInfo().getProperty("COLUMN_NAMES").getAccessor().setValue(this, param);
  }

  //## property: COLUMN_NAMES_elem
  public PLANNODE_COLUMN_NAMES COLUMN_NAMES_elem()
  {
    //## getterBody: COLUMN_NAMES_elem()

    return (PLANNODE_COLUMN_NAMES) TYPE.get().getTypeInfo().getProperty("COLUMN_NAMES_elem").getAccessor().getValue(this);
  }

  //## property: COLUMN_NAMES_elem
  public void setCOLUMN_NAMES_elem$(PLANNODE_COLUMN_NAMES param)
  {
    //## setterBody: COLUMN_NAMES_elem(PLANNODE_COLUMN_NAMES)

    TYPE.get().getTypeInfo().getProperty("COLUMN_NAMES_elem").getAccessor().setValue(this, param);
  }

  //## property: LEVEL
  public Long LEVEL()
  {
    //## getterBody: LEVEL()

    return (Long) TYPE.get().getTypeInfo().getProperty("LEVEL").getAccessor().getValue(this);
  }

  //## property: LEVEL
  public void setLEVEL$(Long param)
  {
    //## setterBody: LEVEL(Long)

    TYPE.get().getTypeInfo().getProperty("LEVEL").getAccessor().setValue(this, param);
  }

  //## property: LEVEL_elem
  public PLANNODE_LEVEL LEVEL_elem()
  {
    //## getterBody: LEVEL_elem()

    return (PLANNODE_LEVEL) TYPE.get().getTypeInfo().getProperty("LEVEL_elem").getAccessor().getValue(this);
  }

  //## property: LEVEL_elem
  public void setLEVEL_elem$(PLANNODE_LEVEL param)
  {
    //## setterBody: LEVEL_elem(PLANNODE_LEVEL)

    TYPE.get().getTypeInfo().getProperty("LEVEL_elem").getAccessor().setValue(this, param);
  }

  //## property: NODENAME
  public String NODENAME()
  {
    //## getterBody: NODENAME()

    return (String) TYPE.get().getTypeInfo().getProperty("NODENAME").getAccessor().getValue(this);
  }

  //## property: NODENAME
  public void setNODENAME$(String param)
  {
    //## setterBody: NODENAME(String)

    TYPE.get().getTypeInfo().getProperty("NODENAME").getAccessor().setValue(this, param);
  }

  //## property: NODENAME_elem
  public PLANNODE_NODENAME NODENAME_elem()
  {
    //## getterBody: NODENAME_elem()

    return (PLANNODE_NODENAME) TYPE.get().getTypeInfo().getProperty("NODENAME_elem").getAccessor().getValue(this);
  }

  //## property: NODENAME_elem
  public void setNODENAME_elem$(PLANNODE_NODENAME param)
  {
    //## setterBody: NODENAME_elem(PLANNODE_NODENAME)

    TYPE.get().getTypeInfo().getProperty("NODENAME_elem").getAccessor().setValue(this, param);
  }

  //## property: OBJNAME
  public String OBJNAME()
  {
    //## getterBody: OBJNAME()

    return (String) TYPE.get().getTypeInfo().getProperty("OBJNAME").getAccessor().getValue(this);
  }

  //## property: OBJNAME
  public void setOBJNAME$(String param)
  {
    //## setterBody: OBJNAME(String)

    TYPE.get().getTypeInfo().getProperty("OBJNAME").getAccessor().setValue(this, param);
  }

  //## property: OBJNAME_elem
  public PLANNODE_OBJNAME OBJNAME_elem()
  {
    //## getterBody: OBJNAME_elem()

    return (PLANNODE_OBJNAME) TYPE.get().getTypeInfo().getProperty("OBJNAME_elem").getAccessor().getValue(this);
  }

  //## property: OBJNAME_elem
  public void setOBJNAME_elem$(PLANNODE_OBJNAME param)
  {
    //## setterBody: OBJNAME_elem(PLANNODE_OBJNAME)

    TYPE.get().getTypeInfo().getProperty("OBJNAME_elem").getAccessor().setValue(this, param);
  }

  //## property: OPERATOR
  public PLANNODE_OPERATOR OPERATOR()
  {
    //## getterBody: OPERATOR()

    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getProperty("OPERATOR").getAccessor().getValue(this);
  }

  //## property: OPERATOR
  public void setOPERATOR$(PLANNODE_OPERATOR param)
  {
    //## setterBody: OPERATOR(PLANNODE_OPERATOR)

    TYPE.get().getTypeInfo().getProperty("OPERATOR").getAccessor().setValue(this, param);
  }

  //## property: PREDICATES
  public PLANNODE_PREDICATES PREDICATES()
  {
    //## getterBody: PREDICATES()

    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getProperty("PREDICATES").getAccessor().getValue(this);
  }

  //## property: PREDICATES
  public void setPREDICATES$(PLANNODE_PREDICATES param)
  {
    //## setterBody: PREDICATES(PLANNODE_PREDICATES)

    TYPE.get().getTypeInfo().getProperty("PREDICATES").getAccessor().setValue(this, param);
  }

  //## property: SOURCE_ID
  public Long SOURCE_ID()
  {
    //## getterBody: SOURCE_ID()

    return (Long) TYPE.get().getTypeInfo().getProperty("SOURCE_ID").getAccessor().getValue(this);
  }

  //## property: SOURCE_ID
  public void setSOURCE_ID$(Long param)
  {
    //## setterBody: SOURCE_ID(Long)

    TYPE.get().getTypeInfo().getProperty("SOURCE_ID").getAccessor().setValue(this, param);
  }

  //## property: SOURCE_ID_elem
  public PLANNODE_SOURCE_ID SOURCE_ID_elem()
  {
    //## getterBody: SOURCE_ID_elem()

    return (PLANNODE_SOURCE_ID) TYPE.get().getTypeInfo().getProperty("SOURCE_ID_elem").getAccessor().getValue(this);
  }

  //## property: SOURCE_ID_elem
  public void setSOURCE_ID_elem$(PLANNODE_SOURCE_ID param)
  {
    //## setterBody: SOURCE_ID_elem(PLANNODE_SOURCE_ID)

    TYPE.get().getTypeInfo().getProperty("SOURCE_ID_elem").getAccessor().setValue(this, param);
  }

  //## property: STREAM_COUNT
  public Double STREAM_COUNT()
  {
    //## getterBody: STREAM_COUNT()

    return (Double) TYPE.get().getTypeInfo().getProperty("STREAM_COUNT").getAccessor().getValue(this);
  }

  //## property: STREAM_COUNT
  public void setSTREAM_COUNT$(Double param)
  {
    //## setterBody: STREAM_COUNT(Double)

    TYPE.get().getTypeInfo().getProperty("STREAM_COUNT").getAccessor().setValue(this, param);
  }

  //## property: STREAM_COUNT_elem
  public PLANNODE_STREAM_COUNT STREAM_COUNT_elem()
  {
    //## getterBody: STREAM_COUNT_elem()

    return (PLANNODE_STREAM_COUNT) TYPE.get().getTypeInfo().getProperty("STREAM_COUNT_elem").getAccessor().getValue(this);
  }

  //## property: STREAM_COUNT_elem
  public void setSTREAM_COUNT_elem$(PLANNODE_STREAM_COUNT param)
  {
    //## setterBody: STREAM_COUNT_elem(PLANNODE_STREAM_COUNT)

    TYPE.get().getTypeInfo().getProperty("STREAM_COUNT_elem").getAccessor().setValue(this, param);
  }

  //## property: TARGET_ID
  public Long TARGET_ID()
  {
    //## getterBody: TARGET_ID()

    return (Long) TYPE.get().getTypeInfo().getProperty("TARGET_ID").getAccessor().getValue(this);
  }

  //## property: TARGET_ID
  public void setTARGET_ID$(Long param)
  {
    //## setterBody: TARGET_ID(Long)

    TYPE.get().getTypeInfo().getProperty("TARGET_ID").getAccessor().setValue(this, param);
  }

  //## property: TARGET_ID_elem
  public PLANNODE_TARGET_ID TARGET_ID_elem()
  {
    //## getterBody: TARGET_ID_elem()

    return (PLANNODE_TARGET_ID) TYPE.get().getTypeInfo().getProperty("TARGET_ID_elem").getAccessor().getValue(this);
  }

  //## property: TARGET_ID_elem
  public void setTARGET_ID_elem$(PLANNODE_TARGET_ID param)
  {
    //## setterBody: TARGET_ID_elem(PLANNODE_TARGET_ID)

    TYPE.get().getTypeInfo().getProperty("TARGET_ID_elem").getAccessor().setValue(this, param);
  }

  //## function: parse(Byte[])
  public static PLANNODE parse(byte[] byteArray)
  {
    //## returnStatement: parse(Byte[])
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  //## function: parse(Byte[], XmlParseOptions)
  public static PLANNODE parse(byte[] byteArray, XmlParseOptions options)
  {
    //## returnStatement: parse(Byte[], XmlParseOptions)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  //## function: parse(File)
  public static PLANNODE parse(File file)
  {
    //## returnStatement: parse(File)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  //## function: parse(File, XmlParseOptions)
  public static PLANNODE parse(File file, XmlParseOptions options)
  {
    //## returnStatement: parse(File, XmlParseOptions)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  //## function: parse(InputStream)
  public static PLANNODE parse(InputStream inputStream)
  {
    //## returnStatement: parse(InputStream)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  //## function: parse(InputStream, XmlParseOptions)
  public static PLANNODE parse(InputStream inputStream, XmlParseOptions options)
  {
    //## returnStatement: parse(InputStream, XmlParseOptions)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  //## function: parse(Reader)
  public static PLANNODE parse(Reader reader)
  {
    //## returnStatement: parse(Reader)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  //## function: parse(Reader, XmlParseOptions)
  public static PLANNODE parse(Reader reader, XmlParseOptions options)
  {
    //## returnStatement: parse(Reader, XmlParseOptions)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  //## function: parse(String)
  public static PLANNODE parse(String xmlString)
  {
    //## returnStatement: parse(String)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  //## function: parse(String, XmlParseOptions)
  public static PLANNODE parse(String xmlString, XmlParseOptions options)
  {
    //## returnStatement: parse(String, XmlParseOptions)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  //## function: parse(URL)
  public static PLANNODE parse(URL url)
  {
    //## returnStatement: parse(URL)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  //## function: parse(URL, XmlParseOptions)
  public static PLANNODE parse(URL url, XmlParseOptions options)
  {
    //## returnStatement: parse(URL, XmlParseOptions)
    return (PLANNODE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Runtime type of the PLANNODE element. Every getter, setter and parse overload starts with
   * TYPE.get(), so the first such call does the lookup and later calls reuse the cached result.
   * The value is public, so code outside this class can use the same resolved type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    // Runs on the first get() under the type system's global lock, as set by the constructor
    // argument above. Deferring the lookup until then means that loading this class does not by
    // itself query the type system.
    protected IType init() {
      // The name given here has to match the one the type system uses for this element. Every
      // property name and parse signature used above is looked up on the type this returns.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.PLANNODE");
    }
  };

  //## field: PLANNODE_gw_xsd_database_db2queryplan_anonymous_types_complex_PLANNODE
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
      // Resolved lazily, like TYPE. It is needed only by the public content-taking constructor,
      // where it is passed as the schema-defined type of the content instance.
      protected IType init() {
        // Names the anonymous complex type that holds the element's content. This is the same type
        // as the Java class created in the no-argument constructor and returned by
        // getTypeInstance, and it differs from TYPE's name only by the anonymous.types.complex
        // segment.
        return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE");
      }
  };


  /**
   * Each child-element name is built with the three-argument QName constructor, which takes
   * namespace URI, local part and prefix in that order. The local part here matches the ARGUMENTS
   * property name used in the string lookups above.
   */
  static public final QName $ELEMENT_QNAME_ARGUMENTS = new QName( "", "ARGUMENTS", "");
  /**
   * CHILDREN is exposed above only as its wrapper type PLANNODE_CHILDREN and has no separate value
   * getter.
   */
  static public final QName $ELEMENT_QNAME_CHILDREN = new QName( "", "CHILDREN", "");
  /**
   * There is one QName per child element, but COLUMN_COUNT is reached through two property names
   * above, COLUMN_COUNT as a String and COLUMN_COUNT_elem as the wrapper.
   */
  static public final QName $ELEMENT_QNAME_COLUMN_COUNT = new QName( "", "COLUMN_COUNT", "");
  /**
   * Like COLUMN_COUNT, this child has a String value getter and an _elem wrapper getter.
   */
  static public final QName $ELEMENT_QNAME_COLUMN_NAMES = new QName( "", "COLUMN_NAMES", "");
  /**
   * The matching value getter returns Long, so the accessor's result is cast to Long rather than
   * parsed from text in this class.
   */
  static public final QName $ELEMENT_QNAME_LEVEL = new QName( "", "LEVEL", "");
  /**
   * Paired above with NODENAME as a String and NODENAME_elem as the wrapper.
   */
  static public final QName $ELEMENT_QNAME_NODENAME = new QName( "", "NODENAME", "");
  /**
   * Paired above with OBJNAME as a String and OBJNAME_elem as the wrapper.
   */
  static public final QName $ELEMENT_QNAME_OBJNAME = new QName( "", "OBJNAME", "");
  /**
   * OPERATOR has only the wrapper getter, PLANNODE_OPERATOR, so any value inside it is reached
   * through that object.
   */
  static public final QName $ELEMENT_QNAME_OPERATOR = new QName( "", "OPERATOR", "");
  /**
   * PREDICATES, like ARGUMENTS and CHILDREN, is reached above only through its wrapper type.
   */
  static public final QName $ELEMENT_QNAME_PREDICATES = new QName( "", "PREDICATES", "");
  /**
   * The value getter for this child returns Long, and SOURCE_ID_elem returns the wrapper.
   */
  static public final QName $ELEMENT_QNAME_SOURCE_ID = new QName( "", "SOURCE_ID", "");
  /**
   * The only child read as a Double. STREAM_COUNT() casts the accessor's result to Double, while
   * STREAM_COUNT_elem returns the wrapper.
   */
  static public final QName $ELEMENT_QNAME_STREAM_COUNT = new QName( "", "STREAM_COUNT", "");
  /**
   * Read above as a Long through TARGET_ID() or as the wrapper through TARGET_ID_elem.
   */
  static public final QName $ELEMENT_QNAME_TARGET_ID = new QName( "", "TARGET_ID", "");

  /**
   * Name of the PLANNODE element itself, built the same way as the child names. The public
   * content-taking constructor always passes this name, so every instance built through the public
   * constructors carries it. Only the protected constructor lets a subclass supply a different
   * expected name.
   */
  static public final QName $QNAME = new QName( "", "PLANNODE", "");

}
