package gw.pl.addressbook.entity;

import com.elnovio.pl.domain.addressbook.gen.UpdateOpStubI;

import gw.lang.PublishInGosu;

/**
 * Base type for update operations.
 */
@PublishInGosu
@Deprecated
public interface UpdateOp extends UpdateOpStubI {
}
