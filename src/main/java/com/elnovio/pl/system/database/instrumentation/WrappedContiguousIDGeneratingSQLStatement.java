package com.elnovio.pl.system.database.instrumentation;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.server.InitTab;

import gw.api.system.server.Runlevel;
import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;

/**
 * An SQL statement that, in addition to supplying the same information as its superclass, identifies whether
 * contiguous entity IDs are needed, and what the owning entity is.
 */
public class WrappedContiguousIDGeneratingSQLStatement
    extends WrappedSQLStatement
{
  private IEntityType _eit;

  public WrappedContiguousIDGeneratingSQLStatement( String sql, String description, SQLStatementType statementType, IEntityType eit )
  {
    // The table name is resolved from the entity type once, at construction, so the data model
    // must already map eit to a table.
    super( sql, description, statementType,  DatabaseDependencies.getDatabase().getDataModel().getDBTable(eit).getName());
    _eit = eit;


    //Limit this usecase to during startup.
    assert InitTab.getInstance().getRunLevel().isEarlier(Runlevel.MULTIUSER);
  }

  @Override
  public boolean getContiguousIDRangeFromKeyGenerator()
  {
    // Always true, so callers take a contiguous ID range from the key generator for this
    // statement's entity type.
    return true;
  }

  @Override
  public IEntityType getEntityIntrinsicType()
  {
    return _eit;
  }
}
