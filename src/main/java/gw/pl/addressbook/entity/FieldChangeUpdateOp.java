package gw.pl.addressbook.entity;

import com.elnovio.pl.domain.addressbook.gen.FieldChangeUpdateOpStubI;

import gw.lang.PublishInGosu;

/**
 * Type representing FieldChange
 */
@PublishInGosu
@Deprecated
public interface FieldChangeUpdateOp extends FieldChangeUpdateOpStubI {
}
