// Stand-in for the scripting language's runtime (not the maker's code): the levels at which features are visible to scripts.
package gw.lang.parser;

import gw.lang.reflect.ScriptabilityModifier;

public class ScriptabilityModifiers {
  private ScriptabilityModifiers() {
  }

  public static final ScriptabilityModifier SCRIPTABLE = new ScriptabilityModifier("SCRIPTABLE");
  public static final ScriptabilityModifier SCRIPTABLE_UI = new ScriptabilityModifier("SCRIPTABLE_UI", SCRIPTABLE);
  public static final ScriptabilityModifier SCRIPTABLE_RULES = new ScriptabilityModifier("SCRIPTABLE_RULES", SCRIPTABLE);
  public static final ScriptabilityModifier HIDDEN = new ScriptabilityModifier("HIDDEN");
}
