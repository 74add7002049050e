package gw.pl.scriptparameter.entity;

import com.elnovio.pl.domain.scriptparameter.gen.ScriptParameterStubI;

import gw.lang.PublishInGosu;

/**
 * Maintains information about parameters associated with scripts
 */
@PublishInGosu
public interface ScriptParameter extends ScriptParameterStubI
{
  /**
   * Returns a description of the script parameter
   *
   */
  public String getDescription()
;
}
