/*
 * Defines the LoadErrorRow entity's type handle, four column handles and a get/set pair for each
 * column. LoadErrorRowStub supplies the bodies by passing these handles to its field access
 * methods. It extends Bean rather than KeyableBean and declares no ID or PublicID handle.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadErrorRow;

public interface LoadErrorRowStubI extends Bean {

  public static final EntityTypeReference<LoadErrorRow> TYPE = new EntityIntrinsicTypeReference<LoadErrorRow>("entity.LoadErrorRow");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ERRORID_PROP = new ColumnPropertyInfoCache(TYPE, "ErrorID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ERRORROWID_PROP = new ColumnPropertyInfoCache(TYPE, "ErrorRowID");
  /**
   * RowNumber is read back as Long, while ErrorID and ErrorRowID are Integer. The stub casts to
   * these exact types, so a stored value of another type fails the cast with ClassCastException.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ROWNUMBER_PROP = new ColumnPropertyInfoCache(TYPE, "RowNumber");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LUWID_PROP = new ColumnPropertyInfoCache(TYPE, "LUWID");

    public Integer getErrorID();

    public void setErrorID(Integer value);
    public Integer getErrorRowID();

    public void setErrorRowID(Integer value);
    public Long getRowNumber();

    public void setRowNumber(Long value);
    public String getLUWID();

    public void setLUWID(String value);
}
