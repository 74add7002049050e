/*
 * Internal-side contract over the product model delegate stub interface, adding no members.
 */
package com.elnovio.pl.domain.productmodel.gen;

@SuppressWarnings("all")
public interface ProductModelDelegateInternalStubI extends ProductModelDelegateStubI {
}
