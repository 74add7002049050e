package gw.rules;

import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClass;

import java.util.List;

/**
 * Describes an object capable of
 * expanding child calls of a rule tree.
 */
public interface IRuleTreeExpander
{
  /**
   * Returns an ordered list of the rules to run as a child of an individual rule.
   * @param nodeType the current node type.
   * @return the rules to run as children of the current rule, or empty list if there are none.
   */
  List<IGosuClass> getRulesForType(IType nodeType);
}
