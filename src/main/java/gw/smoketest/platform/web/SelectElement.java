/*
 * Wraps a dropdown, giving typed option elements by index, value or label. Options are created
 * lazily through createOption and cached by index, so asking twice for the same index returns the
 * same object. The helper answers index lookups by value or label, and the label and value arrays
 * feed firstWhere for the condition-based clicks.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

import java.util.HashMap;

public class SelectElement<T extends OptionElement> extends ValueElement {
  public SelectElement (ISmokeTest sHelper, PCFElementId sid) {
    super(sHelper, sid);
  }

  public int getNumOptions () {
    return getHelper_internal().getSelectHelper().getOptionCountInSelect(getNewId());
  }

  /**
   * Raw map keyed by the boxed option index; entries are never removed, so a cached option keeps
   * its index for this element's life.
   */
  private HashMap _optionMap = new HashMap();

  public T getOption (int i) {
    // A negative index, for example one returned by a lookup, gives null and adds nothing to the
    // cache.
    if (i < 0){ return null; }
    T tmpValue = (T) _optionMap.get(i);
    if (tmpValue == null) {
      tmpValue = createOption(i);
      _optionMap.put(i, tmpValue);
    }
    return tmpValue;
  }

  protected T createOption(int i) {
    // Subclasses override this to build their own T; the default casts a plain OptionElement to T
    // without a check.
    return (T) new OptionElement(getHelper_internal(), this, i);
  }

  public T getOptionByValue (String optionValue) {
    int i = getHelper_internal().getSelectHelper().getSelectOptionIndex(getNewId(), optionValue);
    return getOption(i);
  }

  public void clickFirstOptionWithMatchingValue(Condition condition) {
    // Picks the first option value the condition accepts, then clicks the option at that value's
    // index.
    getOptionByValue(firstWhere(getOptionValues(), condition)).click();
  }

  public T getOptionByLabel (String optionLabel) {
    int i = getHelper_internal().getSelectHelper().getSelectOptionIndexByLabel(getNewId(), optionLabel);
    return getOption(i);
  }

  public void clickFirstOptionWithMatchingLabel(Condition condition) {
    getOptionByLabel(firstWhere(getOptionLabels(), condition)).click();
  }

  public void clickByLabelSubstr(final String str) {
    getOptionByLabel(firstWhere(getOptionLabels(), new Condition() {
      public boolean condition(String s) {
        // Matches ignoring case, e.g. str "AUT" matches the label "Auto".
        return s.toLowerCase().contains(str.toLowerCase());
      }
    })).click();
  }

  public void selectFirstValidOption() {
    String label = firstWhere(getOptionLabels(), new Condition() {
      public boolean condition(String s) {
        // Labels beginning with "<" are passed over, so "<x>" is skipped and the next label is
        // taken.
        return ! s.startsWith("<");
      }
    });
    T option = getOptionByLabel(label);
    // A null option means the label lookup gave a negative index, and that is reported as an
    // exception.
    if (option != null) {
      option.click();
    } else {
      throw new IllegalStateException("cannot find first label option");
    }
  }

  /**
   * Returns the first string in array order the condition accepts, or null when none does or the
   * array is empty.
   */
  private String firstWhere(String[] strings, Condition condition) {
    for (int i = 0; i < strings.length; i++) {
      String string = strings[i];
      if (condition.condition(string)) {
        return string;
      }
    }
    return null;
  }

  public void setValueByOptionLabel (String optionLabel) {
    getOptionByLabel(optionLabel).click();
  }

  public String[] getOptionLabels () {
    return getHelper_internal().getSelectHelper().getOptionLabelsInSelect(getNewId());
  }

  public String[] getOptionValues () {
    return getHelper_internal().getSelectHelper().getOptionValuesInSelect(getNewId());
  }

  public interface Condition {
    boolean condition(String s);
  }
}
