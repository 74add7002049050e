// Stand-in for the scripting language's runtime (not the maker's code): a parameter known by its type and position.
package gw.lang.reflect;

public class SimpleParameterInfo extends BaseFeatureInfo implements IParameterInfo
{
  private final IType _type;
  private final String _name;

  public SimpleParameterInfo( IFeatureInfo container, IType type, int index )
  {
    super( container );
    _type = type;
    _name = "p" + index;
  }

  public String getName()
  {
    return _name;
  }

  public IType getFeatureType()
  {
    return _type;
  }
}
