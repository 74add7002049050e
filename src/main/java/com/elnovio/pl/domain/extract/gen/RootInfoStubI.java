/*
 * Declares the public contract of the RootInfo entity as a Bean. It provides a TYPE reference
 * naming "entity.RootInfo", one dynamic property handle per persisted property, and a getter and
 * setter for each property. Each handle pairs a property name with a storage name, so code can
 * address a property by handle instead of through the accessors. The interface holds no state; an
 * implementing bean supplies every value.
 */
package com.elnovio.pl.domain.extract.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.archiving.entity.ArchiveFailure;
import gw.pl.archiving.entity.ArchiveFailureDetails;
import gw.pl.archiving.entity.UpgradeDatamodelInfo;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.purge.typekey.ArchiveState;
import java.util.Date;

/**
 * Public view of the RootInfo entity: its type and property handles and the accessors that are not
 * reserved to RootInfoInternalStubI.
 */
public interface RootInfoStubI extends Bean {
  EntityTypeReference<RootInfo> TYPE = new EntityIntrinsicTypeReference<RootInfo>("entity.RootInfo");
  /**
   * Column handles pass the same name twice, as property and as storage name. ArchiveDate,
   * ExcludedFromArchive and ExcludeReason all follow this pattern.
   */
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ARCHIVEDATE_DYNPROP = new ColumnDynPropertyInfo("ArchiveDate", "ArchiveDate");
  /**
   * Link handles take the property name first and a second name ending in "ID".
   * ArchiveFailureDetails, ArchiveFailure and ArchiveSchemaInfo all follow this pattern.
   */
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> ARCHIVEFAILUREDETAILS_DYNPROP = new LinkDynPropertyInfo("ArchiveFailureDetails", "ArchiveFailureDetailsID");
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> ARCHIVEFAILURE_DYNPROP = new LinkDynPropertyInfo("ArchiveFailure", "ArchiveFailureID");
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> ARCHIVESCHEMAINFO_DYNPROP = new LinkDynPropertyInfo("ArchiveSchemaInfo", "ArchiveSchemaInfoID");
  /**
   * ArchiveState uses a typekey handle, which matches the ArchiveState typekey returned by
   * getArchiveState.
   */
  DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> ARCHIVESTATE_DYNPROP = new TypekeyDynPropertyInfo("ArchiveState", "ArchiveState");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> EXCLUDEDFROMARCHIVE_DYNPROP = new ColumnDynPropertyInfo("ExcludedFromArchive", "ExcludedFromArchive");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> EXCLUDEREASON_DYNPROP = new ColumnDynPropertyInfo("ExcludeReason", "ExcludeReason");

  public ArchiveState getArchiveState();

  public void setArchiveState(ArchiveState value);

  public Date getArchiveDate();

  public void setArchiveDate(Date value);

  /**
   * Returns a boxed Boolean. Unboxing a null result into a boolean throws NullPointerException, so
   * callers that unbox must check for null first.
   */
  public Boolean isExcludedFromArchive();

  public void setExcludedFromArchive(Boolean value);

  public String getExcludeReason();

  public void setExcludeReason(String value);

  /**
   * The ArchiveSchemaInfo link holds an UpgradeDatamodelInfo. Its handle is
   * ARCHIVESCHEMAINFO_DYNPROP and is named after the property, not the target type.
   */
  public UpgradeDatamodelInfo getArchiveSchemaInfo();

  public void setArchiveSchemaInfo(UpgradeDatamodelInfo value);

  public ArchiveFailure getArchiveFailure();

  public void setArchiveFailure(ArchiveFailure value);

  public ArchiveFailureDetails getArchiveFailureDetails();

  public void setArchiveFailureDetails(ArchiveFailureDetails value);
}
