/*
 * FieldSetCallback whose onFieldSet does nothing; init registers a new instance through
 * PLDependencies.
 */
package com.elnovio.pl.system.entity;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public class NullFieldSetCallback implements FieldSetCallback {
  /**
   * Private, so init is the only way an instance gets created.
   */
  private NullFieldSetCallback() {}

  public static void init() {
    PLDependencies.setFieldSetCallback(new NullFieldSetCallback());
  }

  @Override
  public void onFieldSet(Bean bean, IEntityPropertyInfo info) {
  }
}
