/*
 * Orders beans by the position at which their root entity type was registered, for sorting beans
 * before validation. A subclass lists its types in registerTypes, which runs lazily on the first
 * comparison, and each registered type gets the next number from zero. Unregistered root types get
 * 4000, which sorts them after registered types as long as fewer than 4000 are registered.
 */
package com.elnovio.pl.system.bundle.validation;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.util.StaticInt;
import gw.util.concurrent.LockingLazyVar;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractValidatableBeanComparator implements Comparator {

    /**
     * The map is built under a lock on the first get, so registerTypes runs once per comparator
     * instance.
     */
    private LockingLazyVar<Map<IEntityType, Integer>> _beanOrderMap = new LockingLazyVar<Map<IEntityType, Integer>>() {
        @Override
        protected Map<IEntityType, Integer> init() {
            Map<IEntityType, Integer> beanOrderMap = new HashMap<IEntityType, Integer>();
            registerTypes(beanOrderMap);
            return beanOrderMap;
        }
    };


    protected abstract void registerTypes(Map<IEntityType, Integer> beanOrderMap);

    protected void registerType(Map<IEntityType, Integer> beanOrderMap, IEntityType type) {
        // The number is the map size before insertion: the first type gets 0 and the second gets
        // 1. Re-registering a type overwrites it, so registering A, B, then A gives A the number
        // 2.
        beanOrderMap.put(type, StaticInt.get(beanOrderMap.size()));
    }

    public int compare(Object o1, Object o2) {
        Bean bean1 = (Bean) o1;
        Bean bean2 = (Bean) o2;

        return getTypeNumber(bean1).compareTo(getTypeNumber(bean2));
    }
    
    private Integer getTypeNumber(Bean bean) {
        // The lookup uses the root type, so subtypes share their root's position.
        Integer order = _beanOrderMap.get().get(bean.getIntrinsicType().getRootType());

        return order != null ? order : StaticInt.get(4000);
    }

}
