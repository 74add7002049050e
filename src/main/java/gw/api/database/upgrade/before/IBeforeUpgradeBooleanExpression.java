/*
 * Callback with one method, which receives an IBeforeUpgradeRestriction to act on.
 */
package gw.api.database.upgrade.before;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IBeforeUpgradeBooleanExpression {
  public void execute(IBeforeUpgradeRestriction restriction);
}
