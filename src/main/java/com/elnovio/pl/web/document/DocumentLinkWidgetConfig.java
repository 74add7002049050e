/*
 * Configures a link widget that acts on a document: it holds the action to perform and an
 * expression that yields the document. During precompile it swaps the configured action listener
 * for a browser-side one. That wrapper still fires the original listener on the server, and it
 * emits JavaScript that either starts the document action or shows a view-failure alert.
 * Verification after compile relies on onPrecompile having stored the original listener, and it
 * rejects a listener that is already browser-side or an action outside the enum.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.action.BrowserSideActionListener;
import com.elnovio.pl.web.action.LinkWidgetConfig;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.schema.current.DocumentLinkAction;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.pl.document.entity.Document;

import java.util.EnumSet;
import java.util.Set;

public class DocumentLinkWidgetConfig extends LinkWidgetConfig {

  private DocumentLinkAction _documentAction;
  /**
   * Expression named document of type DocumentBase; setDocument fills in its text and getDocument
   * returns its compiled method call.
   */
  private NoArgExpression _document = new NoArgExpression(this,"document","DocumentBase");
  private ActionListener _customActionListener;

  // All values of the DocumentLinkAction enumeration; used to verify the configured action.
  private static final Set ALL_ACTION_OPTIONS = EnumSet.allOf(DocumentLinkAction.class);

  public void setDocumentAction(DocumentLinkAction documentAction) {
    _documentAction = documentAction;
  }

  public void setDocument(String documentExpression) {
    _document.set(documentExpression);
  }

  protected void onPrecompile() {
    super.onPrecompile();

    /*
     Replace the user-specified action with a browser-side action that renders the document JavaScript
     and still fires the original listener.
    */
    _customActionListener = getActionListener();
    // A final local is needed so the anonymous class can capture the listener.
    final ActionListener customActionListener = _customActionListener;
    copyActionFrom(new BrowserSideActionListener() {

      private ActionListener _customActionListener = customActionListener;

      public void onAction(SymbolProviderElement eventSource, WidgetEvent event) {
        if (_customActionListener != null) { // if there is one, fire it
          _customActionListener.action(eventSource, event);
        }
      }

      public String getJavascript(PCFElement provider) {
        DocumentLinkWidget link = (DocumentLinkWidget) provider;
        Document document = link.getDocument();
        if (document != null) {
          if (document.isCachedContentExists()) {
            // Only when the content is cached does the link call docAction, passing the action
            // name and the widget's render id as quoted JavaScript strings; a null document yields
            // an empty script.
            return "gw.DocumentUtil.docAction(" +
              JavaScriptRenderUtil.stringLiteral(link.getDocumentAction().toString()) + "," +
              JavaScriptRenderUtil.stringLiteral(link.getRenderId(null)) + ", 'fromLink')";
          }
          else {
            return "gw.DocumentUtil.showAlert('', '" + JavaScriptRenderUtil.escapeForJavaScriptString( PLDisplayKeys.Java_Document_ViewFailure ) + "');";
          }
        }
        return "";
      }
    });
  }

  public DocumentLinkAction getDocumentAction() {
    return _documentAction;
  }

  public BaseMethodCall getDocument() {
    return _document.get();
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // The field stays null, and this check is skipped, if onPrecompile has not run.
    if ((_customActionListener != null) && ( _customActionListener instanceof  BrowserSideActionListener )){
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_DocumentLinkWidget_ActionMustBeServerSide);
    }

    // EnumSet.contains returns false for null, so a link with no action set also gets this error.
    if (!ALL_ACTION_OPTIONS.contains(getDocumentAction())) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_DocumentLinkWidget_DocumentActionMustBeValid);
    }
  }

}
