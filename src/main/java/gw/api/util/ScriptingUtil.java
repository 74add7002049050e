/*
 * Exposes the scriptable-level scriptability modifier as a public constant published to Gosu.
 */
package gw.api.util;

import gw.lang.PublishInGosu;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.reflect.IScriptabilityModifier;

@PublishInGosu
public class ScriptingUtil {
  
  public static final IScriptabilityModifier SCRIPTABLE_LEVEL_MODIFIER = ScriptabilityModifiers.SCRIPTABLE;
}
