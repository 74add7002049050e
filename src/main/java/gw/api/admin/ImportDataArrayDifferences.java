/*
 * Compares the original and current values of one array field on an owner bean. It keeps the
 * elements removed and added between the two values, plus the sorted names of the element type's
 * properties. Elements are matched by ID when keyable and by the bean object itself otherwise.
 * Everything is computed once in the constructor, and the getters return the stored arrays.
 */
package gw.api.admin;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;
import gw.util.CaseInsensitiveSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@PublishInGosu
public class ImportDataArrayDifferences {

  private Bean[] _added;
  private Bean[] _removed;
  private String[] _orderedFieldNames;

  public ImportDataArrayDifferences(IEntityPropertyInfo field, KeyableBean owner) {
    Bean[] original = (Bean[])owner.getOriginalValue(field);
    Bean[] current = (Bean[])owner.getFieldValue(field);
    
    // Example: original A, B and current B, C give removed A, and added C; B is in both and is
    // dropped.
    Set originalIds = createKeySet(original);
    Set currentIds = createKeySet(current);
    
    _removed = createBeanArray(original, currentIds);
    _added = createBeanArray(current, originalIds);

   // The property names come from the array's component entity type, not from the owner's type.
   IEntityTypeInternal coreType = (IEntityTypeInternal)
      InternalMethods.asIEntityPropInfoInternal(field).asArray().getComponentEntityType();
    Iterator<IEntityPropInfoInternal> it = coreType.<IEntityPropInfoInternal>getEntityProperties();
    List fieldNames = new ArrayList();
    while (it.hasNext()) {
      IEntityPropInfoInternal property = it.next();
      if (!isExcludedProperty(property)) {
        fieldNames.add(property.getName());
      }
    }
    // Names are sorted alphabetically so the columns have a stable order.
    Collections.sort(fieldNames);
    _orderedFieldNames = (String[]) fieldNames.toArray(new String[fieldNames.size()]);
  }

  public Bean[] getAddedElements() {
    return _added;
  }

  public Bean[] getRemovedElements() {
    return _removed;
  }

  public String[] getOrderedFieldNames() {
    return _orderedFieldNames;
  }

  public boolean hasRemovedElements() {
    return _removed.length > 0;
  }

  public boolean hasAddedElements() {
    return _added.length > 0;
  }

  /**
   * Beans that share an ID collapse into one key.
   */
  private Set createKeySet(Bean[] beans) {
    Set idSet = new HashSet();
    for (int i = 0; i < beans.length; i++) {
      idSet.add(getKey(beans[i]));
    }
    return idSet;
  }

  private Bean[] createBeanArray(Bean[] beans, Set keysToFilter) {
    List newBeans = new ArrayList();
    for (int i = 0; i < beans.length; i++) {
      Bean bean = beans[i];
      if (!keysToFilter.contains(getKey(bean))) {
        newBeans.add(bean);
      }
    }
    return (Bean[]) newBeans.toArray(new Bean[newBeans.size()]);
  }
  
  /**
   * Keyable beans compare by ID, so two bean objects with the same ID match. Other beans fall back
   * to the set's equality on the bean itself.
   */
  private Object getKey( Bean bean )
  {
    return bean instanceof KeyableBean ? ((KeyableBean) bean).getID() : bean;
  }
  
  /**
   * Case-insensitive, so a property whose name differs only in case is still excluded.
   */
  private static final Set EXCLUDED_PROPERTIES = new CaseInsensitiveSet();
  static
  {
    EXCLUDED_PROPERTIES.add( Keyable.ID_DYNPROP.getPropertyName() );
    EXCLUDED_PROPERTIES.add( Versionable.BEANVERSION_DYNPROP.getPropertyName() );
    EXCLUDED_PROPERTIES.add( "LoadCommandID" );
  }

  private boolean isExcludedProperty( IEntityPropInfoInternal property )
  {
    // Any property that is not a non-denormalized column, array or link is excluded before the
    // name check.
    if( !property.isNonDenormColumnOrArrayOrLink() )
      return true;
    return EXCLUDED_PROPERTIES.contains( property.getName() );
  }
}
