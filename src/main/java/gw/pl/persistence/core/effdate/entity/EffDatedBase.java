/*
 * Shared base of EffDated and EffDatedBranch, joining Extractable and Editable with access to
 * slices by date, the version list a bean belongs to, version lists reached through link
 * properties, and the EffDatedKey identifying the bean. BASEDONID_DYNPROP references the based-on
 * link by two names.
 */
package gw.pl.persistence.core.effdate.entity;

import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;

import gw.entity.EntityName;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.extract.entity.Extractable;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.util.Date;

@PublishInGosu
@EntityName(name = "entity.EffDatedBase")
public interface EffDatedBase extends Extractable, Editable {

  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> BASEDONID_DYNPROP = new LinkDynPropertyInfo("BasedOnValue", "BasedOnID");

  boolean isPromoted();

  Date getSliceDate();

  boolean isSlice();

  EffDatedVersionList getVersionList();

  EffDatedVersionList getLinkVersionList(ILinkPropertyInfo linkProperty);

  /**
   * The setter takes an EffDatedKey while the getter returns an EffDatedVersionList, whose getKey
   * yields such a key.
   */
  void setLinkVersionList(ILinkPropertyInfo linkProperty, EffDatedKey key);

  EffDatedBase getSliceUntyped(Date sliceDate);

  EffDatedKey getEffDatedKey();
}
