/*
 * A queryable, joinable select whose with-, orderBy-, groupBy- and derived-table methods return a
 * select builder for chaining. rowFound, read and generateQueryButDontExecute end a chain, and
 * insertInto turns the select into an insert-select builder for a target table.
 */
package gw.api.database.upgrade.before;

import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public interface IBeforeUpgradeSelectBuilder extends IBeforeUpgradeJoinableRestriction, IBeforeUpgradeQueryableTable {

  public IBeforeUpgradeSelectBuilder withDescription( String description );
  public IBeforeUpgradeSelectBuilder withLogSQL(boolean logSQL);
  public IBeforeUpgradeSelectBuilder withDistinct( boolean distinct );

  public boolean rowFound(); 
  /**
   * read returns one Object array per row; generateQueryButDontExecute takes the same varargs but
   * returns the query as a String.
   */
  public List<Object[]> read( Object... objects );
  public String generateQueryButDontExecute( Object... objects );
  public IBeforeUpgradeSelectBuilder orderBy( BeforeUpgradeOrderBy... orderBy);
  public IBeforeUpgradeSelectBuilder groupBy( Object... objects );
  public IBeforeUpgradeRestriction having();
  public IBeforeUpgradeSelectBuilder createQueryOnDerivedTable( BeforeUpgradeDerivedTableColumn... columns );

  public IBeforeUpgradeInsertSelectBuilder insertInto( IBeforeUpgradeTable table );

}
