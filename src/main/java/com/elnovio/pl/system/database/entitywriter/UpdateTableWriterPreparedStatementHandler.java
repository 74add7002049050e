/*
 * Builds and binds one parameterized SQL UPDATE for a single physical table from a map of entity
 * properties to new values. It can also bump the version column and can limit the update to a
 * chunk of rows through a row-numbered subquery. The constructor collects bind values in statement
 * order, first the SET values and then the WHERE restriction's values, and then renders the SQL
 * with buildUpdateSQL. prepare binds that list by position, so the order in which values are
 * collected must match the order in which "?" markers appear in the text. Both walk the same map's
 * entries.
 */
package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.database.impl.RestrictionBuilder;
import com.elnovio.pl.system.database.impl.SQLColumnExpression;
import com.elnovio.pl.system.database.impl.TableAliasGenerator;
import com.elnovio.pl.system.database.impl.TableObjectImpl;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.predicate.SequencePredicate;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedSelectStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.Assert;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public  class UpdateTableWriterPreparedStatementHandler extends AbstractPreparedSelectStatementHandler implements PreparedUpdateStatementHandler
{
  private List<ADTValuePair>        _preparedValues = new ArrayList<ADTValuePair>();

  /**
   * Returns null when the map is empty and no version bump is needed, so callers must handle a
   * null handler. For example, an empty map on a versionable type with ignoreVersionConflicts true
   * still yields a handler whose SET clause is only the version increment.
   */
  public static UpdateTableWriterPreparedStatementHandler create(
      TableMetadata physicalTable,
      Map<? extends IEntityPropertyInfo, ?> values,
      Query updateQuery,
      boolean ignoreVersionConflicts,
      int chunkSize)
  {
    // We'll have no SQL if there's nothing to set, but we still might have to inc the version number
    if (values.size() > 0 || needToIncVersionNumber(physicalTable, ignoreVersionConflicts))
    {
      return new UpdateTableWriterPreparedStatementHandler(physicalTable, values, updateQuery, ignoreVersionConflicts, chunkSize);
    }
    else
    {
      return null;
    }
  }

  private UpdateTableWriterPreparedStatementHandler(
      TableMetadata physicalTable,
      Map<? extends IEntityPropertyInfo, ?> values,
      Query updateQuery,
      boolean ignoreVersionConflicts,
      int chunkSize)
  {
    // The SQL starts empty here and is replaced by setSql at the end of the constructor, once the
    // bind values and restriction are known.
    super("", 1);
    for(Map.Entry<? extends IEntityPropertyInfo, ?> entry : values.entrySet())
    {
      IEntityPropertyInfo property = entry.getKey();
      Object fieldValue = entry.getValue();
      DBColumnMetadata info = DBColumnMetadata.getColumn(property);
      // Sequence-backed columns add no bind value to the list.
      if(!SequencePredicate.INSTANCE.evaluate(info))
      {

        // A column expression contributes its own parameters in place of a single value, matching
        // the expression text that buildUpdateSQL puts into the SET clause.
        if(fieldValue instanceof SQLColumnExpression)
        {
          for(Object o : ((SQLColumnExpression) fieldValue).getParameters())
          {
            ADTValuePair expressionValue = (ADTValuePair) o;
            _preparedValues.add(expressionValue);
          }
        }
        else
        {
          // Add the value of the column
          _preparedValues.add(new ADTValuePair(info.getDataType(),fieldValue));
        }
      }
    }
    ((TableObjectImpl)updateQuery.getPrimaryTableObject()).setTableAliasOverride(physicalTable.getTableName());
    // Aliases are generated only after the table alias override is set, and the restriction SQL
    // below is rendered after both steps.
    TableAliasGenerator.generate( updateQuery.getPrimaryTableObject() );
    SQLDataHolder updateRestriction = RestrictionBuilder.getSQLClauses(
        DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport(),
        (DBRestriction)updateQuery.getPrimaryTableObject().getRestriction());
    // The restriction values go after the SET values because the WHERE clause follows SET in the
    // statement text.
    _preparedValues.addAll(updateRestriction.getValues());
    setSql(buildUpdateSQL(physicalTable, values, ignoreVersionConflicts, updateRestriction,chunkSize));
  }

  public String getParametersDebugString()
  {
    return _preparedValues.toString();
  }

  public SQLDebugWrapper getSQLDebugWrapper()
  {
    return new SQLDebugWrapper(_sql,getParametersDebugString());
  }

  /**
   * Binds each collected value by 1-based position in list order. If a SQLException occurs, it
   * closes any statement already created, ignores errors from that close, and rethrows the failure
   * as a DBException carrying the SQL. On success the caller owns the returned statement.
   */
  public PreparedStatement prepare(Connection conn)
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement(_sql);

      int paramIndex = 1;
      for(ADTValuePair adtValuePair : _preparedValues)
      {
        setValue(stmt,paramIndex,adtValuePair.getType(),adtValuePair.getValue());
        ++paramIndex;
      }
      return stmt;
    }
    catch (SQLException sqle)
    {
      if (stmt != null)
      {
        try
        {
          stmt.close();
        }
        catch (Throwable t2)
        {
          // ignore it, we don't care
        }
      }
      throw new DBException(PLDisplayKeys.Java_Database_Query_ErrorPreparingStatement, new Object[]{_sql}, sqle);
    }
  }

  /**
   * Nothing is done with the affected row count.
   */
  public void postExecuteUpdate(int numRows)
  {
  }

  protected static String buildUpdateSQL(TableMetadata table, Map valueMap,
                                         boolean ignoreVersionConflicts, SQLDataHolder updateRestriction,
                                         int chunkSize)
  {
    IEntityType type = table.getType();
    StringBuilder sb = new StringBuilder();
    StringBuilder commentSB = new StringBuilder("/* UPDATECOL:");
    StringBuilder setClauseSB = new StringBuilder(" SET ");

    commentSB.append(table.getTableName()).append(":");
    sb.append("UPDATE ");

    for (Iterator iterator = valueMap.entrySet().iterator(); iterator.hasNext();)
    {
      Map.Entry entry = (Map.Entry) iterator.next();
      IEntityPropertyInfo property = (IEntityPropertyInfo)entry.getKey();
      Object fieldValue = entry.getValue();
      DBColumnMetadata column = DBColumnMetadata.getColumn(property);
      boolean isBeanVersionField = property.equals(Versionable.BEANVERSION_DYNPROP.get(type));
      // A message is passed only when the map itself sets the bean version field while conflicts
      // are ignored, because that case also appends its own version increment below.
      Assert.check(isBeanVersionField && ignoreVersionConflicts
          ? "Don't set the bean version field if we're ignoring conflicts" : null);

      commentSB.append(column.getColumnName()).append(":");
      setClauseSB.append(column.getColumnName()).append(" = ");

      String value;
      if(fieldValue instanceof SQLColumnExpression)
      {
        value = ((SQLColumnExpression) fieldValue).getSQLExpression();
      }
      else
      {
        value = "?";
      }

      // Scalar columns that need a linguistic transform have their "?" or expression wrapped in
      // the database's search-denorm function.
      if(column.isScalar() && column.asScalar().requiresLinguisticTransform())
      {
        value = getDBSupport().wrapWithSearchDenormFunction(value);
      }
      setClauseSB.append(value);
      // Commas go only between map entries, so the last entry has no trailing comma.
      if(iterator.hasNext())
      {
        setClauseSB.append(", ");
      }
    }

    if (needToIncVersionNumber(table, ignoreVersionConflicts))
    {
      String versionColumn = DBColumnMetadata.getColumn(Versionable.BEANVERSION_DYNPROP.get(type)).getColumnName();
      // A comma is needed before the version increment only when at least one map entry was
      // written before it.
      if (!valueMap.keySet().isEmpty())
      {
        setClauseSB.append(", ");
      }
      setClauseSB.append(versionColumn).append(" = ").append(versionColumn).append(" + 1");
      commentSB.append(versionColumn).append(":");
    }

    commentSB.append(": */ ");

    sb.append(commentSB.toString()).append(table.getTableName()).append(setClauseSB.toString());
    sb.append(" WHERE ");

    StringBuffer updateRestrictionText = updateRestriction.getSqlText();

    //check if we are chunking
    if (chunkSize >=0)
    {
      IEntityPropertyInfo idProperty = table.getType().getIDProperty();
      assert idProperty != null;
      String idColumnName = TableMetadata.getColumnName(idProperty);

      // Restrict to the ids of a row-numbered subquery, limited to chunkSize rows when positive
      sb.append("id in (SELECT id FROM\n(SELECT ");
      sb.append("").append(DatabaseDependencies.getDatabase().getDBSupport().getRowNumFunction(idColumnName)).append(" AS rowid1, ").append(idColumnName).append(" AS id");
      sb.append(" FROM ").append(table.getTableName());
      sb.append(" WHERE ").append(updateRestrictionText);
      sb.append(") chunkalias");
      if (chunkSize >0)
      {
        sb.append(" WHERE chunkalias.rowid1 <= ").append(chunkSize);
      }
      sb.append(")");
    }
    else
    {
      sb.append(updateRestrictionText);
    }
    return sb.toString();
  }

  /**
   * The version column is bumped here only when conflicts are ignored and the table's type is
   * versionable.
   */
  private static boolean needToIncVersionNumber(TableMetadata table, boolean ignoreVersionConflicts)
  {
    return ignoreVersionConflicts && table.getType().isVersionable();
  }

}
