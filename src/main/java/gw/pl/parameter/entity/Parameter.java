package gw.pl.parameter.entity;

import com.elnovio.pl.domain.parameter.gen.ParameterStubI;

import gw.lang.PublishInGosu;

/**
 * Parameter
 */
@PublishInGosu
public interface Parameter extends ParameterStubI {

}
