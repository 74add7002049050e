/*
 * On cancel with Document Assistant enabled, evaluates the widget's value expression and, if it
 * yields a non-null String path, stores it as the request attribute DocumentAssistantTemporaryPath
 * for later use in the same request.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;

import gw.document.DocumentsUtilBase;
import gw.lang.reflect.java.JavaTypes;

public class DocumentFilePathInputWidget extends InputWidget {

  public DocumentFilePathInputWidget(InputWidgetConfig config) {
    super(config);
  }

  @Override
  protected void onPreCancel() {
    super.onPreCancel();
    if (DocumentsUtilBase.isDocumentAssistantEnabled()) {
      BaseMethodCall value = getValue();
      // The return-type check guards the String cast below.
      if (value != null && value.getReturnType().isAssignableFrom(JavaTypes.STRING())) {
        String filePath = (String) value.invoke(this);
        if (filePath != null) {
          PLDependencies.getWebController().getRequest().setAttribute("DocumentAssistantTemporaryPath", filePath);
        }
      }
    }
  }
}
