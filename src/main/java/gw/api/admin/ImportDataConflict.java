/*
 * Records one bean an import would update, with a number given by the caller and one field
 * conflict for each property the bean reports as changed. Field conflicts are computed once in the
 * constructor. The overwrite flag starts as true, and applyResolution does nothing while it stays
 * true. When the flag is false, applyResolution evicts the bean from the import bundle by ID. For
 * each array conflict it also evicts every added and removed element.
 */
package gw.api.admin;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.admin.ImportDataFieldConflict;

import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@PublishInGosu
public class ImportDataConflict {

  private KeyableBean _beanToBeUpdated;
  /**
   * Defaults to true, so the imported values are kept unless a caller sets this to false.
   */
  private boolean _overwrite = true;
  private int _number;
  private ImportDataFieldConflict[] _fieldConflicts;

  public ImportDataConflict(KeyableBean beanToBeUpdated, int number ) {
    _beanToBeUpdated = beanToBeUpdated;
    _number = number;
    _fieldConflicts = extractConflicts( beanToBeUpdated );
  }

  private ImportDataFieldConflict[] extractConflicts( KeyableBean beanToBeUpdated ) {
    List conflicts = new ArrayList();
    for ( Iterator it = beanToBeUpdated.getChangedProperties().iterator() ; it.hasNext(); ) {
      IEntityPropertyInfo property = (IEntityPropertyInfo) it.next();
      conflicts.add( new ImportDataFieldConflict( property, beanToBeUpdated ) );
    }                              
    return  (ImportDataFieldConflict[])conflicts.toArray( new ImportDataFieldConflict[conflicts.size()] );
  }

  public boolean isOverwrite() {
    return _overwrite;
  }

  public void setOverwrite(boolean overwrite) {
    _overwrite = overwrite;
  }

  public int getNumber() {
    return _number;
  }

  public String getEntityType() {
    return _beanToBeUpdated.getIntrinsicType().getRelativeName();
  }

  public String getPublicID() {
    return _beanToBeUpdated.getPublicID();
  }

  public String getDisplayName() {
    return _beanToBeUpdated.getDisplayName();
  }

  public void applyResolution( Bundle importBundle ) {
    if ( !_overwrite )
    {
      // The bean is evicted by ID from the import bundle passed in, not from the bean's own
      // reference.
      InternalMethods.asBundleInternal( importBundle ).evict(_beanToBeUpdated.getID());
      for ( ImportDataFieldConflict importDataFieldConflict : getFieldConflicts() ) {
        // Only array conflicts carry element differences; other field conflicts need nothing
        // beyond evicting the bean.
        if ( importDataFieldConflict.isArrayConflict() ) {
          ImportDataArrayDifferences importDataArrayDifferences = importDataFieldConflict.getArrayDifferences();
          for ( Bean addedBean : importDataArrayDifferences.getAddedElements() ) {
            // Elements are cast to KeyableBean for eviction by ID, so every added or removed
            // element must be keyable here.
            InternalMethods.asBundleInternal( importBundle ).evict(((KeyableBean) addedBean).getID());
          }
          for ( Bean removedBean : importDataArrayDifferences.getRemovedElements() ) {
            InternalMethods.asBundleInternal( importBundle ).evict(((KeyableBean) removedBean).getID());
          }
        }
      }

    }
  }

  public ImportDataFieldConflict[] getFieldConflicts() {
    return _fieldConflicts;
  }
}
