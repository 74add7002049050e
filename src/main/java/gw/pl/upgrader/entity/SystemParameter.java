package gw.pl.upgrader.entity;

import com.elnovio.pl.domain.upgrader.gen.SystemParameterStubI;

import gw.lang.PublishInGosu;

/**
 * A system parameter entity used by the upgrader.
 */
@PublishInGosu
public interface SystemParameter extends SystemParameterStubI {
}
