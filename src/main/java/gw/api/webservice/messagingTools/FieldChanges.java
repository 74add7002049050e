package gw.api.webservice.messagingTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * The field changes an acknowledgement makes to one entity of the message, named by its object key.
 */
@PublishInGosu
public class FieldChanges implements GWRemotable {
  /**
   * Names the entity of the message these changes apply to.
   */
  private String _objectKey;
  private FieldChangeValue[] _fieldValues;

  public FieldChanges() {
  }

  public FieldChanges(String objectKey, FieldChangeValue[] fieldValues) {
    _objectKey = objectKey;
    // Keeps the caller's array, not a copy.
    _fieldValues = fieldValues;
  }

  public String getObjectKey() {
    return _objectKey;
  }

  public void setObjectKey(String objectKey) {
    _objectKey = objectKey;
  }

  public FieldChangeValue[] getFieldValues() {
    return _fieldValues;
  }

  public void setFieldValues(FieldChangeValue[] fieldValues) {
    _fieldValues = fieldValues;
  }
}
