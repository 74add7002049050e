/*
 * Turns group search criteria into query restrictions and runs the search. performSearch first
 * calls validate, then hands this criteria object to the GroupFinder registered in PLDependencies.
 * addCriteria adds one restriction to a given table for each filled-in field and leaves unset
 * fields unrestricted.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.community.GroupFinder;
import com.elnovio.pl.domain.community.gen.GroupSearchCriteriaStub;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBeanResult;
import gw.entity.IColumnPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupSearchCriteria;
import gw.pl.community.typekey.GroupType;

import org.apache.commons.lang.StringUtils;

public class GroupSearchCriteriaImpl extends GroupSearchCriteriaStub implements GroupSearchCriteriaInternal {

  public IQueryBeanResult performSearch() {
    if (!validate()) {
      throw new UserDisplayableException( PLDisplayKeys.Web_GroupSearch_NotEnoughInfo.localize() );
    } else {
      GroupFinder finder = PLDependencies.getGroupFinder();
      return finder.findVisibleBySearchCriteria( this );
    }
  }

  public void addCriteria(TableObject table) {
    // Blank or whitespace-only names add no filter; otherwise the group name must start with the
    // given text, so "Cl" matches "Claims East".
    if (StringUtils.isNotBlank(getGroupName())) {
      table.getRestriction().compareStartsWith(Group.NAME_PROP.get(), getGroupName(), true, true);
    }

    // The kanji filter is applied only when both the criteria type and the Group type expose a
    // kanji name property. If either lookup returns null, the whole step is skipped, so types
    // without that property work unchanged.
    IColumnPropertyInfo groupNameKanjiColumn = (IColumnPropertyInfo) GroupSearchCriteria.TYPE.get().getTypeInfo().getProperty("GroupNameKanji");
    IColumnPropertyInfo nameKanjiColumn = (IColumnPropertyInfo) Group.TYPE.get().getTypeInfo().getProperty("NameKanji");
    if (groupNameKanjiColumn != null && nameKanjiColumn != null) {
      String groupNameKanji = (String)getFieldValue("GroupNameKanji");
      if (StringUtils.isNotBlank(groupNameKanji)) {
        table.getRestriction().compareStartsWith(nameKanjiColumn, groupNameKanji, false, true);
      }
    }

    if (getGroupType() != null) {
      table.getRestriction().compareEquals(Group.GROUPTYPE_PROP.get(), getGroupType(), true);
    }

    if (getOrganization() != null) {
      table.getRestriction().compareEquals(Group.ORGANIZATION_PROP.get(), getOrganization(), true);
    }

    // The flag is a Boolean that may be null, so it is checked for null before unboxing; only an
    // explicit true excludes groups whose type is root.
    if (isExcludeRootGroup() != null && isExcludeRootGroup()) {
      table.getRestriction().compare(Group.GROUPTYPE_PROP.get(), Relop.NE_RELOP, GroupType.TC_ROOT.get(), true);
    }

    if (getParentGroup() != null) {
      table.getRestriction().compareEquals(Group.PARENT_PROP.get(), getParentGroup(), true);
    }
  }

  public boolean validate() {
    return true;
  }
}
