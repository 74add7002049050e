package gw.pl.addressbook.entity;

import com.elnovio.pl.domain.addressbook.gen.DeleteUpdateOpStubI;

import gw.lang.PublishInGosu;

/**
 * Type representing Delete
 */
@PublishInGosu
@Deprecated
public interface DeleteUpdateOp extends DeleteUpdateOpStubI {
}
