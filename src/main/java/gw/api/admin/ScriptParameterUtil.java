/*
 * Looks up or creates the stored ScriptParameter for a Gosu property; the property must be a
 * ScriptParameterPropertyInfo, or the cast throws ClassCastException.
 */
package gw.api.admin;

import com.elnovio.pl.domain.scriptparameter.impl.ScriptParameterImpl;
import com.elnovio.pl.system.gosu.ScriptParameterPropertyInfo;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.scriptparameter.entity.ScriptParameter;

@PublishInGosu
public class ScriptParameterUtil
{
  public static ScriptParameter getOrCreateScriptParameter(IPropertyInfo property)
  {
    return ScriptParameterImpl.getOrCreateParameter((ScriptParameterPropertyInfo)property);
  }
}
