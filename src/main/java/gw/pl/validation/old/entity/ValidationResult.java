package gw.pl.validation.old.entity;

import com.elnovio.pl.domain.validation.old.gen.ValidationResultStubI;

import gw.lang.PublishInGosu;

/**
 * The result of a validation.
 */
@PublishInGosu
public interface ValidationResult extends ValidationResultStubI
{
}
