/*
 * Decides whether two beans count as the same one during a comparison.
 */
package gw.api.diff;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;

@PublishInGosu
public interface BeanMatcher {

  boolean doBeansMatch(KeyableBean b1, KeyableBean b2);
}
