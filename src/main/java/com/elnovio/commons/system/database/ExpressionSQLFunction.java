/*
 * Wraps a SQL expression supplied by the caller, using an empty function name, and registers the
 * given properties in array order. wrapInFunctionName returns the value unchanged, so the
 * expression is not wrapped in a function call. An optional main bean path overrides the inherited
 * main property path and must be set for processFieldData to be true. Values added through
 * addBindVariableValue are appended after the superclass's values in addValues.
 */
package com.elnovio.commons.system.database;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A wrapper for functions
 */
public class ExpressionSQLFunction extends SQLFunction {
  public ExpressionSQLFunction(String expression, IEntityPropertyInfo[] properties ) {
    super("", expression);//$NON-NLS-1$

    // An empty array registers no properties.
    for (int i = 0; i < properties.length; i++) {
      IEntityPropertyInfo property = properties[i];
      addProperty(property);
    }
  }
  public ExpressionSQLFunction(String expression, QueryColumnBeanPath[] properties ) {
    super("", expression);//$NON-NLS-1$

    for (int i = 0; i < properties.length; i++) {
      QueryColumnBeanPath property = properties[i];
      // Only each column's full path is registered, not the column object itself.
      addProperty(property.getFullPath());
    }
  }

  public QueryColumnBeanPath getMainBeanPath() {
    return _mainBeanPath;
  }

  public void setMainBeanPath(QueryColumnBeanPath mainBeanPath) {
    _mainBeanPath = mainBeanPath;
  }

  @Override
  public QueryColumnBeanPath getMainPropertyBeanPath() {
    return _mainBeanPath==null?super.getMainPropertyBeanPath():_mainBeanPath;
  }

  @Override
  public String getFullPath(String beanPath) {
    // With a null bean path, the expression itself serves as the full path.
    return beanPath==null?getExpression():beanPath;
  }

  @Override
  protected String wrapInFunctionName(String value) {
    return value;
  }

  @Override
  public boolean processFieldData() {
    // Both the superclass condition and a set main bean path are required.
    return super.processFieldData() && _mainBeanPath!=null;
  }

  private QueryColumnBeanPath _mainBeanPath;

  @Override
  public void addValues(List<ADTValuePair> values) {
    super.addValues(values);
    // The superclass's values come first, followed by the extra bind values in the order they were
    // added.
    values.addAll(_values);
  }

  public void addBindVariableValue(IDataType datatype, Object value) {
    _values.add(new ADTValuePair(datatype, value));
  } 

  private final List<ADTValuePair> _values = new ArrayList<ADTValuePair>();
}
