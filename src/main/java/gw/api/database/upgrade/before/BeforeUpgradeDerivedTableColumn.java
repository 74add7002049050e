/*
 * Immutable pairing of a column operand with an optional alias for a derived table;
 * ColumnObjectValidator checks the column before anything is stored.
 */
package gw.api.database.upgrade.before;

import com.elnovio.pl.system.database.upgrade.ColumnObjectValidator;

import gw.lang.PublishInGosu;

@PublishInGosu
public final class BeforeUpgradeDerivedTableColumn {
  private final Object _column;
  private final String _aliasName;

  public BeforeUpgradeDerivedTableColumn(Object column) {
    this(column, null);
  }

  public BeforeUpgradeDerivedTableColumn(Object column, String aliasName) {
    ColumnObjectValidator.validate(column);
    _column = column;

    // A null alias is allowed, but a dotted one such as "t.name" is rejected.
    if (aliasName != null && aliasName.contains(".")) {
      throw new IllegalArgumentException("Alias cannot contain '.': " + aliasName);
    }
    _aliasName = aliasName;
  }

  public Object getColumn() {
    return _column;
  }

  public String getAliasName() {
    return _aliasName;
  }
}
