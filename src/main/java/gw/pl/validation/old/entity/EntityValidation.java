/*
 * Declares no members of its own; every operation comes from EntityValidationStubI.
 */
package gw.pl.validation.old.entity;

import com.elnovio.pl.domain.validation.old.gen.EntityValidationStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface EntityValidation extends EntityValidationStubI
{
}
