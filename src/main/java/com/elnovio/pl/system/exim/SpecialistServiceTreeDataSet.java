package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exim.beaniterator.BeanIterator;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.pl.vendormanagement.entity.SpecialistService;

import java.util.ArrayList;
import java.util.List;

/**
 * Export data set covering every SpecialistService instance, exported as a single bean iterator
 * under the short name "vendorservicetree".
 */
public class SpecialistServiceTreeDataSet implements ExportDataSet {

    private static final String NAME = "vendorservicetree";

    public List<BeanIterator> getBeanIterators() {
        List<BeanIterator> beanIter = new ArrayList<BeanIterator>();

        // One iterator over all instances of the type; the list never holds more than this entry.
        IEntityType type = SpecialistService.TYPE.get();
        beanIter.add(new BeanIterator(type,
            PLDependencies.getCoreFinder().baseGetAllInstances(type)));

        return beanIter;
    }

    /**
     * Lets the caller enquire whether this export data set could be absurdly long.
     *
     * @return <code>true</code> if this export data set could be absurdly long
     */
    public boolean couldBeRidiculouslyLarge() {
        // Always false, so callers never treat this set as too large to export.
        return false;
    }

    public String getDisplayName() {
        return PLDisplayKeys.Java_Export_SpecialistServiceTreeDataSet.localize();
    }

    public String getShortName() {
        return NAME;
    }


}
