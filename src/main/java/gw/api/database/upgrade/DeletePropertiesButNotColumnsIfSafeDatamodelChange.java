package gw.api.database.upgrade;

import gw.lang.PublishInGosu;
import gw.util.Pair;

/**
 * A {@link DropColumnsAndDeletePropertiesIfSafeDatamodelChange} that deletes the given
 * properties of an entity but keeps their database columns.
 * <p>
 * Each property is given together with its default value, which is used to check
 * that the change is safe.
 */
@PublishInGosu
public class DeletePropertiesButNotColumnsIfSafeDatamodelChange extends DropColumnsAndDeletePropertiesIfSafeDatamodelChange {

  public DeletePropertiesButNotColumnsIfSafeDatamodelChange(int minorVersionWhenTriggerIsApplicable, String entityName,
      Pair<String,String>... propertyNameAndDefaultValuePairs) {
    // Passes true as the first argument, which here means keep the database columns and delete
    // only the properties.
    super(true, minorVersionWhenTriggerIsApplicable, entityName, propertyNameAndDefaultValuePairs);
  }
}
