/*
 * Defines reusable BeanBasedQueryFilter objects for a table of PropertyDisplayInfo rows, grouped
 * into three option sets: database storage, local versus inherited, and property kind. Each filter
 * casts the row object to PropertyDisplayInfo and accepts or rejects it on one flag. Each filter's
 * toString supplies the localized label shown for that option. AllProps comes first in every set,
 * so the first option shows all rows. The sets are exposed as public static singletons, and each
 * one builds its array from the private static filters when getFilterOptions is called.
 */
package gw.api.tools;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class EntityPropertiesFilter {

	public static final DataBaseFilterSetClass DataBaseFilterSet = new DataBaseFilterSetClass();
	public static final InheritanceFilterSetClass InheritanceFilterSet = new InheritanceFilterSetClass();
	public static final TypeFilterSetClass TypeFilterSet = new TypeFilterSetClass();

	public static final class DataBaseFilterSetClass {
		/**
		 * A new array is built on each call, so callers can change their copy without affecting
		 * the others. The filter fields are read at call time, not when the set object is created,
		 * so by then the filters declared further down are already assigned.
		 */
		public BeanBasedQueryFilter[] getFilterOptions() {
			return new BeanBasedQueryFilter[] {
					AllProps, 
					DatabaseOnly,
					NonDatabaseOnly
			};			
		}
	}
	public static final class InheritanceFilterSetClass {
		public BeanBasedQueryFilter[] getFilterOptions() {
			return new BeanBasedQueryFilter[] {
					AllProps, 
					LocalOnly,
					InheritedOnly
			};			
		}
	}
	public static final class TypeFilterSetClass {
		public BeanBasedQueryFilter[] getFilterOptions() {
			// The filters in this set test separate kind flags. A row for which more than one flag
			// is true appears under each of the matching filters.
			return new BeanBasedQueryFilter[] {
					AllProps, 
					ArraysOnly,
					ColumnsOnly,
					TypeKeysOnly,
					LinksOnly,
					ViewColumnsOnly
			};			
		}
	}

	private static BeanBasedQueryFilter DatabaseOnly = new BeanBasedQueryFilter () {
		// Any object that is not a PropertyDisplayInfo makes this cast throw ClassCastException.
		// The same holds for every filter below except AllProps.
		public boolean applyFilter(Object obj){		  
			PropertyDisplayInfo info = (PropertyDisplayInfo) obj;		  
			if  ( info.isInDatabase() )
				return true;
			return false;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_DatabaseOnly.localize();
		}
	};    
	private static BeanBasedQueryFilter NonDatabaseOnly = new BeanBasedQueryFilter () {
		public boolean applyFilter(Object obj){		  
			PropertyDisplayInfo info = (PropertyDisplayInfo) obj;		  
			// This matches on the text of getInDatabase, compared without regard to case, rather
			// than on the negation of isInDatabase. A row is accepted only if that text equals
			// "No", "no" or another casing of it.
			if  ( info.getInDatabase().equalsIgnoreCase("No") )
				return true;
			return false;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_NonDatabaseOnly.localize();
		}		
	};    
	private static BeanBasedQueryFilter LocalOnly = new BeanBasedQueryFilter () {
		public boolean applyFilter(Object obj){		  
			PropertyDisplayInfo info = (PropertyDisplayInfo) obj;		  
			if  ( info.isLocal() )
				return true;
			return false;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_LocalOnly.localize();
		}		
	};    
	private static BeanBasedQueryFilter InheritedOnly = new BeanBasedQueryFilter () {
		public boolean applyFilter(Object obj){		  
			PropertyDisplayInfo info = (PropertyDisplayInfo) obj;		  
			// This is the complement of LocalOnly, so together the two split every row into
			// exactly one of them.
			if  ( ! info.isLocal() )
				return true;
			return false;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_InheritedOnly.localize();
		}		
	};    
	private static BeanBasedQueryFilter AllProps = new BeanBasedQueryFilter () {
		// This accepts any object without casting it, so it never throws.
		public boolean applyFilter(Object obj){		  
			return true;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_AllProps.localize();
		}		
	};    
	private static BeanBasedQueryFilter NonArraysOnly = new BeanBasedQueryFilter () {
		public boolean applyFilter(Object obj){		  
			PropertyDisplayInfo info = (PropertyDisplayInfo) obj;		  
			if  ( info.isArray() )
				return false;
			return true;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_NonArraysOnly.localize();
		}		
	};    
	private static BeanBasedQueryFilter ArraysOnly = new BeanBasedQueryFilter () {
		public boolean applyFilter(Object obj){		  
			PropertyDisplayInfo info = (PropertyDisplayInfo) obj;		  
			if  ( info.isArray() )
				return true;
			return false;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_ArraysOnly.localize();
		}		
	};    
	private static BeanBasedQueryFilter ColumnsOnly = new BeanBasedQueryFilter () {
		public boolean applyFilter(Object obj){		  
			PropertyDisplayInfo info = (PropertyDisplayInfo) obj;		  
			if  ( info.isColumn() )
				return true;
			return false;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_ColumnsOnly.localize();
		}		
	};    
	private static BeanBasedQueryFilter TypeKeysOnly = new BeanBasedQueryFilter () {
		public boolean applyFilter(Object obj){		  
			PropertyDisplayInfo info = (PropertyDisplayInfo) obj;		  
			if  ( info.isTypeKey() )
				return true;
			return false;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_TypeKeysOnly.localize();
		}		
	};    
	private static BeanBasedQueryFilter LinksOnly = new BeanBasedQueryFilter () {
		public boolean applyFilter(Object obj){		  
			PropertyDisplayInfo info = (PropertyDisplayInfo) obj;		  
			// A row counts as a link when isForeignKey is true.
			if  ( info.isForeignKey() )
				return true;
			return false;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_LinksOnly.localize();
		}		
	};    
	private static BeanBasedQueryFilter ViewColumnsOnly = new BeanBasedQueryFilter () {
		public boolean applyFilter(Object obj){		  
			PropertyDisplayInfo info = (PropertyDisplayInfo) obj;		  
			// This tests isViewColumn, which is a separate flag from isColumn, so ColumnsOnly and
			// this filter can select different rows.
			if  ( info.isViewColumn() )
				return true;
			return false;
		}
		public String toString() {
			return PLDisplayKeys.Web_Dictionary_Filters_ViewColumnsOnly.localize();
		}		
	};    


}
