package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.exim.beaniterator.BeanIterator;

import java.util.List;

/**
 * This interface, along with ExportDataSetFactory, is the public interface for controlling what gets exported.
 */
public interface ExportDataSet {
	
	/**
	 * Each iterator yields one group of beans to export.
	 */
	public List<BeanIterator> getBeanIterators();
	/**
	 * Lets callers warn about or guard against exporting a very large data set.
	 */
	public boolean couldBeRidiculouslyLarge();
	public String getDisplayName();
	/**
	 * Key used for lookup in ExportDataSetFactoryImpl.
	 */
	public String getShortName();

}
