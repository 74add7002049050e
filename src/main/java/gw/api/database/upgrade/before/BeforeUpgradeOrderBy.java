/*
 * Immutable sort key that pairs a validated column operand with a direction.
 */
package gw.api.database.upgrade.before;

import com.elnovio.pl.system.database.upgrade.ColumnObjectValidator;

import gw.lang.PublishInGosu;

@PublishInGosu
public class BeforeUpgradeOrderBy {
  private final Object _column;
  private final Order _order;

  public BeforeUpgradeOrderBy(Object column) {
    // Defaults to ASCENDING; the column is validated in the two-argument constructor, so an
    // invalid operand fails the same way through either constructor.
    this(column, Order.ASCENDING);
  }

  public BeforeUpgradeOrderBy(Object column, Order order) {
    ColumnObjectValidator.validate(column);

    _column = column;
    _order = order;
  }
  
  public Object getColumn() {
    return _column;
  }

  public Order getOrder() {
    return _order;
  }

  public enum Order {
    ASCENDING,
    DESCENDING;
  }
}
