/*
 * Concrete aspect for product model delegates; it adds only a public constructor that passes the
 * owning entity to the stub.
 */
package com.elnovio.pl.domain.productmodel.impl;

import com.elnovio.pl.domain.productmodel.gen.ProductModelDelegateStub;

import gw.pl.productmodel.entity.ProductModelDelegate;

@SuppressWarnings("all")
public class ProductModelDelegateImpl extends ProductModelDelegateStub implements ProductModelDelegateInternal {

  public ProductModelDelegateImpl( ProductModelDelegate aspect) {
    super( aspect );
  }
}
