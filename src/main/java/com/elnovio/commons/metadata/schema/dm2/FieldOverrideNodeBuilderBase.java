/*
 * Generic fluent base for field override builders. It sets only the required name attribute and
 * returns the concrete builder type B so subclass methods can chain.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

abstract class FieldOverrideNodeBuilderBase<T extends FieldOverrideNodeBase, B extends FieldOverrideNodeBuilderBase> extends XMLNodeBuilderBase<T, B> {

  protected FieldOverrideNodeBuilderBase( Class<T> nodeClass ) {
    super(nodeClass);
  }

  public B withName(String n) {
    return set(FieldOverrideNodeBase.NAME, n);
  }

}
