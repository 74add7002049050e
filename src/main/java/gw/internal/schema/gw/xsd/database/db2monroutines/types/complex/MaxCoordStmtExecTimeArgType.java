/*
 * Maps the named complex XML type max_coord_stmt_exec_time_arg_type onto Java getters and setters
 * for five child elements: stmt_value_data, stmt_value_index, stmt_value_isnull,
 * stmt_value_isreopt and stmt_value_type. Their element names are the same as in
 * Db2InputVariableType, but every lookup here goes through this class's own TYPE and type info.
 * Each child is exposed as a value property (String, or Integer for the index) and as an _elem
 * property typed as its element class. Reads and writes pass through the named property's
 * accessor, and the class keeps no per-instance fields.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgType_StmtValueData;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgType_StmtValueIndex;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgType_StmtValueIsnull;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgType_StmtValueIsreopt;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgType_StmtValueType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class MaxCoordStmtExecTimeArgType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * QName arguments are namespace URI, local name and prefix. Every name in this class uses the
   * same URI and an empty prefix.
   */
  public static final QName $ELEMENT_QNAME_StmtValueData = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_data", "" );
  public static final QName $ELEMENT_QNAME_StmtValueIndex = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_index", "" );
  public static final QName $ELEMENT_QNAME_StmtValueIsnull = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isnull", "" );
  public static final QName $ELEMENT_QNAME_StmtValueIsreopt = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_isreopt", "" );
  public static final QName $ELEMENT_QNAME_StmtValueType = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_type", "" );
  /**
   * Qualified name of this complex type itself, distinct from db2_input_variable_type although the
   * child element names match.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time_arg_type", "" );
  /**
   * Resolved once, under the type system's global lock, by a runtime name that lacks this class's
   * gw.internal.schema package prefix.
   */
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() )
      {
        protected gw.lang.reflect.IType init()
        {
          return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.complex.MaxCoordStmtExecTimeArgType" ) ;
        }
      } ;
  /**
   * Its init calls TYPE.get() before getSchemaInfoByType, so the type is always resolved before
   * its schema info.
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

  public MaxCoordStmtExecTimeArgType( )
  {
    // Forces both lazy values before the superclass constructor runs, so the first instance
    // triggers both lookups.
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected MaxCoordStmtExecTimeArgType( IType type, Object schemaInfo )
  {
    // Lets a subclass supply its own runtime type and schema info.
    super( type, schemaInfo );
  }

  //===============================================================
  // Property: StmtValueData
  //===============================================================
  
  public String StmtValueData(  )
  {
    // Path for every getter here: TYPE.get(), then getTypeInfo(), then getProperty with the exact
    // name string, then getAccessor().getValue(this), then a cast to the return type.
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueData").getAccessor().getValue(this);
  }
  
  /**
   * Setters follow the same path but end in setValue(this, param), passing param on unchanged.
   */
  public void setStmtValueData$( String param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueData").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueData_elem
  //===============================================================
  
  public MaxCoordStmtExecTimeArgType_StmtValueData StmtValueData_elem(  )
  {
    // Element-object view of stmt_value_data, separate from the String property above. A wrong
    // class from the accessor throws ClassCastException here.
    return (MaxCoordStmtExecTimeArgType_StmtValueData)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueData_elem").getAccessor().getValue(this);
  }
  
  public void setStmtValueData_elem$( MaxCoordStmtExecTimeArgType_StmtValueData param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueData_elem").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueIndex
  //===============================================================
  
  public Integer StmtValueIndex(  )
  {
    // Boxed Integer. Example: an accessor value of 7 comes back as Integer 7. A null comes back as
    // null, and unboxing it to int would throw NullPointerException.
    return (Integer)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIndex").getAccessor().getValue(this);
  }
  
  /**
   * Boxed parameter, so null can be passed through to the accessor.
   */
  public void setStmtValueIndex$( Integer param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIndex").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueIndex_elem
  //===============================================================
  
  public MaxCoordStmtExecTimeArgType_StmtValueIndex StmtValueIndex_elem(  )
  {
    // Typed as this type's own stmt_value_index element class, not Db2InputVariableType's.
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIndex_elem").getAccessor().getValue(this);
  }
  
  public void setStmtValueIndex_elem$( MaxCoordStmtExecTimeArgType_StmtValueIndex param )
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
  
  public MaxCoordStmtExecTimeArgType_StmtValueIsnull StmtValueIsnull_elem(  )
  {
    // Element object for stmt_value_isnull, looked up under its own _elem property name.
    return (MaxCoordStmtExecTimeArgType_StmtValueIsnull)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsnull_elem").getAccessor().getValue(this);
  }
  
  public void setStmtValueIsnull_elem$( MaxCoordStmtExecTimeArgType_StmtValueIsnull param )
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
  
  public MaxCoordStmtExecTimeArgType_StmtValueIsreopt StmtValueIsreopt_elem(  )
  {
    // Element-object view of stmt_value_isreopt, cast to its element class.
    return (MaxCoordStmtExecTimeArgType_StmtValueIsreopt)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsreopt_elem").getAccessor().getValue(this);
  }
  
  public void setStmtValueIsreopt_elem$( MaxCoordStmtExecTimeArgType_StmtValueIsreopt param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueIsreopt_elem").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueType
  //===============================================================
  
  public String StmtValueType(  )
  {
    // The property name string must match the type info exactly. Renaming the method does not
    // change the lookup.
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueType").getAccessor().getValue(this);
  }
  
  public void setStmtValueType$( String param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueType").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: StmtValueType_elem
  //===============================================================
  
  public MaxCoordStmtExecTimeArgType_StmtValueType StmtValueType_elem(  )
  {
    // Element-object view of stmt_value_type. Only TYPE is kept between calls; the property is
    // looked up again each time.
    return (MaxCoordStmtExecTimeArgType_StmtValueType)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueType_elem").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the _elem property's accessor; null is not filtered here.
   */
  public void setStmtValueType_elem$( MaxCoordStmtExecTimeArgType_StmtValueType param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("StmtValueType_elem").getAccessor().setValue(this, param);
  }
  
  
}
