package gw.plugin.addressbook;

/**
 * How a contact relationship changed in an update sent to the address book.
 */
public enum ContactRelationshipUpdateType {
  ADD,
  REMOVE
}
