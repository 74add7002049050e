/*
 * Declares what every effective-dated bean exposes on top of EffDatedBase: a fixed ID, an
 * effective window bounded by effective and expiration dates, the branch it belongs to, its
 * based-on bean, an unsliced form, a change type, and splitting at a date. EffDatedBranch is
 * reached through getBranchUntyped, and version lists from EffDatedBase group beans of this type.
 * The constants reference the FixedID, EffectiveDate, ExpirationDate, BranchID and ChangeType
 * properties by name.
 */
package gw.pl.persistence.core.effdate.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;

import gw.entity.EntityName;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.typekey.EffDatedChangeType;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.util.Date;

/**
 * The top-level interface for all effective-dated beans
 */

@EntityName(name = "entity.EffDated")
@PublishInGosu
public interface EffDated extends EffDatedBase {
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> FIXEDID_DYNPROP = new LinkDynPropertyInfo("FixedID");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> EFFECTIVEDATE_DYNPROP = new ColumnDynPropertyInfo("EffectiveDate");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> EXPIRATIONDATE_DYNPROP = new ColumnDynPropertyInfo("ExpirationDate");
  /**
   * Unlike the other constants here, this link reference is built from two names.
   */
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> BRANCHID_DYNPROP = new LinkDynPropertyInfo("BranchValue", "BranchID");
  DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> CHANGETYPE_DYNPROP = new TypekeyDynPropertyInfo("ChangeType");

  Key getFixedId();

  void setEffectiveDate(final Date effectiveDate);

  Date getEffectiveDate();

  void setExpirationDate(final Date expirationDate);

  Date getExpirationDate();

  /**
   * Sets both window bounds in one call, as an alternative to the two single setters above.
   */
  void setEffectiveWindow(final Date effectiveDate, final Date expirationDate);

  /**
   * Takes the same kind of slice date that getSliceDate returns and getSliceUntyped accepts in
   * EffDatedBase.
   */
  boolean isEffective(Date sliceDate);

  EffDated getUnslicedUntyped();

  EffDated getBasedOnUntyped();

  EffDatedBranch getBranchUntyped();

  EffDatedChangeType getChangeType();

  EffDated splitUntyped(final Date splitDate);

  boolean isFieldChangedFromBasedOn(String fieldName);
}
