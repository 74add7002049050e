/*
 * Declares a single no-argument operation, ensureMinimumTags.
 */
package gw.api.contact;

public interface ContactMinimalTags {

  public void ensureMinimumTags();
}
