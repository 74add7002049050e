package gw.api.database;

import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.system.database.ExpressionSQLFunction;
import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.MinSQLFunction;
import com.elnovio.commons.system.database.SQLFunction;
import com.elnovio.pl.system.database.query.impl.DBFunctionImpl;
import com.elnovio.pl.system.database.query2.impl.ColumnRefInternal;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IQueryColumn;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.List;

/**
 * A database function or expression used in place of a column in queries and updates: an
 * aggregate of a column, a constant, or a SQL expression.
 */
@PublishInGosu
public abstract class DBFunction implements IQueryColumn {

  protected DBFunction() {
  }

  public abstract IType getFeatureType();

  public abstract IEntityType getOwnersType();

  public abstract String getName();

  public static DBFunction Max(IEntityPropertyInfo column) {
    // Max, Min and Constant belong to no table, so they pass a null table column.
    return new DBFunctionImpl(new MaxSQLFunction(column), null);
  }

  public static DBFunction Min(IEntityPropertyInfo column) {
    return new DBFunctionImpl(new MinSQLFunction(column), null);
  }

  public static DBFunction Constant(Object value) {
    return new DBFunctionImpl(new ConstantFunction(value), null);
  }

  public static DBFunction Constant(IDataType dataType, Object value) {
    return new DBFunctionImpl(new ConstantFunction(dataType, value), null);
  }

  /**
   * A SQL expression made of the given parts, separated by spaces: strings are SQL text, column
   * references stand for their columns. The expression belongs to the table of the first column
   * reference, if any.
   */
  public static DBFunction Expr(Object... parts) {
    // For example, Expr("UPPER(", col, ")") gives "UPPER( ${1} )" with col's property as the first
    // column.
    StringBuilder expression = new StringBuilder();
    List<IEntityPropertyInfo> properties = new ArrayList<IEntityPropertyInfo>();
    ColumnRefInternal tableColumn = null;
    for (Object part : parts) {
      // A single space goes between parts, never before the first one.
      if (expression.length() > 0) {
        expression.append(' ');
      }
      if (part instanceof ColumnRefInternal) {
        ColumnRefInternal columnRef = (ColumnRefInternal) part;
        properties.add(columnRef.getQueryRef().getProperty());
        // Placeholders count from 1 in the order the references appear; a column used twice gets
        // two placeholders and two list entries.
        expression.append("${").append(properties.size()).append('}');
        // The first reference decides the table; with no references the table column stays null.
        if (tableColumn == null) {
          tableColumn = columnRef;
        }
      } else {
        // Other parts are appended with toString; a null part writes "null".
        expression.append(part);
      }
    }
    SQLFunction function = new ExpressionSQLFunction(expression.toString(), properties.toArray(new IEntityPropertyInfo[properties.size()]));
    return new DBFunctionImpl(function, tableColumn);
  }
}
