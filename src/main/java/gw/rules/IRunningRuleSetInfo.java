/*
 * Read-only view giving the display name of the running rule set.
 */
package gw.rules;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IRunningRuleSetInfo {

  String getDisplayName();

}
