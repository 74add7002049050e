// Stand-in for the scripting language's runtime (not the maker's code): base of a method contained in a type info.
package gw.lang.reflect;

public abstract class MethodInfoBase extends BaseFeatureInfo implements IMethodInfo
{
  public MethodInfoBase( IFeatureInfo container )
  {
    super( container );
  }

  public String getDisplayName()
  {
    return getName();
  }
}
