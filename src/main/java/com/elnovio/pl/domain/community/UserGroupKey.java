/*
 * Pairs a user key with a group key and round-trips them through a "userId;groupId" string.
 */
package com.elnovio.pl.domain.community;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import org.apache.commons.lang.StringUtils;

public class UserGroupKey {
    private Key _userId;
    private Key _groupId;

    /**
     * Parses the toString form, so "12;34" yields user key 12 and group key 34; a missing part or
     * a non-numeric value throws.
     */
    public UserGroupKey(String userGroupId) {
        String[] idValues = StringUtils.split(userGroupId, ';');
        _userId = new Key(User.TYPE.get(), Long.valueOf(idValues[0]));
        _groupId = new Key(Group.TYPE.get(), Long.valueOf(idValues[1]));
    }

    public UserGroupKey(User user, Group group) {
        _userId = user.getID();
        _groupId = group.getID();
    }

    public Key getUserId() {
        return _userId;
    }

    public Key getGroupId() {
        return _groupId;
    }

    @Override
    public String toString() {
        return _userId.getValue() + ";" + _groupId.getValue();
    }
}
