package com.elnovio.pl.system.webservices;

/**
 * Says whether an entity sent over SOAP stands for itself (its values are read) or refers to an entity already
 * stored (only its identity is read).
 */
public enum RefTypeEnum {
  /**
   * Only the identity of the entity is read; its other values are ignored.
   */
  ByRef,
  NotByRef
}
