/*
 * Holds the shared state of a consistency check: SQL text, description, table, check type, a query
 * to identify rows, and the subtypes it covers. The identifier is assigned after construction
 * through setUniqueIdentifier. _fingerprint is never set here, so getFingerprint returns null
 * unless a subclass or same-package class assigns it. getCheckCommand shows the SQL pretty-printed
 * or, when there is no SQL, a localized label.
 */
package com.elnovio.pl.system.database.checker;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.perfdownload.platform.analyzer.sql.SQLPrettyPrinterFactory;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.ConsistencyCheck;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.util.ArgCheck;

import java.util.Collection;
import java.util.Collections;

public abstract class BaseConsistencyCheck implements ConsistencyCheck
{
  /**
   * This form allows a null table, since only the check type is checked, and uses an empty subtype
   * set.
   */
  public BaseConsistencyCheck( String sqlString, String desc, AbstractTable table,
                               ConsistencyCheckType consistencyCheckType, String queryToIdentifyRows )
  {
    ArgCheck.nonNull( consistencyCheckType, "consistencyCheckType" );
    _sqlString = sqlString;
    _desc = desc;
    _specificSubtypes = Collections.emptySet();
    _table = table;
    _consistencyCheckType = consistencyCheckType;
    _queryToIdentifyRows = queryToIdentifyRows;
  }

  /**
   * Unlike the first constructor, this one requires a non-null table. specificSubtypes is stored
   * as given and may be null.
   */
  public BaseConsistencyCheck( String sqlString, String desc, Collection<? extends EntityNodeBase> specificSubtypes, AbstractTable table,
                               ConsistencyCheckType consistencyCheckType, String queryToIdentifyRows )
  {
    ArgCheck.nonNull( table, "table" );
    ArgCheck.nonNull( consistencyCheckType, "consistencyCheckType" );
    _sqlString = sqlString;
    _desc = desc;
    _specificSubtypes = specificSubtypes;
    _table = table;
    _consistencyCheckType = consistencyCheckType;
    _queryToIdentifyRows = queryToIdentifyRows;
  }
  
  @Override
  public AbstractTable getAssociatedTable()
  {
    return _table;
  }
  
  @Override
  public ConsistencyCheckType getConsistencyCheckType()
  {
    return _consistencyCheckType;
  }
  
  @Override
  public String getSqlString()
  {
    return _sqlString;
  }

  @Override
  public String getDescription()
  {
    return _desc;
  }

  /**
   * Returns the same value as getDescription.
   */
  public String getDesc()
  {
    return _desc;
  }

  @Override
  public String getQueryToIdentifyRows()
  {
    return _queryToIdentifyRows;
  }

  public Collection<? extends EntityNodeBase> getSpecificSubtypes()
  {
    return _specificSubtypes;
  }

  @Override
  public String getCheckCommand()
  {
    // A check built without SQL shows a localized custom-command label instead of query text.
    if( getSqlString() == null )
    {
      return PLDisplayKeys.Java_Web_ConsistencyCheck_CustomCommand.localize();
    }

    return SQLPrettyPrinterFactory.getSQLPrettyPrinter().printText( getSqlString(), true );
  }

  @Override
  public String getFingerprint()
  {
    return _fingerprint;
  }

  @Override
  public void setUniqueIdentifier( int identifier )
  {
     _uniqueIdentifier = identifier;
  }

  @Override
  public int getUniqueIdentifier()
  {
    return _uniqueIdentifier;
  }

  /**
   * Reads the platform system clock rather than System, so subclasses that time a check follow
   * that clock.
   */
  protected long currentTimeMillis()
  {
    return PLDependencies.getSystemClock().currentTimeMillis();
  }

  @Override
  public String toString()
  {
    return "SQLString: " + _sqlString + ", Desc: " + _desc;
  }

  protected final String _sqlString;
  protected final String _desc;
  private final Collection<? extends EntityNodeBase> _specificSubtypes;
  private final AbstractTable _table;
  private final ConsistencyCheckType _consistencyCheckType;
  protected final String _queryToIdentifyRows;
  /**
   * Zero until setUniqueIdentifier is called.
   */
  private int _uniqueIdentifier;
  protected String _fingerprint;
}
