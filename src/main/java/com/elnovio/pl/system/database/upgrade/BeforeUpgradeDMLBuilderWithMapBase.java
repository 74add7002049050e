package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.DBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.datatype.JdbcType;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Utility class that should not be used directly
 */
abstract class BeforeUpgradeDMLBuilderWithMapBase
    implements IQueryableTable {

  // Target table of the insert/update
  protected final BeforeUpgradeTableInternalImplDoNotUse _table;

  /**
   * Cache of column references, keyed by column.
   */
  private final Map<IBeforeUpgradeReadOnlyColumn, IBeforeUpgradeColumnRefInternal> _columnRefs;

  // Any value the user has explicitly set for use as the execute method's description parameter. See corresponding public BeforeUpgrade API.
  protected String _descriptionForTheQuery;

  // Whether to log the SQL before running it.
  protected boolean _isLogSQL;

  // Columns that the user has mapped
  protected Map<IBeforeUpgradeColumnRefInternal, Object> _mappedValues;
  private Map<IBeforeUpgradeColumnRefInternal, Object> _mappedValuesCopy;

  // Whether to skip setting up the default behavior for setting certain columns
  // If yes, we will not set any columns that are not explicitly mapped.
  protected boolean _isSkipDefaultBehavior;

  protected BeforeUpgradeDMLBuilderWithMapBase( final BeforeUpgradeTableInternalImplDoNotUse table ) {
    _table = table;
    _columnRefs = new HashMap<IBeforeUpgradeReadOnlyColumn, IBeforeUpgradeColumnRefInternal>();
    _descriptionForTheQuery = null;
    _isLogSQL = false;
    // Insertion order is kept, so the columns come out in the order they were mapped, with
    // defaults appended after them.
    _mappedValues = new LinkedHashMap<IBeforeUpgradeColumnRefInternal, Object>();
    _mappedValuesCopy = null;
  }

  @Override
  public BeforeUpgradeTableInternalImplDoNotUse getTable() {
    return _table;
  }

  /**
   * @param columnName the name of the column we want to select, looked up on the table this builder works on.
   * @return the column reference made out of the column found
   */
  @Override
  public IBeforeUpgradeColumnRefInternal getColumnRef( final String columnName ) {
    return getColumnRef( getTable().getColumn( columnName ) );
  }

  /**
   * @param column must come from the same table in the query
   * @return a column reference
   */
  @Override
  public IBeforeUpgradeColumnRefInternal getColumnRef( final IBeforeUpgradeReadOnlyColumn column ) {
    return getColumnRefWithCaching( column, this );
  }

  /**
   * @param column must come from the same table in the query
   * @return a column reference
   */
  protected IBeforeUpgradeColumnRefInternal getColumnRefForTarget( final IBeforeUpgradeColumn column ) {
    return getColumnRef( column );
  }

  /**
   * Must come from the same table in the query
   */
  protected IBeforeUpgradeColumnRefInternal getColumnRefWithCaching( final IBeforeUpgradeReadOnlyColumn column, final IQueryableTable table ) {
    // One reference is kept per column, so later lookups return the same object; the map key
    // checks in checkTargetBeforeMap and mapColumnIfExistsAndNotAlreadyMapped rely on this.
    IBeforeUpgradeColumnRefInternal columnRef = _columnRefs.get( column );
    if ( columnRef == null ) {
      // The owning table passed on the first call for a column is the one kept; later calls with
      // another table get the cached reference unchanged.
      columnRef = new ColumnQueryableTerm( ( BeforeUpgradeColumnImpl ) column, table );
      _columnRefs.put( column, columnRef );
    }
    return columnRef;
  }

  // Use when generating the query strings


  protected final String getTableName() {
    return _table.getName();
  }

  protected final void checkTargetBeforeMap( final IBeforeUpgradeColumnRefInternal targetColumnRef ) {
    if ( targetColumnRef == null ) {
      throw new NullPointerException();
    }

    BeforeUpgradeSelectBuilder.verifyColumn( targetColumnRef.getColumn(), _table );
    // Mapping a column twice is an error rather than an overwrite.
    if ( _mappedValues.containsKey( targetColumnRef ) ) {
      throw new IllegalArgumentException( "Column \"" + targetColumnRef.getColumnName() + "\" is already mapped." );
    }
  }

  protected void checkValueBeforeMap( final IBeforeUpgradeColumnRefInternal targetColumnRef, final Object source ) {
    // Plain DBFunction values are refused; only the BeforeUpgrade function type is accepted as a
    // source.
    if ( source instanceof DBFunction ) {
      throw new IllegalArgumentException( "Source value cannot be an instance of DBFunction. Please use gw.api.database.upgrade.before.BeforeUpgradeDBFunction." );
    }
  }

  protected void mapColumnBase( final IBeforeUpgradeColumn targetColumn, final Object source ) {
    final IBeforeUpgradeColumnRefInternal targetColumnRef = getColumnRefForTarget( targetColumn );
    checkTargetBeforeMap( targetColumnRef );
    checkValueBeforeMap( targetColumnRef, source );

    Object sourceToStore = source;

    // A raw column from this table is replaced by its cached reference, so the type check and the
    // stored value use the same term as any other reference to that column.
    if ( sourceToStore instanceof BeforeUpgradeColumnImpl ) {
      sourceToStore = getColumnRef( ( BeforeUpgradeColumnImpl ) source );
    }

    // The function is bound to this builder so that its column resolves against the same target
    // table.
    if ( sourceToStore instanceof BeforeUpgradeDBFunctionWithOneColumn ) {
      ( ( BeforeUpgradeDBFunctionWithOneColumn ) sourceToStore ).setColumnRef( this );
    }

    // Check jdbc type
    if ( sourceToStore instanceof IBeforeUpgradeColumnRefInternal ) {
      // The target is cast to BeforeUpgradeColumnImpl, so any other IBeforeUpgradeColumn
      // implementation fails here with a ClassCastException once the source is a column reference.
      final BeforeUpgradePersistentTypeRepresentation targetRepresentation = ( ( BeforeUpgradeColumnImpl ) targetColumn ).getTypeRepresentationInDatabase();
      assert targetRepresentation != null;
      assert targetRepresentation.getJdbcType() != null;

      final BeforeUpgradePersistentTypeRepresentation sourceRepresentation = ( ( IBeforeUpgradeColumnRefInternal ) sourceToStore ).getTypeRepresentationInDatabase();
      assert sourceRepresentation != null;

      // A differing JDBC type is rejected unless isImplicitCast allows it, so a column-to-column
      // mapping fails at map time rather than when the SQL runs.
      if ( ( targetRepresentation.getJdbcType() != sourceRepresentation.getJdbcType() ) && ( !isImplicitCast( targetRepresentation, sourceRepresentation ) ) ) {
        throw new IllegalArgumentException( "Target column \"" + targetColumn.getName() + "\" on table \"" + targetColumn.getTable().getName() +
                "\" does not have the same JDBC type as the source column \"" +
                ( ( IBeforeUpgradeColumnRefInternal ) sourceToStore ).getColumnName() +
                "\": " + targetRepresentation.getJdbcType() + " vs " + sourceRepresentation.getJdbcType() );
      }
    }

    // Add target-source to map
    _mappedValues.put( targetColumnRef, sourceToStore );
  }

  /**
   * Only the listed pairs pass: VARCHAR from CLOB or INTEGER, CLOB from VARCHAR or INTEGER, BIGINT
   * from INTEGER or DECIMAL, and INTEGER from BIGINT. The check is one-way, so a DECIMAL target
   * with a BIGINT source is still rejected.
   */
  private boolean isImplicitCast( final BeforeUpgradePersistentTypeRepresentation targetRepresentation, final BeforeUpgradePersistentTypeRepresentation sourceRepresentation ) {
    final JdbcType targetJdbcType = targetRepresentation.getJdbcType();
    final JdbcType sourceJdbcType = sourceRepresentation.getJdbcType();
    // A source without a JDBC type is accepted for any target
    return sourceJdbcType == null ||
        targetJdbcType.equals( JdbcType.VARCHAR ) && ( sourceJdbcType.equals( JdbcType.CLOB ) || sourceJdbcType.equals( JdbcType.INTEGER )) ||
        targetJdbcType.equals( JdbcType.CLOB ) && ( sourceJdbcType.equals( JdbcType.VARCHAR ) || sourceJdbcType.equals( JdbcType.INTEGER )) ||
        targetJdbcType.equals( JdbcType.BIGINT ) && sourceJdbcType.equals( JdbcType.INTEGER ) ||
        targetJdbcType.equals( JdbcType.INTEGER ) && sourceJdbcType.equals( JdbcType.BIGINT ) ||
        targetJdbcType.equals( JdbcType.BIGINT ) && sourceJdbcType.equals( JdbcType.DECIMAL )
        ;
  }

  protected final boolean isTargetKeyable() {
    final AbstractTable abstractTable = _table.getDatamodelTable();
    // A table counts as keyable only when its datamodel table has an "ID" column; a table with no
    // datamodel counterpart is not keyable.
    return abstractTable != null && abstractTable.getDBColumn( "ID" ) != null;
  }

  protected final boolean isAutoGeneratedIDs() {
    final BeforeUpgradeColumnImpl column = _table.getColumn( KeyableBean.ID_DYNPROP.getColumnName() );
    return column.exists() && !_mappedValues.containsKey( getColumnRefForTarget( column ) );
  }

  /**
   * Default columns are filled only where the caller left them unmapped, so explicit mappings
   * always win. These defaults are added to _mappedValues and dropped again by
   * cleanupAfterExecute.
   */
  protected void setupDefaultBehavior( final long startID ) {
    if ( _isSkipDefaultBehavior ) {
      return;
    }

    // prepareToExecute must run first, or the defaults added here would persist into the next
    // execution.
    assert _mappedValuesCopy != null;

    mapColumnIfExistsAndNotAlreadyMapped( Versionable.BEANVERSION_DYNPROP, 0 );

    // Set audit time and user columns unless this is a new database
    if ( ( UpgraderContext.getActiveContext() == null || !UpgraderContext.getActiveContext().isNewDatabase() ) ) {
      assert ( UpgraderContext.getActiveContext() != null || InitTab.isRunningTests() );
      // Create and update time share a single timestamp, so both columns hold the same value for
      // every row written by this call.
      final Timestamp now = new Timestamp( PLDependencies.getSystemClock().getDateTime().getTime() );
      mapColumnIfExistsAndNotAlreadyMapped( Editable.CREATETIME_DYNPROP, now );
      mapColumnIfExistsAndNotAlreadyMapped( Editable.UPDATETIME_DYNPROP, now );
      // The user columns are only defaulted when there is an active context to supply the system user.
      if ( UpgraderContext.getActiveContext() != null ) {
        final Long systemUserID = UpgraderContext.getActiveContext().getSystemUserId();
        mapColumnIfExistsAndNotAlreadyMapped( Editable.CREATEUSER_DYNPROP, systemUserID );
        mapColumnIfExistsAndNotAlreadyMapped( Editable.UPDATEUSER_DYNPROP, systemUserID );
      }
    }
    mapColumnIfExistsAndNotAlreadyMapped( Retireable.RETIRED_DYNPROP, 0L );
  }

  protected final void mapColumnIfExistsAndNotAlreadyMapped( final DynamicEntityPropertyInfoReference<?> dynProperty, final Object defaultValue ) {
    final BeforeUpgradeColumnImpl column = _table.getColumn( dynProperty.getColumnName() );
    if ( column.exists() ) {
      final IBeforeUpgradeColumnRefInternal columnRef = getColumnRefForTarget( column );
      if ( !_mappedValues.containsKey( columnRef ) ) {
        _mappedValues.put( columnRef, defaultValue );
      }
    }
  }

  // Keep a copy of _mappedValues so it can be restored after this execute call.
  protected final void prepareToExecute() {
    // The assert forbids nested executes: a second call before cleanupAfterExecute would overwrite
    // the saved map.
    assert _mappedValuesCopy == null;
    _mappedValuesCopy = new LinkedHashMap<IBeforeUpgradeColumnRefInternal, Object>( _mappedValues );
  }

  // Restore to the map that we got from the user.
  protected final void cleanupAfterExecute() {
    // This brings back the caller's own mappings and discards any defaults added during the
    // execution. It must only follow prepareToExecute, or _mappedValues becomes null.
    _mappedValues = _mappedValuesCopy;
    _mappedValuesCopy = null;
  }

  static class SubQueryData {
    public final BeforeUpgradeSelectBuilder _subQuery;
    public final IQueryableTermRHS _selectColumn;

    SubQueryData( final BeforeUpgradeSelectBuilder subQuery, final IQueryableTermRHS selectColumn ) {
      _subQuery = subQuery;
      _selectColumn = selectColumn;
    }
  }
}
