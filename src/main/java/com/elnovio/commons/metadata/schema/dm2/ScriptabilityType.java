/*
 * Three scriptability levels, each pairing a description with an optional scripting modifier. Only
 * `all` carries a modifier. isHidden treats `hidden` and `doesNotExist` alike, and isVisible
 * checks the modifier against a caller-supplied constraint.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.reflect.IScriptabilityModifier;
import gw.xml.parser2.EnumWithDescription;

public enum ScriptabilityType implements EnumWithDescription {
  all("exposed to all scripting", ScriptabilityModifiers.SCRIPTABLE),

  hidden("not exposed to scripting", null),

  doesNotExist("not exposed to scripting or in the java stub interface", null),

  ;

  private String _description;
  private IScriptabilityModifier _associatedModifier;

  private ScriptabilityType(String description, IScriptabilityModifier associatedModifier) {
    _description = description;
    _associatedModifier = associatedModifier;
  }

  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return null;
  }

  /**
   * This check is null-safe: a null type counts as not hidden.
   */
  public static boolean isHidden(ScriptabilityType type) {
    return type != null && type.isHidden();
  }

  public boolean isHidden() {
    return this == hidden || this == doesNotExist;
  }

  /**
   * A null constraint makes every level visible, even `hidden` and `doesNotExist`. With a
   * constraint, only `all` can pass, and only when SCRIPTABLE satisfies that constraint.
   */
  public boolean isVisible(IScriptabilityModifier constraint)
  {
    if( constraint == null)
    {
      return true;
    }
    if( _associatedModifier == null)
    {
      // this means (hidden or doesNotExist) - hide regardless of the constraint
      return false;
    }

    return _associatedModifier.satisfiesConstraint( constraint );
  }
}
