/*
 * Walks each entity's parent chain through a self-referencing edge link to detect cycles and
 * retired ancestors. checkForFailures returns one of three status codes and records the offending
 * key. getFailureKey then exposes that key, so callers make the two calls in that order on the
 * same instance.
 */
package com.elnovio.pl.domain.community.dbchecks;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.util.Throw;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TreeStructureCheckHelper {
    public static final int NO_FAILURE=0;
    public static final int CYCLE_FOUND=1;
    public static final int RETIRED_FOUND=2;

    private Key _failureId=null;

    public int checkForFailures(Iterator iterator, ILinkPropertyInfo linkToParent) {
        //this check only works for tree's pointing to tree's so make sure the linkToParent is an edge fk pointint to the same type
        Throw.illegalArgumentUnless(
                linkToParent.getOwnersType().equals(linkToParent.getFeatureType())
                && InternalMethods.asILinkPropInfoInternal(linkToParent).isEdgeLink() ?
                    null
                    : "linkToParent must be an edge FK property from an entity to the same entity type."
        );

        _failureId=null;
        // Holds keys whose whole path to the root has already passed; reaching one ends a walk
        // early, so shared ancestors are walked only once.
        Set checkedKeys = new HashSet();//done paths of the tree, no match, so far.
        while(iterator.hasNext()) {
            Retireable childBean = (Retireable)iterator.next();
            Set onPathToRoot = new HashSet();
            onPathToRoot.add(childBean.getID());
            Retireable parentBean=childBean;
            
            parentBean =(Retireable) parentBean.getFieldValue(linkToParent);
            while (parentBean != null && !checkedKeys.contains(parentBean.getID())) {
                Key parentId = parentBean.getID();
                if(parentBean.isRetired()){
                    _failureId = parentId;
                    return RETIRED_FOUND;
                }
                // A key seen twice on one path means a cycle. If A's parent is B and B's parent is
                // A, the walk from A adds B, then fails to add A and reports A.
                if(!onPathToRoot.add(parentId)) {
                    _failureId = parentId;
                    return CYCLE_FOUND;
                }
                parentBean =(Retireable)parentBean.getFieldValue(linkToParent);
            }
            //made it this far so no already done match
            checkedKeys.addAll(onPathToRoot);
            // A retired child is left out of the checked set, so a later node whose parent it is
            // walks into it and reports RETIRED_FOUND; retirement is only tested on parents.
            if (childBean.isRetired()) {
                checkedKeys.remove(childBean.getID());
            }
        }

        return NO_FAILURE;
    }

    public Key getFailureKey(){
        return _failureId;
    }
}
