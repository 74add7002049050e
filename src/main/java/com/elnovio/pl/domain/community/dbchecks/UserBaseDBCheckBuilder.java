/*
 * Builds three SQL consistency checks on users and passes them to the inherited
 * buildConsistencyChecks overload. Each query selects the IDs of users who break one rule: a user
 * in a group of another organization, an internal user in a non-carrier organization, or an
 * external user in a carrier organization. Table and column names come from the base class
 * lookups. The two organization-type checks share one SQL generator driven by two flags.
 */
package com.elnovio.pl.domain.community.dbchecks;

import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;

import java.util.ArrayList;
import java.util.List;

public class UserBaseDBCheckBuilder extends DBCheckBuilderBase {

    public void buildConsistencyChecks(ConsistencyCheckList checks) {
        buildChecks(checks);
    }

    /**
     * Adds no loader integrity checks for staging tables.
     */
    public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext lvcc) {
    }

    private void buildChecks(ConsistencyCheckList checks) {
        List sqlList = new ArrayList();
        sqlList.add(createEveryGroupAUserBelongsToMustBeInSameOrganizationAsUserCheck());
        sqlList.add(createEveryInternalUserMustBelongToTheCarrierOrganizationCheck());
        sqlList.add(createEveryExternalUserMustBelongToANonCarrierCarrierOrganizationCheck());
        buildConsistencyChecks(checks, sqlList);
    }


    /**
     * Joins user, group membership and group, and returns a user ID for every membership whose
     * group's organization differs from the user's own.
     */
    private SQLCheck createEveryGroupAUserBelongsToMustBeInSameOrganizationAsUserCheck() {
        StringBuilder sb = new StringBuilder();

        String userTableName = getTableName(User.TYPE.get());
        String groupUserTableName = getTableName(GroupUser.TYPE.get());
        String groupTableName = getTableName(Group.TYPE.get());

        String user_ID = getColumnName(User.ID_PROP.get());
        String groupUser_User = getColumnName(GroupUser.USER_PROP.get());
        String groupUser_Group = getColumnName(GroupUser.GROUP_PROP.get());
        String group_ID = getColumnName(Group.ID_PROP.get());
        String group_Org = getColumnName(Group.ORGANIZATION_PROP.get());
        String user_Org = getColumnName(User.ORGANIZATION_PROP.get());

        // For example, user 5 in org 1 who is listed in group 9 of org 2 gives one row with ID 5;
        // a user in several such groups appears once per group.
        sb.append("SELECT u.ID FROM ");
        sb.append(userTableName).append(" u, ");
        sb.append(groupUserTableName).append(" gu, ");
        sb.append(groupTableName).append(" g WHERE ");

        sb.append("u.").append(user_ID).append(" = gu.").append(groupUser_User);
        sb.append(" AND gu.").append(groupUser_Group).append(" = g.").append(group_ID);
        // Rows with a null organization on either side make the != comparison unknown in SQL and
        // are not returned.
        sb.append(" AND g.").append(group_Org).append(" != u.").append(user_Org);

        return new SQLCheck(sb.toString(),
                PLDisplayKeys.Java_Web_ConsistencyCheck_UserAndGroupHaveDifferentOrgs.localize(),
                false,
                null,
                null,
                User.TYPE.get(),
                null);
    }

    private SQLCheck createEveryInternalUserMustBelongToTheCarrierOrganizationCheck() {
        // The flags false,false select internal users (external flag 0) whose organization has
        // carrier flag 0.
        String sql=constructUserInCarrierOrgSQL(false,false);
        return new SQLCheck(sql,
                PLDisplayKeys.Java_Web_ConsistencyCheck_InternalUserDoesNotBelongToCarrierOrg.localize(),
                false,
                null,
                null,
                User.TYPE.get(),
                null);
    }

    private SQLCheck createEveryExternalUserMustBelongToANonCarrierCarrierOrganizationCheck() {
        // The flags true,true select external users whose organization has carrier flag 1.
        String sql=constructUserInCarrierOrgSQL(true,true);

        return new SQLCheck(sql,
                PLDisplayKeys.Java_Web_ConsistencyCheck_ExternalUserBelongsToCarrierOrg.localize(),
                false,
                null,
                null,
                User.TYPE.get(),
                null);
    }

    /**
     * Joins user and organization on the user's organization column. It then sets the required
     * user external flag and organization carrier flag to 1 when the matching argument is true and
     * to 0 otherwise. With the two uses in this class, each returned row is a user in the wrong
     * kind of organization.
     */
    private String constructUserInCarrierOrgSQL(boolean isExternalUser,boolean isCarrierOrg) {
        StringBuilder sb = new StringBuilder();

        String userTableName = getTableName(User.TYPE.get());
        String orgTableName = getTableName(Organization.TYPE.get());

        String org_ID = getColumnName(Organization.ID_PROP.get());
        String user_Org = getColumnName(User.ORGANIZATION_PROP.get());
        String org_Carrier = getColumnName(Organization.CARRIER_PROP.get());
        String user_ExternalUser = getColumnName(User.EXTERNALUSER_PROP.get());

        sb.append("SELECT u.ID FROM ");
        sb.append(userTableName).append(" u, ");
        sb.append(orgTableName).append(" o WHERE ");

        sb.append("o.").append(org_ID).append(" = u.").append(user_Org);
        sb.append(" AND u.").append(user_ExternalUser);
        if(isExternalUser){
            sb.append(" = 1");
        }else{
            sb.append(" = 0");
        }
        sb.append(" AND o.").append(org_Carrier);
        if(isCarrierOrg){
            sb.append(" = 1");
        }else{
            sb.append(" = 0");
        }
        return sb.toString();
    }
}
