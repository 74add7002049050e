/*
 * Maps the named complex XML type db2_input_variable_type onto Java getters and setters for five
 * child elements: stmt_value_data, stmt_value_index, stmt_value_isnull, stmt_value_isreopt and
 * stmt_value_type. Each child has a value property (String, or Integer for the index) and an _elem
 * property typed as its element class. The class keeps no per-instance fields. Every call takes
 * TYPE, which is resolved lazily by name under the global type-system lock, fetches its type info,
 * looks up the named property, and reads or writes through its accessor.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2InputVariableType_StmtValueData;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2InputVariableType_StmtValueIndex;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2InputVariableType_StmtValueIsnull;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2InputVariableType_StmtValueIsreopt;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2InputVariableType_StmtValueType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class Db2InputVariableType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * QName arguments are namespace URI, local name and prefix. Every name in this class uses the
   * same namespace URI and an empty prefix.
   */
  public static final QName $ELEMENT_QNAME_StmtValueData = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_data", "" );
  public static final QName $ELEMENT_QNAME_StmtValueIndex = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_index", "" );
  public static final QName $ELEMENT_QNAME_StmtValueIsnull = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isnull", "" );
  public static final QName $ELEMENT_QNAME_StmtValueIsreopt = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isreopt", "" );
  public static final QName $ELEMENT_QNAME_StmtValueType = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_type", "" );
  /**
   * Qualified name of this complex type itself, in the same namespace as its child elements.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "db2_input_variable_type", "" );
  /**
   * Looked up once on the first get() and shared by every instance and accessor. The runtime name
   * lacks this class's gw.internal.schema package prefix.
   */
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() )
      {
        protected gw.lang.reflect.IType init()
        {
          return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.complex.Db2InputVariableType" ) ;
        }
      } ;
  /**
   * Its init reads TYPE first, so fetching schema info always resolves the type too.
   * getSchemaInfoByType is called unqualified, from the enclosing class hierarchy.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() )
      {
        protected Object init()
        {
          IType type = TYPE.get() ;
          return getSchemaInfoByType( type ) ;
        }
      };
  private static final long FINGERPRINT = -439312705767404099L;

  public Db2InputVariableType( )
  {
    // Forces TYPE and then SCHEMAINFO before the superclass constructor runs, so the first
    // instance pays for both lookups.
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected Db2InputVariableType( IType type, Object schemaInfo )
  {
    // Lets a subclass pass its own runtime type and schema info instead of this class's.
    super( type, schemaInfo );
  }

  //===============================================================
  // Property: StmtValueData
  //===============================================================
  
  public String StmtValueData(  )
  {
    // Path for every getter here: TYPE.get(), then getTypeInfo(), then getProperty with the exact
    // name string, then getAccessor().getValue(this), then a cast to the declared return type.
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueData").getAccessor().getValue(this);
  }
  
  public void setStmtValueData$( String param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueData").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueData_elem
  //===============================================================
  
  public Db2InputVariableType_StmtValueData StmtValueData_elem(  )
  {
    // Element-object view of stmt_value_data. A mismatched class from the accessor throws
    // ClassCastException at this cast.
    return (Db2InputVariableType_StmtValueData)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueData_elem").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the _elem property's accessor, which is looked up under a different name than
   * the String property's.
   */
  public void setStmtValueData_elem$( Db2InputVariableType_StmtValueData param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueData_elem").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueIndex
  //===============================================================
  
  public Integer StmtValueIndex(  )
  {
    // Boxed Integer. Example: if the accessor returns 3, this returns Integer 3. If it returns
    // null, null is returned, and unboxing it to int would throw NullPointerException.
    return (Integer)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIndex").getAccessor().getValue(this);
  }
  
  /**
   * Accepts null as well as a number, since the parameter is boxed.
   */
  public void setStmtValueIndex$( Integer param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIndex").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueIndex_elem
  //===============================================================
  
  public Db2InputVariableType_StmtValueIndex StmtValueIndex_elem(  )
  {
    // Typed as the stmt_value_index element class rather than the Integer value.
    return (Db2InputVariableType_StmtValueIndex)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIndex_elem").getAccessor().getValue(this);
  }
  
  public void setStmtValueIndex_elem$( Db2InputVariableType_StmtValueIndex param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIndex_elem").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueIsnull
  //===============================================================
  
  public String StmtValueIsnull(  )
  {
    // Returned as a String, not a boolean; no parsing happens here.
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsnull").getAccessor().getValue(this);
  }
  
  public void setStmtValueIsnull$( String param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsnull").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueIsnull_elem
  //===============================================================
  
  public Db2InputVariableType_StmtValueIsnull StmtValueIsnull_elem(  )
  {
    // Element-object view of stmt_value_isnull, looked up under its own _elem property name.
    return (Db2InputVariableType_StmtValueIsnull)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsnull_elem").getAccessor().getValue(this);
  }
  
  public void setStmtValueIsnull_elem$( Db2InputVariableType_StmtValueIsnull param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsnull_elem").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueIsreopt
  //===============================================================
  
  public String StmtValueIsreopt(  )
  {
    // Plain String value of stmt_value_isreopt; no conversion is applied.
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsreopt").getAccessor().getValue(this);
  }
  
  public void setStmtValueIsreopt$( String param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsreopt").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueIsreopt_elem
  //===============================================================
  
  public Db2InputVariableType_StmtValueIsreopt StmtValueIsreopt_elem(  )
  {
    // Element object for stmt_value_isreopt, cast to its element class.
    return (Db2InputVariableType_StmtValueIsreopt)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsreopt_elem").getAccessor().getValue(this);
  }
  
  public void setStmtValueIsreopt_elem$( Db2InputVariableType_StmtValueIsreopt param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsreopt_elem").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueType
  //===============================================================
  
  public String StmtValueType(  )
  {
    // The property name string must match the type info exactly. Renaming the method leaves the
    // lookup unchanged.
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueType").getAccessor().getValue(this);
  }
  
  public void setStmtValueType$( String param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueType").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueType_elem
  //===============================================================
  
  public Db2InputVariableType_StmtValueType StmtValueType_elem(  )
  {
    // Element-object view of stmt_value_type.
    return (Db2InputVariableType_StmtValueType)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueType_elem").getAccessor().getValue(this);
  }
  
  /**
   * param goes to the accessor unchanged, so null is not filtered here.
   */
  public void setStmtValueType_elem$( Db2InputVariableType_StmtValueType param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueType_elem").getAccessor().setValue(this, param);
  }
  
  
}
