/*
 * Variant of OracleIndexHint that emits INDEX_FFS(alias (cols)) instead of INDEX, and labels its
 * no-index comment with its own class name. Index lookup and table binding are inherited
 * unchanged.
 */
package gw.api.database;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

/**
 * For use with Oracle fast full index scan.
 */
@Deprecated
public class OracleIndexFFSHint extends OracleIndexHint
{
  public <T extends Bean> OracleIndexFFSHint(Table<T> table, IEntityPropertyInfo... properties)
  {
    super(table, properties);
  }

  public OracleIndexFFSHint(IEntityPropertyInfo... properties)
  {
    super(properties);
  }

  @Override
  public void appendComment(Appendable sqlBuilder)
  {
    appendComment(sqlBuilder, "OracleIndexFFSHint");
  }

  @Override
  public void appendHintAfterSelect(Appendable sqlBuilder)
  {
    appendHintAfterSelect(sqlBuilder, "INDEX_FFS");
  }
}
