/*
 * Joins the generated internal stub contract with the public TransactionId entity type, which
 * TransactionIdImpl implements.
 */
package com.elnovio.pl.domain.transaction.impl;

import com.elnovio.pl.domain.transaction.gen.TransactionIdInternalStubI;

import gw.pl.transaction.entity.TransactionId;

public interface TransactionIdInternal extends TransactionIdInternalStubI, TransactionId {
}
