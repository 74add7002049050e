/*
 * Wraps a page-level location so a test can check which page it is on and leave it. Instance
 * checks compare this element's old-style id with the current page name cut at its first "/", or
 * with the current worksheet name. The static checks instead build a full "Page/Card/..." name
 * from a type and card names and need an exact match.
 */
package gw.smoketest.platform.web;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.testharness.ISmokeTest;
import gw.testharness.ISmokeTestHelper;
import gw.util.GosuObjectUtil;

public class PCFLocation extends PCFElement {
  public PCFLocation (ISmokeTest helper, PCFElementId id){
    super(helper, id);
  }

  public boolean getOnPage() {
    // Matches either the page name with any "/card" suffix removed, or the worksheet name, so a
    // worksheet location also counts as on page.
    String id = getNewId().getOldStyleId();
    return id.equals(this.getCurrentPageName()) || id.equals(getHelper_internal().getCurrentWorksheetName());
  }


  public PCFLocation assertOnPage() {
    String id = getNewId().getOldStyleId();
    String currentPage = this.getCurrentPageName();
    getHelper_internal().assertTrue(GosuObjectUtil.equals(id, currentPage) || GosuObjectUtil.equals(id, getHelper_internal().getCurrentWorksheetName()), "Expected to be on page " + id + " but was on " + currentPage);
    // Returns this so further calls on the same location can be chained after the assertion.
    return this;
  }


  public void assertOnPage(String[] cardNames) {
    // Uses the runtime class's type, so a subclass checks against its own relative name rather
    // than this class's.
    gw.smoketest.platform.web.PCFLocation.assertOnPage(getHelper_internal(), TypeSystem.get(getClass()), cardNames);
  }

  /**
    Verifies that the displayed page/subpage/card is as expected.
   */
  public static void assertOnPage(ISmokeTestHelper smokeTest, IType pageType, String... cardNames) {
    smokeTest.assertTrue(isOnPage(smokeTest, pageType, cardNames), "Expected to be on " + getPageName(pageType, cardNames) + ", but was on " + smokeTest.getCurrentPageName());
  }

  private static String getPageName(IType pageType, String... cardNames) {
    // Example: relative name "Page" with cards "A", "B" gives "Page/A/B"; with no cards it is just
    // "Page".
    StringBuilder buf = new StringBuilder(pageType.getRelativeName());
    for (String cardName : cardNames) {
      buf.append("/").append(cardName);
    }
    return buf.toString();
  }

  public static boolean isOnPage(ISmokeTestHelper smokeTest, IType pageType, String... cardNames) {
    // Unlike getOnPage, the full page name must equal exactly, so an extra card on screen makes
    // this false.
    return getPageName(pageType, cardNames).equals(smokeTest.getCurrentPageName());
  }

  public PCFLocation returnToPageBelow () {
    // Clicks this location's "__crumb__" child id, and the cast expects the click to yield another
    // location.
    Object tmp = getHelper_internal().click(getNewId().newElementId("__crumb__"));
    return (PCFLocation) tmp;
  }

  private String getCurrentPageName () {
    // Drops everything from the first "/" onward, e.g. "Page/Card" becomes "Page"; a name without
    // "/" is unchanged.
    return getHelper_internal().getCurrentPageName().replaceFirst("/.*", "");
  }
}
