/*
 * Typekey entity property typed by its typelist, plus a stateful comparator that sorts each
 * property after the properties named as its key filters.
 */
package gw.entity;

import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;

import gw.lang.PublishInGosu;
import gw.pl.util.StaticInt;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

@PublishInGosu
public interface ITypekeyPropertyInfo extends IEntityPropertyInfo
{
  ITypeList<?> getFeatureType();

  public static class TypeKeyFilteringDependencyComparator implements Comparator<ITypekeyPropertyInfo>
  {
    /**
     * Ranks persist per comparator instance, so one comparator gives a consistent order across
     * calls.
     */
    private Map<ITypekeyPropertyInfo, Integer> _totalOrdering = new HashMap<ITypekeyPropertyInfo, Integer>();
    private int _lastRank = 0;

    public int compare( ITypekeyPropertyInfo o1, ITypekeyPropertyInfo o2 )
    {
      Integer i1 = _totalOrdering.get( o1 );
      if( i1 == null )
      {
        i1 = order( o1 );
      }
      Integer i2 = _totalOrdering.get( o2 );
      if( i2 == null )
      {
        i2 = order( o2 );
      }
      return i1.compareTo( i2 );
    }

    // Ranks key-filter parents before the typekeys that depend on them
    private Integer order( ITypekeyPropertyInfo tk )
    {
      Integer rank = _totalOrdering.get( tk );
      if( rank == null )
      {
        // Parents, looked up by name on the owner type, are ranked first: if B is filtered by A,
        // order(B) gives A rank 0 and B rank 1, so compare(A, B) is negative.
        for( String keyFilterName : ((ITypekeyPropInfoInternal)tk).getKeyfilters() )
        {
          ITypekeyPropertyInfo tkParent = (ITypekeyPropertyInfo) tk.getOwnersType().getTypeInfo().getProperty( keyFilterName );
          // Names matching no property are skipped.
          if( tkParent != null )
          {
            order( tkParent );
          }
        }
        rank = StaticInt.get( _lastRank++ );
        _totalOrdering.put( tk, rank );
      }
      return rank;
    }
  }
}
