// Stand-in for the scripting language's runtime (not the maker's code): a named scriptability level; levels it includes satisfy it.
package gw.lang.reflect;

import java.util.Arrays;
import java.util.List;

public class ScriptabilityModifier implements IScriptabilityModifier
{
  private final String _name;
  private final List<IScriptabilityModifier> _satisfied;

  public ScriptabilityModifier( String name, IScriptabilityModifier... satisfied )
  {
    _name = name;
    _satisfied = Arrays.asList( satisfied );
  }

  public boolean satisfiesConstraint( IScriptabilityModifier constraint )
  {
    if( constraint == null || constraint == this )
    {
      return true;
    }
    for( IScriptabilityModifier m : _satisfied )
    {
      if( m.satisfiesConstraint( constraint ) )
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString()
  {
    return _name;
  }
}
