package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.displayName.Entity;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;

import java.util.Comparator;

/**
 * Compares beans of a common entity type using the display name entity for that type,
 * falling back to the beans' hash codes when no such entity exists.
 */
public class BeanComparator implements Comparator<Bean> {
    public static final BeanComparator INSTANCE = new BeanComparator();

    private BeanComparator() {
    }

    public int compare( Bean o1, Bean o2 ) {
        // Both beans must share a common entity type; otherwise this throws ClassCastException, as
        // the Comparator contract allows for incomparable arguments.
        IEntityType commonType = BeanProxy.getCommonType( o1.getIntrinsicType(), o2.getIntrinsicType() );
        if (commonType == null) {
            throw new ClassCastException( o1.getIntrinsicType() + " is not comparable with " + o2.getIntrinsicType() );
        }

        final Entity entity = PLDependencies.getDisplayNamesLoader().getEntity(commonType);
        if (entity != null) {
            return entity.compareBeans(o1, o2);
        }
        else {
            // Fall back to ordering by hash code.
            return Integer.compare( o1.hashCode(), o2.hashCode() );
        }
    }
}
