/*
 * Emits an Oracle FULL(alias) hint that names one table's alias inside the hint block written
 * after SELECT. The table is bound once, either by setQuery, which uses the query's primary table,
 * or by setTable. Whichever of the two runs first wins, because later calls are ignored once
 * _entityType is set. appendHintAfterSelect reads the alias from the stored TableObject, so one of
 * the binding calls must come before it.
 */
package gw.api.database;

import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.util.ArgCheck;

import java.io.IOException;

/**
 * Oracle full table scan hint on the primary table of the query or the given table.
 *
 * @deprecated
 */

@Deprecated
public class OracleFullHint extends OracleHintBase
  implements TableQueryHint
{
  private IEntityType _entityType;
  private TableObject _tableObject;

  @Override
  public <T extends Bean> void setQuery(Query<T> query)
  {
    // Unwraps to the raw QueryImpl so that both query forms go through the same binding code.
    setQuery(query.getRawQuery());
  }

  @Override
  public <T extends Bean> void setQuery(QueryImpl<T> query)
  {
    ArgCheck.nonNull(query, "query");
    if (_entityType == null) {
      _entityType = query.getPrimaryTableObject().getPrimaryObjectType();
      _tableObject = query.getPrimaryTableObject();
    }
  }

  @Override
  public <T extends Bean> void setTable(Table<T> table)
  {
    ArgCheck.nonNull(table, "table");
    if (_entityType == null) {
      _entityType = table.getEntityType();
      _tableObject = InternalMethods.asTableInternal(table).getInternalTableObject();
    }
  }

  @Override
  public boolean shouldAppendAfterSelect()
  {
    return true;
  }

  @Override
  public void appendHintAfterSelect(Appendable sqlBuilder)
  {
    try {
      sqlBuilder.append("FULL(");
      sqlBuilder.append(_tableObject.getTableAliasStore().getAlias());
      sqlBuilder.append(")");
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
