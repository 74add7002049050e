/*
 * Reports a property used by application logic that is undefined among archived entities. The
 * default is passed as null, and the message combines entity name, id, property name and old
 * value.
 */
package gw.api.archiving.upgrade;

import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Propety is used in application logic but undefined among archived entities.
 */
public class IssuePropertyNotFound extends IssueProperty {
  public IssuePropertyNotFound(String entityName, String id, String publicId, String propertyOnEntity, CharSequence oldValue) {
    super(entityName, id, publicId, propertyOnEntity, oldValue, null);
  }

  @Override
  public String toString() {
    return PLDisplayKeys.Java_Archive_Upgrade_Failure_PropertyNotFound.localize(getEntityName(), getId(), getPropertyName(), getOldValue());
  }
}
