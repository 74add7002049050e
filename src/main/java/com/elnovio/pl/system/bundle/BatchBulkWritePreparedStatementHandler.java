/*
 * Builds one parameterized UPDATE for an entity type and binds it once per row as a JDBC batch.
 * The constructor builds the SQL string once, with a leading comment naming the table and written
 * columns. It then adds SET entries from the update clauses, plus update user and time for
 * editable entities and a version increment for versionable ones, and ends with a WHERE clause on
 * the id followed by each predicate expression. prepare binds each row's values in the order the
 * placeholders appear and adds one batch entry per row. The current user id and timestamp are read
 * once at construction, so every row in the batch gets the same audit values.
 */
package com.elnovio.pl.system.bundle;

import com.google.common.base.Joiner;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.Versionable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

class BatchBulkWritePreparedStatementHandler
  extends AbstractPreparedStatementHandler
  implements PreparedUpdateStatementHandler
{
  private final IEntityType _entity;
  private final List<BatchUpdateClause> _updateClauses;
  private final List<BatchUpdatePredicate> _predicates;
  private final List<BatchUpdateRow> _rows;

  /**
   * Read once in the constructor, so all rows in this batch share one update user and one update
   * time.
   */
  private final Key _updateUserId;
  private final Date _updateTime;

  BatchBulkWritePreparedStatementHandler( IEntityType entity, List<BatchUpdateClause> updateClauses, List<BatchUpdatePredicate> predicates, List<BatchUpdateRow> rows )
  {
    // The SQL is built by static helpers from the constructor arguments, because the super call
    // must come before any field is set.
    super( buildSQLString( entity, updateClauses, predicates ) );
    _entity = entity;
    _updateClauses = updateClauses;
    _predicates = predicates;
    _rows = rows;

    _updateUserId = PLDependencies.getCommonDependencies().getCurrentUserID();
    _updateTime = PLDependencies.getCommonDependencies().getTimestamp();
  }

  private static String buildSQLString( IEntityType entity, List<BatchUpdateClause> updateClauses, List<BatchUpdatePredicate> predicates )
  {
    // Builds SQL of the following format:
    // >
    // > UPDATE /* UPDATECOL:TABLE:COL1:COL2:UPDATEUSER:UPDATETIME:BEANVERSION:: */ TABLE
    // > SET COL1 = expr1, COL2 = expr2, UPDATEUSER = ?, UPDATETIME = <case expression>, BEANVERSION = BEANVERSION + 1
    // > WHERE ID = ? AND predicate1 AND predicate2
    // >

    StringBuilder buf = new StringBuilder();

    buf.append( "UPDATE " );
    buildUpdateTableWithComment( buf, entity, updateClauses );

    buf.append( " SET " );
    buildSetClauses( buf, entity, updateClauses );

    buf.append( " WHERE " );
    buildPredicates( buf, entity, predicates );

    return buf.toString();
  }

  private static void buildUpdateTableWithComment( StringBuilder buf, IEntityType entity, List<BatchUpdateClause> updateClauses )
  {
    // The comment holds the table name and then each written column in SET order, joined by colons
    // and ending with "::".
    buf.append( "/* UPDATECOL:" );
    buf.append( TableMetadata.getTableName( entity ) );
    for( BatchUpdateClause update : updateClauses )
    {
      buf.append( ":" ).append( TableMetadata.getColumnName( update.getProperty() ) );
    }
    // The editable and versionable checks here must match those in buildSetClauses and setValues,
    // so the listed columns, SET entries and bound parameters agree.
    if( InternalMethods.asIEntityTypeInternal( entity ).isEditable() )
    {
      buf.append( ":" ).append( TableMetadata.getColumnName( Editable.UPDATEUSER_DYNPROP.get( entity ) ) );
      buf.append( ":" ).append( TableMetadata.getColumnName( Editable.UPDATETIME_DYNPROP.get( entity ) ) );
    }
    if( entity.isVersionable() )
    {
      buf.append( ":" ).append( TableMetadata.getColumnName( Versionable.BEANVERSION_DYNPROP.get( entity ) ) );
    }
    buf.append( ":: */ " );
    buf.append( TableMetadata.getTableName( entity ) );
  }

  private static void buildSetClauses( StringBuilder buf, IEntityType entity, List<BatchUpdateClause> updateClauses )
  {
    ArrayList<String> setClauses = Lists.newArrayList();
    for( BatchUpdateClause updateClause : updateClauses )
    {
      setClauses.add( TableMetadata.getColumnName( updateClause.getProperty() ) + " = " + updateClause.getExpression() );
    }

    // Set the update user and the update time; a case expression keeps the
    // update time from being set earlier than the create time of the row.
    if( InternalMethods.asIEntityTypeInternal( entity ).isEditable() )
    {
      setClauses.add( TableMetadata.getColumnName( Editable.UPDATEUSER_DYNPROP.get( entity ) ) + " = ?" );
      // Two placeholders are used: the first is compared with the create time and the second is
      // the result, so setValues binds the update time twice; when the update time is earlier than
      // the create time, the column is set to the create time.
      setClauses.add( TableMetadata.getColumnName( Editable.UPDATETIME_DYNPROP.get( entity ) ) + " = " +
                      getDBSupport().buildSearchedCaseExpression( Arrays.asList( Pair.of( "? >= " + TableMetadata.getColumnName( Editable.CREATETIME_DYNPROP.get( entity ) ), "?" ) ),
                                                                  TableMetadata.getColumnName( Editable.CREATETIME_DYNPROP.get( entity ) ) ) );
    }

    if( entity.isVersionable() )
    {
      // The version is incremented in SQL and takes no parameter, so nothing is bound for it.
      setClauses.add( TableMetadata.getColumnName( Versionable.BEANVERSION_DYNPROP.get( entity ) ) + " = " + TableMetadata.getColumnName( Versionable.BEANVERSION_DYNPROP.get( entity ) ) + " + 1" );
    }

    Joiner.on( ", " ).appendTo( buf, setClauses );
  }

  /**
   * Builds the predicate SQL for our where clause.
   */
  private static void buildPredicates( StringBuilder buf, IEntityType entity, List<BatchUpdatePredicate> predicates )
  {
    // The id placeholder comes after every SET placeholder and before any predicate placeholder;
    // setValues binds in this same order.
    buf.append( TableMetadata.getColumnName( Keyable.ID_DYNPROP.get( entity ) ) ).append( " = ?" );

    for( BatchUpdatePredicate predicate : predicates )
    {
      buf.append( " AND " ).append( predicate.getExpression() );
    }
  }

  @Override
  public java.sql.PreparedStatement prepare( Connection conn )
  {
    PreparedStatement stmt;
    try
    {
      // Throwables.propagate wraps the checked SQLException in a RuntimeException, since prepare
      // declares no checked exceptions.
      stmt = conn.prepareStatement( getSQLString() );
    }
    catch( SQLException e )
    {
      throw Throwables.propagate( e );
    }

    // Rows are added to the batch in list order, so the batch follows the id order set by the
    // caller.
    for( BatchUpdateRow row : _rows )
    {
      try
      {
        setValues( stmt, row );
        stmt.addBatch();
      }
      catch( SQLException e )
      {
        // The statement is closed here because it will not be returned; a failure to close is only
        // logged, so the original exception is the one thrown.
        try
        {
          stmt.close();
        }
        catch( SQLException closeException )
        {
          PLLoggerCategory.SERVER_DATABASE.error( "Could not close statement", closeException );
        }
        throw Throwables.propagate( e );
      }
    }
    return stmt;
  }

  private void setValues( PreparedStatement stmt, BatchUpdateRow row )
    throws SQLException
  {
    // JDBC parameter indexes start at 1.
    int parameterIndex = 1;

    // One iterator is used for the whole row: clause parameters take values first, then predicate
    // parameters. For an editable entity with a one-parameter clause and a one-parameter
    // predicate, the indexes are 1 clause value, 2 user, 3 time, 4 time, 5 id, 6 predicate value.
    Iterator<Object> rowValueIter = row.getValues().iterator();

    // Set the "set parameters" of the statement
    for( BatchUpdateClause updateClause : _updateClauses )
    {
      for( IDataType parameterType : updateClause.getParameterTypes() )
      {
        setValue( stmt, parameterIndex++, parameterType, rowValueIter.next() );
      }
    }

    // Set the update user and the update time (twice, for the case expression)
    if( InternalMethods.asIEntityTypeInternal( _entity ).isEditable() )
    {
      setValue( stmt, parameterIndex++, DataTypes.get( Editable.UPDATEUSER_DYNPROP.get( _entity ) ), _updateUserId );
      setValue( stmt, parameterIndex++, DataTypes.get( Editable.UPDATETIME_DYNPROP.get( _entity ) ), _updateTime );
      setValue( stmt, parameterIndex++, DataTypes.get( Editable.UPDATETIME_DYNPROP.get( _entity ) ), _updateTime );
    }

    // Set the id of this qualifying row
    setValue( stmt, parameterIndex++, DataTypes.get( Keyable.ID_DYNPROP.get( _entity ) ), row.getId() );

    // Set the additional predicate parameters
    for( BatchUpdatePredicate predicate : _predicates )
    {
      for( IDataType parameterType : predicate.getParameterTypes() )
      {
        setValue( stmt, parameterIndex++, parameterType, rowValueIter.next() );
      }
    }
  }

  private void setValue( PreparedStatement stmt, int parameterIndex, IDataType dataType, Object applicationValue )
    throws SQLException
  {
    // Converts the value and its JDBC type from the data type, then binds through the inherited
    // overload.
    setValue( stmt, parameterIndex, getJdbcType( dataType ), getJdbcValue( dataType, applicationValue ) );
  }

  private Object getJdbcValue( IDataType dataType, Object applicationValue )
  {
    // The value goes through two steps, first from application to bean form and then from bean to
    // JDBC form, with null passed for the other arguments.
    return dataType.asPersistentDataType().beanToJdbc( null, dataType.asPersistentDataType().applicationToBean( null, null, applicationValue ) );
  }

  private JdbcType getJdbcType( IDataType dataType )
  {
    return dataType.asPersistentDataType().getJdbcType();
  }

  /**
   * Nothing happens here; BatchBulkUpdate compares the returned count with the row count itself.
   */
  @Override
  public void postExecuteUpdate( int numRows )
  {
  }

  @Override
  public String getParametersDebugString()
  {
    ArrayList<List<Object>> values = Lists.newArrayList();
    for( BatchUpdateRow row : _rows )
    {
      ArrayList<Object> rowValues = Lists.newArrayList();
      rowValues.addAll( row.getValues() );
      // For each row, the debug list holds the row's supplied values, then the user and a single
      // update time for editable entities, then the id.
      if( InternalMethods.asIEntityTypeInternal( _entity ).isEditable() )
      {
        rowValues.add( _updateUserId );
        rowValues.add( _updateTime );
      }
      rowValues.add( row.getId() );
      values.add( rowValues );
    }

    return values.toString();
  }

  @Override
  public SQLDebugWrapper getSQLDebugWrapper()
  {
    // Pairs the SQL built in the constructor with the per-row parameter list for logging.
    return new SQLDebugWrapper( getSQLString(), getParametersDebugString() );
  }
}
