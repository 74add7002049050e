/*
 * Generic fluent base for field node builders. It sets the name and desc attributes declared on
 * FieldNodeBase and returns the concrete builder type B for chaining.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

abstract class FieldNodeBuilderBase<T extends FieldNodeBase, B extends FieldNodeBuilderBase> extends XMLNodeBuilderBase<T, B> {

  protected FieldNodeBuilderBase( Class<T> nodeClass ) {
    super(nodeClass);
  }

  public B withName(String n) {
    return set(FieldNodeBase.NAME, n);
  }

  public B withDesc(String n) {
    return set(FieldNodeBase.DESC, n);
  }
}
