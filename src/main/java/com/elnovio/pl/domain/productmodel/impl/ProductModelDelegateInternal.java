/*
 * Joins the internal stub contract with the public ProductModelDelegate interface, so the
 * implementation serves both without declaring members.
 */
package com.elnovio.pl.domain.productmodel.impl;

import com.elnovio.pl.domain.productmodel.gen.ProductModelDelegateInternalStubI;

import gw.pl.productmodel.entity.ProductModelDelegate;

@SuppressWarnings("all")
public interface ProductModelDelegateInternal extends ProductModelDelegateInternalStubI, ProductModelDelegate {
}
