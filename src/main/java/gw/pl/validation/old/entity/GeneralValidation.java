/*
 * Declares no members, so its whole contract is inherited from GeneralValidationStubI.
 */
package gw.pl.validation.old.entity;

import com.elnovio.pl.domain.validation.old.gen.GeneralValidationStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface GeneralValidation extends GeneralValidationStubI
{
}
