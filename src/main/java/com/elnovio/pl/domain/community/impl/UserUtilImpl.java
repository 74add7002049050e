/*
 * Public user helpers that delegate to the dependency registry and the locale provider. They
 * return the current user, locale and language, the unrestricted user named by a configuration
 * parameter, and a sorted list of users who share a group with the current user.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.community.PublicUserUtil;
import gw.api.system.PLConfigParameters;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UserUtilImpl implements PublicUserUtil{
    public User getCurrentUser() {
        return PLDependencies.getCommonDependencies().getCurrentUser();
    }

    /**
     * Collects the members of every group the current user belongs to, loading each group by key.
     * The HashSet drops users found in more than one of those groups, and the list is sorted by
     * User's natural ordering. No groups gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public List getUsersInCurrentUsersGroup() {
        Set<User> userSet = new HashSet<User>();
        Set<Key> memberGroupIDs = PLDependencies.getUserGroupCache().getMemberGroupIds(PLDependencies.getCommonDependencies().getCurrentUserID());
        Iterator<Key> iterator = memberGroupIDs.iterator();

        while (iterator.hasNext()) {
            Group group = (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(iterator.next());
            GroupUser[] members = group.getMembers();

            for (int i = 0; i < members.length; i++) {
                userSet.add(members[i].getUser());
            }
        }

        List sortedList = new ArrayList<User>(userSet);
        Collections.sort(sortedList);

        return sortedList;
    }

    public GWLocale getCurrentLocale() {
        return MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
    }

    public GWLanguage getCurrentLanguage() {
        return MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    }

    public User getUnrestrictedUser() {
        // The user is found by the credential name held in this configuration parameter.
        String name = PLConfigParameters.UnrestrictedUserName.getValue();
        return PLDependencies.getUserFinder().findByCredentialName(name);
    }
}
