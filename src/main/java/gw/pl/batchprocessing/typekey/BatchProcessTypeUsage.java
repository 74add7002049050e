/*
 * Typekey class whose static TYPE reference names the BatchProcessTypeUsage type list and whose
 * four TC_ constants bind codes to it; getTypeKey and getAllTypeKeys fetch the list through
 * TYPE.get() and query it, and readResolve reuses getTypeKey.
 */
package gw.pl.batchprocessing.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Classifies batch process types by how they may be run:
 * APIRunnable, MaintenanceOnly, Schedulable and UIRunnable.
 */

public final class BatchProcessTypeUsage extends TypeKeyImpl {

	public static final TypeListTypeReference<BatchProcessTypeUsage> TYPE = new TypeListIntrinsicTypeCache<BatchProcessTypeUsage>("BatchProcessTypeUsage");

	public static final TypeKeyReference<BatchProcessTypeUsage> TC_APIRUNNABLE = new TypeKeyCache<BatchProcessTypeUsage>(TYPE, "APIRunnable");
	public static final TypeKeyReference<BatchProcessTypeUsage> TC_MAINTENANCEONLY = new TypeKeyCache<BatchProcessTypeUsage>(TYPE, "MaintenanceOnly");
	public static final TypeKeyReference<BatchProcessTypeUsage> TC_SCHEDULABLE = new TypeKeyCache<BatchProcessTypeUsage>(TYPE, "Schedulable");
	public static final TypeKeyReference<BatchProcessTypeUsage> TC_UIRUNNABLE = new TypeKeyCache<BatchProcessTypeUsage>(TYPE, "UIRunnable");

	  public BatchProcessTypeUsage(final ITypeList type, final String code) {
	        super(type, code);
	    }

		/**
		 * The cast assumes the list named by TYPE holds keys of this class; whatever the list
		 * returns for an unknown code is passed back unchanged.
		 */
		public static BatchProcessTypeUsage getTypeKey(final String code) {
			return (BatchProcessTypeUsage) TYPE.get().getTypeKey(code);
		}

		public static List<BatchProcessTypeUsage> getAllTypeKeys() {
			return TYPE.get().getTypeKeys(true);
		}

		/**
		 * Java serialization calls this after reading; it swaps the read object for the key the
		 * type list returns for its code.
		 */
		@Override
		protected Object readResolve() {
		   return getTypeKey(getCode());
		}

}
