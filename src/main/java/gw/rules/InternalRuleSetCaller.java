/*
 * Deprecated class published to Gosu, with no members.
 */
package gw.rules;

import gw.lang.PublishInGosu;

@PublishInGosu
@Deprecated
public class InternalRuleSetCaller {

}
