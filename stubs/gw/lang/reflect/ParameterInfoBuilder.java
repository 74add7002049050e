// Stand-in for the scripting language's runtime (not the maker's code): builds a parameter info.
package gw.lang.reflect;

public class ParameterInfoBuilder
{
  private String _name;
  private IType _type;
  private String _description;
  private String _defValue;

  public ParameterInfoBuilder withName( String name )
  {
    _name = name;
    return this;
  }

  public ParameterInfoBuilder withType( IType type )
  {
    _type = type;
    return this;
  }

  public ParameterInfoBuilder withType( Class<?> type )
  {
    return withType( TypeSystem.get( type ) );
  }

  public ParameterInfoBuilder withDescription( String description )
  {
    _description = description;
    return this;
  }

  public ParameterInfoBuilder withDefValue( String defValue )
  {
    _defValue = defValue;
    return this;
  }

  public IParameterInfo build( IFeatureInfo container )
  {
    return new BuiltParameterInfo( container, this );
  }

  public static class BuiltParameterInfo extends BaseFeatureInfo implements IParameterInfo
  {
    private final String _name;
    private final IType _type;
    private final String _description;

    BuiltParameterInfo( IFeatureInfo container, ParameterInfoBuilder builder )
    {
      super( container );
      _name = builder._name;
      _type = builder._type;
      _description = builder._description;
    }

    public String getName()
    {
      return _name;
    }

    public IType getFeatureType()
    {
      return _type;
    }

    @Override
    public String getDescription()
    {
      return _description;
    }
  }
}
