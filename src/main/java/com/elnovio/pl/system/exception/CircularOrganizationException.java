package com.elnovio.pl.system.exception;

import gw.pl.community.entity.Organization;

/**
 * Thrown when circular Organization dependencies are introduced into the database.
 *
 */
public class CircularOrganizationException extends BeanCallbackException {
  /**
   * The failed bean is the organization whose link closes the cycle.
   */
  public CircularOrganizationException(Organization organization) {
    super(organization);
  }
}
