package com.elnovio.pl.system.bundle.validation;

import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.List;

public class ValidatableBeanSorterDefaultImpl implements ValidatableBeanSorter {

  ///////////////////////////////////////////////////////////////////////////
  // Sets this class as the ValidatableBeanSorter instance to use.
  ///////////////////////////////////////////////////////////////////////////

  public static void init() {
    // Registers a new instance globally, replacing any sorter set before.
    PLDependencies.setValidatableBeanSorter(new ValidatableBeanSorterDefaultImpl());
  }

  public ValidatableBeanSorterDefaultImpl() {
  }

  // ///////////////////////////////////////////////////////////////////////
  // Leaves the given list in its current order.
  // ///////////////////////////////////////////////////////////////////////

  public void sortBeansToValidate(List beansToValidate) {
  }

  public void start()
      throws Exception {
    // nothing special to do
  }

  public void stop()
      throws Exception {
    // nothing special to do
  }

}
