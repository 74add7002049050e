package gw.smoketest.platform.web;

/**
 * Makes the element of one entry of an iterator from the entry's id.
 */
public interface NewEntryCreator<E> {
  /**
   * The helper is passed as Object, so implementations cast it themselves.
   */
  E create(Object smokeTestHelper, PCFElementId entryId);
}
