package gw.pl.addressbook.entity;

import com.elnovio.pl.domain.addressbook.gen.UpdateBatchStubI;

import gw.lang.PublishInGosu;

/**
 * Holds a batch of update operations.
 */
@PublishInGosu
@Deprecated
public interface UpdateBatch extends UpdateBatchStubI {
}
