/*
 * Shows the current value of a document-template picker as text. A value posted in the request
 * wins. Otherwise the model value is turned into a name according to its type, and a String is
 * treated as a template id that is looked up through the IDocumentTemplateSource plugin.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.value.BasePickerValueWidget;
import com.elnovio.pl.web.value.BasePickerValueWidgetConfig;

import gw.pl.document.entity.DocumentTemplateSearchResults;
import gw.pl.logging.LoggerCategory;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

public class DocumentTemplatePickerWidget extends BasePickerValueWidget {
  public DocumentTemplatePickerWidget(BasePickerValueWidgetConfig widgetCompiledElement) {
    super(widgetCompiledElement);
  }

  public String getCurrentValueAsString() {
    if (isValueFromRequestSet()) {
      return getValueFromRequest();
    } else {
      Object modelValue = getModelValue();
      if (modelValue instanceof DocumentTemplateSearchResults) {
        DocumentTemplateSearchResults value = (DocumentTemplateSearchResults) modelValue;
        return value.getName();
      } else if(modelValue instanceof String) {
        // The plugin is fetched by the interface's simple name.
        IDocumentTemplateSource docTemplateSource = (IDocumentTemplateSource) PLDependencies.getPluginConfig().getPlugin(IDocumentTemplateSource.class.getSimpleName());
        String templateId = (String) modelValue;
        // Just get the template name (that's all we want)
        try{
          IDocumentTemplateDescriptor docTemplateDescriptor = docTemplateSource.getDocumentTemplate(templateId);
          // Template was found
          if(docTemplateDescriptor != null){
            // When the template is found, its name is returned with a null locale; when it is not
            // found, the id itself is returned after a warning.
            return docTemplateDescriptor.getName(null);
          } else {
            // no template was found for this template ID, so warn and return the template ID itself
            LoggerCategory.CONFIG.warn(PLDisplayKeys.Java_Document_Template_Source_Template_Not_Found.localize(new String[] {templateId}));
            return templateId;
          }
        } catch (Exception e) {
          // Any lookup failure is logged with the id and the exception message, and an empty
          // string is returned instead of the id.
          String[] args = new String[] {templateId, e.getLocalizedMessage()};
          LoggerCategory.CONFIG.warn(PLDisplayKeys.Java_Document_Template_Source_Template_Retrieval_Exception.localize(args));
          return "";
        }
      } else if(modelValue instanceof IDocumentTemplateDescriptor) {
        return ((IDocumentTemplateDescriptor)modelValue).getName();
      } else {
        // Any other non-null type fails this assertion when assertions are enabled; with
        // assertions off it also yields an empty string.
        assert modelValue == null : "The model value for DocumentTemplatePickerWidget should always either be a DocumentTemplateSearchResultsBase or a String";
        return "";
      }
    }
  }
}
