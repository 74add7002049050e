// Stand-in for the scripting language's runtime (not the maker's code): a scriptability level a feature may be restricted to.
package gw.lang.reflect;

public interface IScriptabilityModifier
{
  boolean satisfiesConstraint( IScriptabilityModifier constraint );
}
