/*
 * Reorders, in place, a list of beans that are about to be validated.
 */
package com.elnovio.pl.system.bundle.validation;

import com.elnovio.pl.system.dependency.Startable;

import java.util.List;

public interface ValidatableBeanSorter extends Startable {
  public void sortBeansToValidate(List beansToValidate);
}
