/*
 * Reports whether the section's current selection is allowed to change.
 */
package pcf.api;

public interface Section {
  public boolean canChangeSelection();
}
