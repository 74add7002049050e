/*
 * Wraps the page's messages area: it reads and writes its text through the value helper and lists
 * its messages through the helper.
 */
package gw.smoketest.platform.web;

import com.elnovio.pl.web.render.ext.ExtRenderUtil;

import gw.testharness.ISmokeTest;

public class MessagesElement extends TestableElement {
  public MessagesElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
    // This mutates the passed id object, tagging that node with the Messages scope.
    id.setScope(PCFElementId.PCFElementScope.Messages);
  }

    public String getValue() {
      return getHelper_internal().getValueHelper().getValue(getNewId());
    }

    public void setValue(String v) {
      // Both branches store the value; only the non-Ext path then asks the helper to refresh.
      if (ExtRenderUtil.isUseExt()) {
        getHelper_internal().getValueHelper().setValue(getNewId(), v);
      } else {
        getHelper_internal().getValueHelper().setValue(getNewId(), v);
        getHelper_internal().refresh();
      }
    }

    public String[] getMessages() {
      return getHelper_internal().getMessages(getNewId());
    }
}
