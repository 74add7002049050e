/*
 * Adds nothing to FieldValidationStubI and only carries the Gosu publishing annotation.
 */
package gw.pl.validation.old.entity;

import com.elnovio.pl.domain.validation.old.gen.FieldValidationStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface FieldValidation extends FieldValidationStubI
{
}
