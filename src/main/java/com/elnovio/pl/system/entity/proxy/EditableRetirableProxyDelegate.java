/*
 * Implements retirement for an editable proxy by reading and writing its retired column. A bean is
 * retired when that column is set and differs from the non-retired marker. Retiring, directly or
 * on removal, stores the bean's own ID value there, and cloning resets the column to the marker.
 * isOkToRetire allows retirement only when every changed property is the update time, update user,
 * retired or bean version property.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.core.entity.Versionable;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

class EditableRetirableProxyDelegate {

    AbstractEditableBeanProxy _owner;

    EditableRetirableProxyDelegate( AbstractEditableBeanProxy owner ) {
        _owner = owner;
    }

    Set getOKToRetire() {
        Set<IEntityPropertyInfo> set = new HashSet<IEntityPropertyInfo>();
        set.add( Retireable.UPDATETIME_DYNPROP.get( _owner.getIntrinsicType() ) );
        set.add( Retireable.UPDATEUSER_DYNPROP.get( _owner.getIntrinsicType() ) );
        set.add( Retireable.RETIRED_DYNPROP.get( _owner.getIntrinsicType() ) );
        set.add( Versionable.BEANVERSION_DYNPROP.get( _owner.getIntrinsicType() ) );
        return set;
    }

    Boolean isRetired() {
      Long retired = getRetired();
      // Example: null or NON_RETIRED gives false, and any other value, such as a stored ID, gives
      // true.
      return (retired != null && !RetireableInternal.NON_RETIRED.equals( retired ));
    }

    public Long getRetired() {
      return (Long) _owner.getDataObject().getColumnValue( Retireable.RETIRED_DYNPROP.get( _owner.getIntrinsicType() ) );
    }

    public boolean isOkToRetire() {
      Collection<IEntityPropertyInfo> set = _owner.getChangedProperties();
      set.removeAll( getOKToRetire() );
      return set.isEmpty();
    }

    public void setRetired() {
      _owner.setFieldValue( Retireable.RETIRED_DYNPROP.get( _owner.getIntrinsicType() ), Long.valueOf( _owner.getID().getValue() ) );
    }

    public void removed() {
      setRetired();
    }

    public void resetFieldsOnClone( EntityRow row ) {
      IEntityType type = _owner.getIntrinsicType();
      row.setColumnValue( Retireable.RETIRED_DYNPROP.get( type ), RetireableInternal.NON_RETIRED );
    }


    /**
     * Only the retired property counts as internal. The null-tolerant equality returns false for a
     * null info unless the resolved property is also null.
     */
    public boolean isInternalField( IEntityPropertyInfo info ) {
      IEntityType type = _owner.getIntrinsicType();

      return ObjectUtils.equals( info, Retireable.RETIRED_DYNPROP.get( type ) );
    }
}
