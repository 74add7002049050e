/*
 * Publishes the generated transaction-id stub to Gosu, adding no members.
 */
package gw.pl.transaction.entity;

import com.elnovio.pl.domain.transaction.gen.TransactionIdStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface TransactionId extends TransactionIdStubI {
}
