package com.elnovio.commons.entity.type2;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public class SearchDenormPropertyInfos
{
  private SearchDenormPropertyInfos()
    {
    // nothing
    }

  /**
   * Returns in-memory, unsaved value of this search denormalized property.
   * <p/>
   * NOTE: this field may not return current value of the property in the database.
   */
  public static Object getSourceValue( Bean bean, ISearchDenormPropertyInfo property )
    {
    IEntityPropertyInfo sourceObjectProperty = property.getSourceObjectProperty();
    IEntityPropertyInfo sourceProperty = property.getSourceProperty();
    // A linguistic denorm source is unwrapped one level so the value comes from the field it
    // denormalizes.
    if( sourceProperty instanceof ILinguisticDenormColumnPropertyInfo )
      {
      sourceProperty = ((ILinguisticDenormColumnPropertyInfo) sourceProperty).getSourceProperty();
      }
    Bean sourceObject = (Bean) bean.getFieldValue( sourceObjectProperty );


    Object value;
    // Returns null when there is no source object or when its runtime type is not the owner of the
    // source property, such as a sibling subtype.
    if( sourceObject != null && sourceProperty.getOwnersType().isAssignableFrom( sourceObject.getIntrinsicType() ) )
      {
      value = sourceObject.getFieldValue( sourceProperty );
      }
    else
      {
      value = null;
      }
    return value;

    }
}
