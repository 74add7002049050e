package gw.pl.addressbook.entity;

import com.elnovio.pl.domain.addressbook.gen.CreateUpdateOpStubI;

import gw.lang.PublishInGosu;

/**
 * Type representing Create
 */
@PublishInGosu
@Deprecated
public interface CreateUpdateOp extends CreateUpdateOpStubI {
}
