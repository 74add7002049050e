package com.elnovio.commons.system.database;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IQueryColumn;
import gw.lang.reflect.IType;
import gw.pl.util.ArgCheck;
import gw.pl.util.StringUtil;
import gw.util.CiHashMap;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class representing SQL functions, rendered in SQL as fn(expression) or generic expressions
 */
public abstract class SQLFunction implements IQueryColumn, Serializable {

  //
  // Function map initialized at static startup
  //
    
  public static final SQLFunction CUSTOM = new CustomFunction("CUSTOM");
  
  /**
   * Lookup here ignores case, and callers also upper-case the name. Only these five aggregates can
   * be created by name.
   */
  private static Map<String,Class<? extends SQLFunction>> _functionNameMap = new CiHashMap<String,Class<? extends SQLFunction>>();
  static
  {
     _functionNameMap.put("SUM", SumSQLFunction.class);
     _functionNameMap.put("AVG", AvgSQLFunction.class);
     _functionNameMap.put("COUNT", CountSQLFunction.class);
     _functionNameMap.put("MIN", MinSQLFunction.class);
     _functionNameMap.put("MAX", MaxSQLFunction.class);
  }
  

  //
  // Class
  //

  protected SQLFunction(String functionName) {
    this(functionName, null);
  }
  
  protected SQLFunction(String functionName, String expression) {
    _functionName = functionName;
    _expression = expression;
  }

  /**
   * The name must be one of the mapped functions, because an unknown name leaves clazz null.
   * Reflection failures are rethrown unchecked, and the chosen class must have a public
   * constructor taking a single String.
   */
  public static SQLFunction createSQLFunction(String fxName, String beanPath) {
    final Class<? extends SQLFunction> clazz = _functionNameMap.get(fxName.toUpperCase());
    
    try {
      final Constructor<? extends SQLFunction> constructor = clazz.getConstructor(String.class);
      return constructor.newInstance(beanPath);
    } 
    catch (InstantiationException e) {
      throw new RuntimeException(e);
    } 
    catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } 
    catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    } 
    catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }    
  }
  
  /**
   * The chosen class must have a public constructor taking (String, QueryColumnBeanPath[]).
   */
  public static SQLFunction createSQLFunction(String functionName, String expression, QueryColumnBeanPath[] properties) {
    final Class<? extends SQLFunction> clazz = _functionNameMap.get(functionName.toUpperCase());
    
    try {
      final Constructor<? extends SQLFunction> constructor = clazz.getConstructor(String.class, QueryColumnBeanPath[].class);
      return constructor.newInstance(expression, properties);
    } 
    catch (InstantiationException e) {
      throw new RuntimeException(e);
    } 
    catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } 
    catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    } 
    catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }    
  }

  public String getFunctionName() {
    return _functionName;
  }

  public void addProperty(Object property) {
    ArgCheck.nonNull(property, "property");
    if (property instanceof IEntityPropInfoInternal) {
      ArgCheck.satisfiesCriteria(((IEntityPropInfoInternal)property).isColumnInDb(),
              "Property " + property + " is not a column in the database.");
    }
    _properties.add(property);
  }

  public List getProperties() {
    return _properties;
  }
  
  /**
   * With an expression, each numbered variable is replaced by the property at that 1-based
   * position, so variable 1 takes _properties.get(0). Without an expression there must be exactly
   * one property. Either way the result is cast first and then wrapped in the function name,
   * giving e.g. SUM( CAST(col AS type)).
   */
  public String getSQL(final SQLColumnConverter converter, final boolean useAlias) {
    if (_expression != null) {
      StringUtil.VariableMap vm = new StringUtil.VariableMap() {
        public String getValue(String variableName) {
          int i = Integer.parseInt(variableName);
          return getExpressionValue(_properties.get(i - 1), i - 1, converter, useAlias);
        }
      };

      final String value = StringUtil.substitute(_expression, vm);
      return wrapInFunctionName(wrapInCast(value));
    } 

    assert _properties.size() == 1 : "There must be exactly one property if an expression is not specified";

    final Object expressionValue = _properties.get(0);
    return wrapInFunctionName(wrapInCast(getExpressionValue(expressionValue, 0, converter, useAlias)));
  }
  
  private String wrapInCast(String expressionValue) {
    if (_dataType != null) {
      return " CAST(" + expressionValue + " AS " + DatabaseDependencies.getDatabase().getDBSupport().getSQLType(_dataType) + ")";
    } else {
      return expressionValue;
    }
  }


  protected String wrapInFunctionName(String value) {
    return getFunctionName() + "(" + value + ")";  
  }


  /**
   * A property info becomes a column name, while any other entry, such as a bean path string, is
   * resolved by its position in the result set.
   */
  private String getExpressionValue(Object expressionValue, int position, SQLColumnConverter converter, boolean includeAlias) {
    if (expressionValue == null)
      return "null";

    if (expressionValue instanceof IEntityPropertyInfo) {
      return converter.getColumnName(((IEntityPropertyInfo) expressionValue), includeAlias);
    } 
    
    return converter.getColumnName(position);
  }
  
  /**
   * Apply optional verification logic for a function
   */
  public boolean verify(QueryColumnBeanPath selectListBeanPathMetatdata) {
    // default implementation
    return selectListBeanPathMetatdata.getLeafProperty() != null;
  }

  /**
   * This indicates if a function should be rendered as part of the SELECT list.
   */
  public boolean includeInSelectStatement() {
    // default
    return true;
  }

  /**
   * This indicates if a function should be processed and if its output should be available via query row object.
   */
  public boolean processFieldData() {
    return true;
  }

  /**
   * Return the full path representation of this function e.g. MIN(bean.foo)
   */
  public String getFullPath(String beanPath) {
    return getFunctionName() + "(" + beanPath + ")";
  }
  
  public IDataType getDataTypeForColumn() {
    return _dataType;
  }
  
  public void setDataTypeForColumn(IDataType dataType) {
    _dataType = dataType;
  }

  /**
   * The expression and data type are left out of equality, so two functions with the same name and
   * properties are equal even when their expressions differ.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final SQLFunction that = (SQLFunction) o;

    if (!_functionName.equals(that._functionName)) return false;
    if (!_properties.equals(that._properties)) return false;

    return true;
  }

  public int hashCode() {
    int result = _functionName.hashCode();
    result = 29 * result + _properties.hashCode();
    return result;
  }

  /**
   * Retrieve the bean path of the first property of this function, or null if there are no properties
   */
  public QueryColumnBeanPath getMainPropertyBeanPath() {
    // A new bean path is built from the first property on every call. A string entry is parsed as
    // a full path, so it may itself contain a function.
    if (getProperties().isEmpty()) {
      return null;
    } else {
      final Object mainProperty = getProperties().get(0);
      if (mainProperty instanceof IEntityPropertyInfo) {
        return new QueryColumnBeanPath((IEntityPropertyInfo) mainProperty);
      }
      else {
        return new QueryColumnBeanPath((String) mainProperty);
      }
    }
  }

  public IEntityPropertyInfo getMainProperty() {
    final QueryColumnBeanPath mainPropertyBeanPath = getMainPropertyBeanPath();
    return mainPropertyBeanPath == null ? null : (IEntityPropertyInfo) mainPropertyBeanPath.getLeafProperty();
  }

  public IEntityType getRootType() {
    final QueryColumnBeanPath mainPropertyBeanPath = getMainPropertyBeanPath();
    return mainPropertyBeanPath == null ? null : mainPropertyBeanPath.getRootType();
  }

  /**
   * Returns the optional value expression of this function
   */
  public String getExpression() {
    return _expression;
  }

  void setExpression(String expr) {
    _expression = expr;
  }

  /**
   * Indicates if this is an aggregate function
   */
  public boolean isAggregate() {
    return false;
  }

  //
  // IQueryColumn
  //
  
  public IEntityType getOwnersType() {
    if (getProperties().isEmpty()) {
      return null;
    } else {
      final IEntityPropertyInfo property = getProperty();
      return property.getOwnersType();
    }
  }

  public String getName() {
    final IEntityPropertyInfo property = getProperty();
    return property.getName();
  }

/**
 * Requires at least one property, and the first one must be an IEntityPropertyInfo; a bean path
 * string in that spot fails the cast.
 */
private IEntityPropertyInfo getProperty() {
  if (getProperties().size() == 0) {
    throw new IllegalArgumentException("SQL function " + getFunctionName() + " must have at least 1 property in the derived table");
  }

  return (IEntityPropertyInfo) getProperties().get(0);
}

  public IType getFeatureType() {
    IEntityPropertyInfo property = getProperty();
    return property.getFeatureType();
  }

  public void addValues(List<ADTValuePair> valueList) {
    //-- No-op for built-in SQL functions
  }

  //
  // Members
  //
  
  /**
   * The function name of this SQL function. E.g. MIN or MAX
   */
  private String _functionName;
  
  /**
    * A list of properties to use with the SQLFunction. The list contains bean path strings and/or IEntityPropertyInfo entries.
    */
  protected List<Object> _properties = new ArrayList<Object>();
  
  /**
   * An optional value expression. This allows using the SQL function on a constant expression or using more complex expressions 
   * such as concatenation.
   */
  private String _expression;

  /**
   * Optional datatype the function's argument is cast to
   */
  private IDataType _dataType = null;

  /**
   * A function that is neither rendered in the select list nor processed
   */
  public static class CustomFunction extends SQLFunction {
    /**
     * The constructor is private, so CUSTOM is the only instance.
     */
    private CustomFunction(String functionName) {
      super(functionName);
    }

    public boolean verify(QueryColumnBeanPath selectListBeanPathMetatdata) {
      return true;
    }

    public boolean includeInSelectStatement() {
      return false;
    }

    public boolean processFieldData() {
      return false;
    }
  }
}
