/*
 * Fills the form fields of a PDF template with the BFO library and returns the rendered PDF bytes.
 * doPDFMerge decides where the merge runs. It runs locally through doLocalServerPDFMerge, unless
 * the BatchServerOnly parameter is true and this server is not a batch server. In that case it
 * forwards the template ID, locale code and field arrays to doRemotePDFMerge on another server,
 * which reloads the descriptor and merges there. The license key is set in the constructor from
 * configuration, then set again by setParameters when the plugin parameter is non-empty, so the
 * plugin value wins. setParameters must run before doPDFMerge.
 */
package gw.plugin.document.impl;

import com.elnovio.pl.system.cluster.AcceptsForwardedCalls;
import com.elnovio.pl.system.cluster.ForwardingProxyBase;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.system.PLConfigParameters;
import gw.api.util.DisplayableException;
import gw.i18n.ILocale;
import gw.pl.community.typekey.LanguageType;
import gw.pl.logging.LoggerCategory;
import gw.plugin.InitializablePlugin;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;
import gw.plugin.document.IPDFMergeHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.faceless.pdf2.Form;
import org.faceless.pdf2.FormCheckbox;
import org.faceless.pdf2.FormElement;
import org.faceless.pdf2.FormRadioButton;
import org.faceless.pdf2.FormText;
import org.faceless.pdf2.PDF;
import org.faceless.pdf2.PDFReader;

/**
 * BFO PDF Merge Handler for document production
 * <p/>
 * The BFO license key is taken from the PDFMergeHandlerLicenseKey config parameter and can be
 * overridden by the "LicenseKey" plugin parameter.
 * <p/>
 * If the plugin parameter "BatchServerOnly" is true, PDF merges are forwarded to a batch server
 * when the current server is not one.
 */
public class BFOMergeHandler extends ForwardingProxyBase  implements IPDFMergeHandler, InitializablePlugin
{
  /**
   * Plugin parameter names, looked up in the map passed to setParameters.
   */
  private static final String LICENSE_KEY_PARAM  = "LicenseKey";
  private static final String BATCH_SERVER_ONLY_PARAM = "BatchServerOnly";
  /**
   * Kept from setParameters; doPDFMerge reads BatchServerOnly from it on every call.
   */
  private Map _params;

  public BFOMergeHandler()
  {
    // A null or empty configured key skips setLicenseKey rather than setting a blank one.
    String licenseKey = PLConfigParameters.PDFMergeHandlerLicenseKey.getValue();
    if( !StringUtils.isEmpty( licenseKey ) )
    {
      PDF.setLicenseKey( licenseKey );
    }
  }

  /**
   * Forwarded calls are resolved against the runtime class, so a subclass's methods can also be
   * forwarding targets.
   */
  @Override
  protected Class getImplementingClass()
  {
    return getClass();
  }

  /**
   * getMethod finds only public methods, declared or inherited, so doRemotePDFMerge must stay
   * public to receive forwarded calls.
   */
  @Override
  protected Method getMethodFromName( String methodName, Class[] paramTypes ) throws NoSuchMethodException
  {
    return this.getClass().getMethod(methodName, paramTypes );
  }

  public void setParameters(Map params)
  {
    _params = params;
    // PDF.setLicenseKey is static, so a non-empty plugin key replaces the configured one for every
    // use of the library, not just this instance.
    String licenseKey = (String) params.get( LICENSE_KEY_PARAM );
    if( !StringUtils.isEmpty( licenseKey ) )
    {
      PDF.setLicenseKey( licenseKey );
    }
  }

  public byte[] doPDFMerge(IDocumentTemplateDescriptor templateDescriptor, String[] names, String[] values) {
    // A missing parameter means a local merge; a missing setParameters call leaves _params null
    // and throws before any merge.
    boolean mergeOnlyOnBatchServer = "true".equalsIgnoreCase((String)_params.get(BATCH_SERVER_ONLY_PARAM));
    // The flag is compared case-insensitively: "TRUE" forwards, while "yes" or a missing value
    // merges locally.
    if (mergeOnlyOnBatchServer && !isBatchServer()) {
      try {
        ILocale locale = templateDescriptor.getLocale();
        // Only the locale code crosses servers; a null locale stays null, and the receiving
        // overload rebuilds the locale from the code.
        String localeCode = locale == null ? null : locale.getCode();
        // The Class array selects the String-locale overload of doRemotePDFMerge, and the returned
        // object is cast back to the merged bytes.
        return (byte[]) forwardCall("doRemotePDFMerge",
            new Class[] { String.class, String.class, String[].class, String[].class }, new Object[] { templateDescriptor.getTemplateId(), localeCode, names, values });
      } catch (Exception e) {
        // Any exception from forwardCall is wrapped, with the original kept as the cause.
        throw new RuntimeException("Could not do PDF Generation!", e);
      }
    } else {
      return doLocalServerPDFMerge(templateDescriptor, names, values);
    }
  }

  /**
   * Takes an ILocale directly, and otherwise follows the same steps as the String overload below.
   */
  @AcceptsForwardedCalls
  public byte[] doRemotePDFMerge(String templateID, ILocale locale, String[] names, String[] values) {
    IDocumentTemplateSource docSource =  (IDocumentTemplateSource) PLDependencies.getPluginConfig().getPlugin("IDocumentTemplateSource");
    IDocumentTemplateDescriptor template = docSource.getDocumentTemplate(templateID, locale);
    return doLocalServerPDFMerge(template, names, values);
  }

  @AcceptsForwardedCalls
  public byte[] doRemotePDFMerge(String templateID, String localeCode, String[] names, String[] values) {
    IDocumentTemplateSource docSource =  (IDocumentTemplateSource) PLDependencies.getPluginConfig().getPlugin("IDocumentTemplateSource");
    // Rebuilds the locale from its code through the LanguageType typekey; a null code passes a
    // null locale to the template source.
    ILocale locale = localeCode == null ? null : PLDependencies.getLanguages().getGWLanguage(LanguageType.getTypeKey(localeCode), null);
    IDocumentTemplateDescriptor template = docSource.getDocumentTemplate(templateID, locale);
    return doLocalServerPDFMerge(template, names, values);
  }

  /**
   * names and values are parallel arrays: values[i] goes into the field named names[i], so values
   * must be at least as long as names.
   */
  public byte[] doLocalServerPDFMerge(IDocumentTemplateDescriptor templateDescriptor, String[] names, String[] values) {
    InputStream is = null;
    try {
      IDocumentTemplateSource docSource =  (IDocumentTemplateSource) PLDependencies.getPluginConfig().getPlugin("IDocumentTemplateSource");
      is =  docSource.getTemplateAsStream(templateDescriptor.getTemplateId(), templateDescriptor.getLocale());
      // The template is read from the stream opened above, and the finally block closes that
      // stream whether or not the merge succeeds.
      PDF templatePDF = new PDF(new PDFReader(is));
      Form form = templatePDF.getForm();
      List<String> errorFields = new ArrayList<String>();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        String value = values[i];
        // A name that matches no field yields null, which fails every instanceof test below and is
        // recorded as an error.
        FormElement element = form.getElement(name);
        try {
          // Each supported field type receives the value as a string; a value the field refuses
          // throws into the catch below and is recorded there.
          if(element instanceof FormText) {
            ((FormText) element).setValue(value);
          } else if (element instanceof FormRadioButton) {
            ((FormRadioButton) element).setValue(value);
          } else if (element instanceof FormCheckbox) {
            ((FormCheckbox) element).setValue(value);
          } else {
            // Any element type other than text, radio button or check box counts as an error
            // field.
            errorFields.add(name);
          }
        } catch (Exception e) {
          // Per-field failures are logged and collected rather than thrown, so every bad field is
          // reported together instead of stopping at the first.
          LoggerCategory.PLUGIN.warn("On '" + templateDescriptor.getName() + "' field " + name + ": " + e.getMessage());
          errorFields.add(name);
        }
      }
      // With any error field the PDF is never rendered; for example, names {"a","b"} where only
      // "a" exists logs [b] with the available fields and then throws.
      if(!errorFields.isEmpty()) {
        LoggerCategory.PLUGIN.warn("On '" + templateDescriptor.getName() + "' fields " + errorFields + " had errors or was not found.  Available fields: " + availableFields(form));
        throw new DisplayableException(PLDisplayKeys.Java_BFOMergeHandler_FieldErrors.localize(errorFields));
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      templatePDF.render(out);
      out.flush();
      return out.toByteArray();
    } catch (DisplayableException de) {
      throw de;
    } catch ( Exception e ) {
      // The stack trace is logged here because the RuntimeException thrown next carries only the
      // message.
      LoggerCategory.PLUGIN.warn("On '" + templateDescriptor.getName() + "' caught unexpected exception", e);
      throw new RuntimeException("PDF Document Generation failed!: " + e.getMessage());
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // failure to close the template stream is ignored
        }
      }
    }
  }

  /**
   * Builds the field list for the error log: text fields by name, and radio buttons with their
   * option keys. Each entry gets a leading newline and tab so the log prints one field per line.
   * Check boxes and other element types are left out.
   */
  private List<String> availableFields(Form form) {
    List<String> fields = new ArrayList<String>();
    for (Object entryObj : form.getElements().entrySet()) {
      Map.Entry entry = (Map.Entry) entryObj;
      if (entry.getValue() instanceof FormText) {
        fields.add("\n\t" + entry.getKey());
      } else if (entry.getValue() instanceof FormRadioButton) {
        FormRadioButton frb = (FormRadioButton) entry.getValue();
        fields.add("\n\t" + entry.getKey() + "\t\tOptions: " + frb.getOptions().keySet());
      }
    }
    return fields;
  }
}
