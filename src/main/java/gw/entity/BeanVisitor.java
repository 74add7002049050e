/*
 * Callback contract: visit receives one KeyableBean per call.
 */
package gw.entity;

import gw.pl.persistence.core.entity.KeyableBean;

public interface BeanVisitor {
  void visit( KeyableBean bean );
}
