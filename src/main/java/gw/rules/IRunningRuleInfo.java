/*
 * Read-only view giving the display name of the running rule.
 */
package gw.rules;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IRunningRuleInfo {

  String getDisplayName();


}
