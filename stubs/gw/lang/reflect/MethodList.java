// Stand-in for the scripting language's runtime (not the maker's code): a list of method infos.
package gw.lang.reflect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class MethodList extends ArrayList<IMethodInfo>
{
  public static final MethodList EMPTY = new MethodList( Collections.<IMethodInfo>emptyList() )
  {
    @Override
    public boolean add( IMethodInfo m ) { throw new UnsupportedOperationException(); }
  };

  public MethodList()
  {
  }

  public MethodList( int size )
  {
    super( size );
  }

  public MethodList( Collection<? extends IMethodInfo> methods )
  {
    super( methods );
  }

  public List<IMethodInfo> getMethods( String name )
  {
    List<IMethodInfo> result = new ArrayList<IMethodInfo>();
    for( IMethodInfo mi : this )
    {
      if( mi.getDisplayName().equals( name ) )
      {
        result.add( mi );
      }
    }
    return result;
  }

  public MethodList filterMethods( IRelativeTypeInfo.Accessibility accessibility )
  {
    MethodList result = new MethodList();
    for( IMethodInfo mi : this )
    {
      if( FeatureManager.isFeatureAccessible( mi, accessibility ) )
      {
        result.add( mi );
      }
    }
    return result;
  }
}
