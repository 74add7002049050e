// Stand-in for the scripting language's runtime (not the maker's code): a named, ordered group of features.
package gw.lang.reflect;

public class FeatureCategory implements Comparable<FeatureCategory>
{
  private final String _name;
  private final int _order;
  private final boolean _expanded;

  public FeatureCategory( String name, int order, boolean expanded )
  {
    _name = name;
    _order = order;
    _expanded = expanded;
  }

  public String getName()
  {
    return _name;
  }

  public int getOrder()
  {
    return _order;
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  public int compareTo( FeatureCategory o )
  {
    return Integer.compare( _order, o._order );
  }

  @Override
  public String toString()
  {
    return _name;
  }
}
