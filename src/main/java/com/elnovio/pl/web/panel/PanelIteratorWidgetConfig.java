package com.elnovio.pl.web.panel;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.schema.current.PanelIteratorNode;

/**
 * ConfigElement class for {@link PanelIteratorWidget}.  Instances of this class contain the compiled
 * attributes of the HTML elements.  See {@link PanelIteratorWidget} for details of the HTML
 * elements, their restrictions and attributes.
 * <p>
 * This class is intended to extend {@link com.elnovio.pl.web.iterator.IteratorWidgetConfig}</p>
 */
public class PanelIteratorWidgetConfig extends IteratorWidgetConfig {

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl verificationContext) {
    super.onVerifyAfterDefnCompile(verificationContext);
    // Inside a PanelSetWidgetConfig, paging is rejected when the parent holds more than one panel
    // iterator; the error is tied to the page-size attribute.
    if (isPaging()
            && getParent() instanceof PanelSetWidgetConfig
            && getParent().getChildren(PanelIteratorWidgetConfig.class).size() > 1) {
      verificationContext.addError(this, PanelIteratorNode.PAGE_SIZE.getAttributeName(),
      PLDisplayKeys.Java_Web_PCFVerification_PanelIteratorWidget_PaginationOnlyWorksInPanelSetWithSingleChild);
    }
  }
}
