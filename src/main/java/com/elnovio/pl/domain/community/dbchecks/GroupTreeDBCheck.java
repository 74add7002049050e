/*
 * Runs a consistency check over every group's parent chain and wraps the outcome in a
 * DBConsistencyCheckResult. It loads all groups through the group finder and hands them to
 * TreeStructureCheckHelper with the group parent link. It then maps the helper's failure code and
 * failing key to a result with a message and the elapsed time.
 */
package com.elnovio.pl.domain.community.dbchecks;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.api.webservice.systemTools.DBConsistencyCheckResult;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;

public abstract class GroupTreeDBCheck {
    public static DBConsistencyCheckResult checkGroupTree(String desc)  {
        // The timing covers both the group query and the tree walk, so the duration reports the
        // whole check.
        long startTime = PLDependencies.getSystemClock().currentTimeMillis();

        TreeStructureCheckHelper checkHelper = new TreeStructureCheckHelper();
        IQueryBeanResult groups = PLDependencies.getGroupFinder().findAllGroups();

        int failure=checkHelper.checkForFailures(groups.iterator(), Group.PARENT_PROP.get());
        // The helper sets the failure key only when it finds a cycle or a retired group, so only
        // the failure branches below dereference it.
        Key failureKey = checkHelper.getFailureKey();

        long endTime = PLDependencies.getSystemClock().currentTimeMillis();
        long duration = endTime - startTime;

        switch(failure){
            case TreeStructureCheckHelper.CYCLE_FOUND:
                return new DBConsistencyCheckResult(
                        null,
                        1,
                        null,
                        desc,
                        false,
                        1,
                        "Found a circular reference in the Group tree (through Group " + failureKey.getValue() + ").",
                        duration,
                        null,
                        false);
            case TreeStructureCheckHelper.RETIRED_FOUND:
                return new DBConsistencyCheckResult(
                        null,
                        1,
                        null,
                        desc,
                        false,
                        1,
                        "Found a retired group in the Group tree (id " + failureKey.getValue() + ").",
                        duration,
                        null,
                        false);
            // NO_FAILURE, and any other code, gives a passing result with zero failures and no
            // message.
            default: return new DBConsistencyCheckResult(
                        null,
                        1,
                        null,
                        desc,
                        true,
                        0,
                        null,
                        duration,
                        null,
                        false);


        }

    }
}
