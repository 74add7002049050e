package gw.api.archiving.upgrade;

/**
 * Type of archived property
 */
public enum ArchivedPropertyType {
  /**
   * Plain value property, as opposed to a reference or typekey.
   */
  REGULAR,
  REFERENCE,
  TYPEKEY
}
