/*
 * Emits USE_HASH(alias1 alias2) after SELECT for two query builders given at construction. Both
 * table objects are resolved in the constructor and stored as final fields, and a null builder
 * raises NullPointerException there with its message. The aliases themselves are read only when
 * the hint is appended.
 */
package gw.api.database;

import com.google.common.base.Preconditions;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.internal.InternalMethods;

import java.io.IOException;

/*
 * Oracle hash join hint between the two given tables.
 */
public class OracleUseHashHint extends OracleHintBase
{
  private final TableObject _tableObject1;
  private final TableObject _tableObject2;

  public OracleUseHashHint(ISelectQueryBuilder<?> table1, ISelectQueryBuilder<?> table2) {
    _tableObject1 = getTableObject(Preconditions.checkNotNull(table1, "table1 cannot be null"));
    _tableObject2 = getTableObject(Preconditions.checkNotNull(table2, "table2 cannot be null"));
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
      sqlBuilder.append("USE_HASH(");
      sqlBuilder.append(_tableObject1.getTableAliasStore().getAlias());
      sqlBuilder.append(" ");
      sqlBuilder.append(_tableObject2.getTableAliasStore().getAlias());
      sqlBuilder.append(")");
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reaches the internal TableObject through getOldTableObjectObject, which the builder interface
   * marks deprecated and internal-only.
   */
  private TableObject getTableObject(ISelectQueryBuilder<?> table) {
    return InternalMethods.asISimpleQueryBuilderInternal(table).getOldTableObjectObject();
  }
}
