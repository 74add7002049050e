package com.elnovio.pl.system.gosu;

import gw.pl.rule.typekey.RuleSetType;

import java.beans.BeanInfo;

/**
 * An interface for providing custom metadata for a Rule Set Action.
 * Implementing class must be set up in the following way:
 *
 * If the BeanInfo file represents a class "com.elnovio.pl.xxx.AbcAction", then the corresponding BeanInfo file must be called
 * "com.elnovio.pl.xxx.AbcActionBeanInfo".
 *
 * @see IRuleSetActionBean
 */
public interface IRuleSetActionBeanInfo extends BeanInfo {

  /**
   * The bean type the action needs in its context.
   */
  public Class getRequiredBeanContext();

  /**
   * The rule set types this action may be attached to.
   */
  public RuleSetType[] getApplicableTypes();
}
