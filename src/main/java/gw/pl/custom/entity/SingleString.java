package gw.pl.custom.entity;

import com.elnovio.pl.domain.custom.gen.SingleStringStubI;

import gw.lang.PublishInGosu;

/**
 * Holds a single string value.
 */
@PublishInGosu
public interface SingleString extends SingleStringStubI
{
}
