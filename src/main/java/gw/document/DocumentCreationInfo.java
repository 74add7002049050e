/*
 * Collects the state of creating one Document from a template: the chosen template descriptor, the
 * uploaded or generated file, the creation script and the values the user enters for the
 * template's context objects. Setting a template descriptor copies its metadata onto the Document
 * and then clears the script, contents, extension, file and context object values, so callers pick
 * the template first and then fill in values, script and file. Context object values pass through
 * ContextObjectValueMap, which moves bean values into the Document's bundle, and values from an
 * optional GlobalContextProducer are put back after each reset. Private state is reached from
 * outside through the friend accessor registered in the static block.
 */
package gw.document;

import com.elnovio.commons.entity.type.predicate.InternalFieldPropertyPredicate;
import com.elnovio.pl.document.DocumentCreationInfoAccessor;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.request.DocumentUploadWebFile;
import com.elnovio.pl.web.document.DocumentWebFileInfo;
import com.elnovio.pl.web.document.StreamWebFile;

import gw.api.web.WebFile;
import gw.datatype.DataTypes;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.document.entity.Document;
import gw.pl.document.entity.DocumentTemplateSearchResults;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Holder of information needed for creating a document from template
 */
@PublishInGosu
public class DocumentCreationInfo implements DocumentWebFileInfo {

    private Document _document;  // the linked Document
    private WebFile _file;  // file for upload
    /**
     * Name of the file last passed to setFile, used to tell whether the Document name still
     * follows the file name.
     */
    private String _oldFileName;
    private DocumentTemplateSearchResults _documentTemplateSearchResults;  // search results used for building IDocumentTemplateDescriptor
    private IDocumentTemplateDescriptor _documentTemplateDescriptor;  // IDocumentTemplateDescriptor that corresponds to the linked Document
    private String _documentCreationScript; // document creation script, only valid when _documentCreationScriptRun is true
    private boolean _documentCreationScriptRun; // whether we've run the creation script yet
    private boolean _commitRequested;  // whether committing the document was requested
    private String _documentCreationContents; // generated document contents
    /**
     * Extension of the generated contents; cleared together with them when a new template
     * descriptor is set.
     */
    private String _documentCreationFileExt;
    /**
     * Path held before the latest setDocumentFilePath call; read only through the friend accessor.
     */
    private String _priorDocumentFilePath;
    private String _documentFilePath;

    private HashMap<String, Object> _defaultValueMap = new HashMap();  // context object default values, used for resetting
    private HashMap<String, Object> _possibleValuesMap = new HashMap();  // context object possible values
    
    /**
     * Filled once by the GlobalContextProducer given to the constructor and copied into
     * ContextObjectValueMap on each reset.
     */
    private HashMap<String, Object> _globalValuesMap = new HashMap();

    /**
     * Public field; since it is a ContextObjectValueMap, each put call rebinds a bean value into
     * the Document's bundle.
     */
    public Map<String, Object> ContextObjectValueMap = new ContextObjectValueMap(); // values from user for context object fields

    /**
     * Same as the two-argument constructor with no global values.
     */
    public DocumentCreationInfo(Document document) {
        this(document, null);
    }

    public DocumentCreationInfo(Document document, GlobalContextProducer globalValuesProducer) {
        super();
        _document = document;
        if (document != null) {
            // Registers this object with the Document as its DocumentWebFileInfo.
            InternalMethods.asDocumentInternal(document).setDocumentWebFileInfo(this);
        }
        if (globalValuesProducer != null) {
            // The producer fills _globalValuesMap now, but those values reach
            // ContextObjectValueMap only when resetContextObjectValues runs, which happens when a
            // template descriptor is set.
            globalValuesProducer.setContext(_globalValuesMap);
        }
    }

    public String getDocumentFilePath() { return _documentFilePath; }
    private String getPriorDocumentFilePath() { return _priorDocumentFilePath; }
    /**
     * Keeps the previous path: after setDocumentFilePath("a") and then setDocumentFilePath("b"),
     * the prior path is "a" and the current one "b".
     */
    public void setDocumentFilePath(String s) { _priorDocumentFilePath = _documentFilePath; _documentFilePath = s; }

    public Document getDocument() {
        return _document;
    }

    public WebFile getFile() {
        return _file;
    }

    /**
     * A null file only clears _file and leaves the Document and _oldFileName untouched, as
     * resetCreationInfo uses it.
     */
    public void setFile(WebFile file) {
        _file = file;
        if (_document != null && file != null) {
            String fileName = _file.getName();
            // Renames the Document only when it has no name or its name still equals the trimmed
            // name of the previous file, so a typed name is kept; e.g. with old file "memo.doc"
            // and name "memo", uploading "letter.pdf" renames it to "letter".
            if (StringUtils.isEmpty(_document.getName()) ||
                    _document.getName().equals(getTrimmedFileName(_oldFileName))) {
                _document.setName(getTrimmedFileName(fileName));
            }
            _document.setMimeType(_file.getMIMEType());
            _document.setDMS(true);
            // Only uploads from the web request record a file path; stream files leave the path
            // unchanged.
            if( file instanceof DocumentUploadWebFile )
            {
            	setDocumentFilePath( file.getName() );
            }
            // Remembered after the rename check so the next call compares against this file.
            _oldFileName = file.getName();
        }
    }

    /**
     * Wraps the stream as a StreamWebFile, so no document file path is recorded.
     */
    public void setFile(String name, String mimeType, InputStream inputStream) {
        setFile(new StreamWebFile(name, mimeType, inputStream));
    }

    /**
     * Strips directories and the last extension, then caps the length; e.g.
     * "C:\docs/report.v2.pdf" becomes "report.v2.pdf" after the last slash and then "report.v2".
     * Empty or null input yields "".
     */
    private String getTrimmedFileName(String docName) {
        if (StringUtils.isEmpty(docName)) {
            return "";
        }
        String trimmed = docName;
        if (trimmed.indexOf('/') > -1) {
            trimmed = trimmed.substring(trimmed.lastIndexOf('/') + 1);
        }
        if (trimmed.indexOf('\\') > -1) {
            trimmed = trimmed.substring(trimmed.lastIndexOf('\\') + 1);
        }
        int extensionIndex = trimmed.lastIndexOf('.');
        if (extensionIndex > -1) {
            trimmed = trimmed.substring(0, extensionIndex);
        }
        // Taken from the constrained data type of Document's name property, so the cut follows
        // that property's configured length.
        int nameLength = DataTypes.get(Document.NAME_PROP.get()).asConstrainedDataType().getLength(null, Document.NAME_PROP.get());
        if (trimmed.length() > nameLength) {
            trimmed = trimmed.substring(0, nameLength);
        }
        return trimmed;
    }

    @Deprecated
    public DocumentTemplateSearchResults getDocumentTemplateSearchResults() {
        return _documentTemplateSearchResults;
    }

    @Deprecated
    public void setDocumentTemplateSearchResults(DocumentTemplateSearchResults documentTemplateSearchResults) {
        _documentTemplateSearchResults = documentTemplateSearchResults;
        try {
            // Fetches the full descriptor from the template source plugin using the result's
            // template ID and locale; a plugin failure is rethrown as a user-displayable error.
            IDocumentTemplateSource templateSource = PLDependencies.getPluginConfig().getPlugin(IDocumentTemplateSource.class);
            setDocumentTemplateDescriptor(templateSource.getDocumentTemplate(documentTemplateSearchResults.getTemplateID(), InternalMethods.asDocumentTemplateSearchResultsInternal(documentTemplateSearchResults).getLocale()));
        } catch (PluginException e) {
            throw new UserDisplayableException(PLDisplayKeys.Java_Document_Template_Plugin_Exception);
        }
    }

    @Deprecated
    public void setDocumentTemplateSearchResults(IDocumentTemplateSource docTemplateSource, IDocumentTemplateDescriptor documentTemplate) {
        DocumentTemplateSearchResults fakeSearchResults = DocumentTemplateSearchResults.TYPE.newInstance(new EntityBundleImpl());
        fakeSearchResults.setName(documentTemplate.getName(null));
        fakeSearchResults.setTemplateID(documentTemplate.getTemplateId());
        setDocumentTemplateDescriptor(documentTemplate);
    }

    public IDocumentTemplateDescriptor getDocumentTemplateDescriptor() {
        return _documentTemplateDescriptor;
    }

    public void setDocumentTemplateDescriptor(IDocumentTemplateDescriptor documentTemplateDescriptor) {
        // Ignored when a descriptor with the same template ID and locale is already set, so
        // entered values survive reselecting the same template; the null check comes first because
        // sampleTemplate reads the current descriptor.
        if (_documentTemplateDescriptor == null || !sampleTemplate(documentTemplateDescriptor)) {
            _documentTemplateDescriptor = documentTemplateDescriptor;
            if (_document != null) {
                // Copies the template's locale, then every metadata property that the Document
                // type has and that is not an internal field.
                _document.setLocale(documentTemplateDescriptor.getLocale());
                IEntityType documentType = _document.getIntrinsicType();
                String[] propNames = _documentTemplateDescriptor.getMetadataPropertyNames();
                for (String propName : propNames) {
                    IPropertyInfo property = documentType.getTypeInfo().getProperty(propName);
                    if (property != null && !InternalFieldPropertyPredicate.INSTANCE.evaluate(property)) {
                        Object value = null;
                        try {
                            value = _documentTemplateDescriptor.getMetadataPropertyValue(propName);
                            // String metadata is converted to the property's type: "true" becomes
                            // Boolean.TRUE for a Boolean property, "12" becomes Integer 12 for an
                            // Integer property, and for a typekey property the string is looked up
                            // in that type list. Once converted the value is no longer a String,
                            // so the later checks skip it.
                            if (property.getFeatureType().isAssignableFrom(TypeSystem.get(Boolean.class)) && value instanceof String) {
                                value = Boolean.valueOf((String) value);
                            }
                            if (property.getFeatureType().isAssignableFrom(TypeSystem.get(Integer.class)) && value instanceof String) {
                                value = Integer.valueOf((String) value);
                            }
                            if (property.getFeatureType().isAssignableFrom(TypeSystem.get(BigDecimal.class)) && value instanceof String) {
                                value = new BigDecimal((String) value);
                            }
                            if (property.getFeatureType() instanceof ITypeList && value instanceof String) {
                                ITypeList typeList = (ITypeList) property.getFeatureType();
                                value = typeList.getTypeKey((String) value);
                            }
                            _document.setFieldValue((IEntityPropertyInfo) property, value);
                        } catch (Exception e) {
                            PLLoggerCategory.DOCUMENT_ADAPTER_PLUGIN.warn("Tried to set document property from template, but failed. Property: " + propName + ", value: " + value);
                        }
                    }
                }
            }
            // A new template invalidates everything derived from the old one: script, contents,
            // extension, run flag, file and all context object values.
            resetCreationInfo();
        }
    }

    /**
     * Same template when both the template ID and the locale match the current descriptor.
     */
    private boolean sampleTemplate(IDocumentTemplateDescriptor documentTemplateDescriptor) {
        return documentTemplateDescriptor.getTemplateId().equals(_documentTemplateDescriptor.getTemplateId()) &&
                documentTemplateDescriptor.getLocale() == _documentTemplateDescriptor.getLocale();
    }

    private void resetCreationInfo() {
        setDocumentCreationScript(null);
        setDocumentCreationContents(null);
        setDocumentCreationFileExt(null);
        setDocumentCreationScriptRun(false);
        // setFile(null) clears the file without touching the Document.
        setFile(null);
        resetContextObjectValues();
    }

    private void resetContextObjectValues() {
        ContextObjectValueMap.clear();
        // Global values are reapplied through put one entry at a time, so bean values go through
        // the bundle mapping of ContextObjectValueMap.
        for (Map.Entry<String, Object> entry : _globalValuesMap.entrySet()) {
            ContextObjectValueMap.put(entry.getKey(), entry.getValue());
        }
        _defaultValueMap.clear();
        _possibleValuesMap.clear();
    }

    public Object getContextObjectValue(String contextObjectName) {
        return ContextObjectValueMap.get(contextObjectName);
    }

    /**
     * Goes through ContextObjectValueMap.put, so a bean value is stored as its copy in the
     * Document's bundle.
     */
    public void setContextObjectValue(String contextObjectName, Object contextObjectValue) {
        ContextObjectValueMap.put(contextObjectName, contextObjectValue);
    }

    public Object getDefaultContextObjectValue(String contextObjectName) {
        return _defaultValueMap.get(contextObjectName);
    }

    /**
     * Also sets the current value, so a context object starts out at its default.
     */
    public void setDefaultContextObjectValue(String contextObjectName, Object defaultValue) {
        _defaultValueMap.put(contextObjectName, defaultValue);
        ContextObjectValueMap.put(contextObjectName, defaultValue);
    }

    /**
     * Null when no possible values were set for the name.
     */
    public Object[] getPossibleContextObjectValues(String contextObjectName) {
        return (Object[]) _possibleValuesMap.get(contextObjectName);
    }

    public void setPossibleContextObjectValues(String contextObjectName, Object[] possibleValues) {
        _possibleValuesMap.put(contextObjectName, possibleValues);
    }

    private Map<String, Object> getContextObjectMap() {
        // Read-only view of the live map for the friend accessor; later changes show through it.
        return Collections.unmodifiableMap(ContextObjectValueMap);
    }

    private String getDocumentCreationContents() {
        return _documentCreationContents;
    }

    private void setDocumentCreationContents(String documentCreationContents) {
        _documentCreationContents = documentCreationContents;
    }

    public String getDocumentCreationScript() {
        return _documentCreationScript;
    }

    public void setDocumentCreationScript(String documentCreationScript) {
        _documentCreationScript = documentCreationScript;
        // A new script clears the run flag, so it counts as not yet run.
        _documentCreationScriptRun = false;
    }

    private boolean isDocumentCreationScriptRun() {
        return _documentCreationScriptRun;
    }

    private void setDocumentCreationScriptRun(boolean documentCreationScriptRun) {
        _documentCreationScriptRun = documentCreationScriptRun;
    }

    private boolean isCommitRequested() {
        return _commitRequested;
    }

    public void setCommitRequested(boolean commitRequested) {
        _commitRequested = commitRequested;
        // Requesting a commit revalidates the model of the navigator's current top location;
        // clearing the request does not.
        if (commitRequested) {
            // revalidate the model of the current top location
            PLDependencies.getNavigator().getTopLocation().reValidateModel();
        }
    }

    private String getDocumentCreationFileExt() {
        return _documentCreationFileExt;
    }

    private void setDocumentCreationFileExt(String documentCreationFileExt) {
        _documentCreationFileExt = documentCreationFileExt;
    }

    public DynamicWidgetInfo[] getDynamicWidgetInformation() {
        // Builds one DynamicWidgetInfo per context object name of the descriptor, in the
        // descriptor's order, with showNoneSelected taken from whether the object allows null;
        // empty when no descriptor is set.
        if (_documentTemplateDescriptor == null) {
            return new DynamicWidgetInfo[0];
        }
        String[] contextObjectNames = _documentTemplateDescriptor.getContextObjectNames();
        List<DynamicWidgetInfo> dynamicWidgetInfoList = new ArrayList<DynamicWidgetInfo>();
        for (String contextObjectName : contextObjectNames) {
            dynamicWidgetInfoList.add(new DynamicWidgetInfo(contextObjectName,
                    _documentTemplateDescriptor.getContextObjectType(contextObjectName),
                    _documentTemplateDescriptor.getContextObjectDisplayName(contextObjectName),
                    _documentTemplateDescriptor.getContextObjectDefaultValueExpression(contextObjectName),
                    _documentTemplateDescriptor.getContextObjectPossibleValuesExpression(contextObjectName),
                    _documentTemplateDescriptor.getContextObjectAllowsNull(contextObjectName)));
        }
        return dynamicWidgetInfoList.toArray(new DynamicWidgetInfo[dynamicWidgetInfoList.size()]);
    }

    /**
     * A nested class representing context objects and how they should be displayed in a widget.
     */
    @PublishInGosu
    public static class DynamicWidgetInfo {
        private String _name;
        private String _type;
        private String _displayName;
        private String _defaultValueExpression;
        private String _possibleValuesExpression;
        /**
         * True when the template says the context object allows null.
         */
        private boolean _showNoneSelected;

        public DynamicWidgetInfo(String name, String type, String displayName, String defaultValueExpression, String possibleValuesExpression, boolean showNoneSelected) {
            _name = name;
            _type = type;
            _displayName = displayName;
            _defaultValueExpression = defaultValueExpression;
            _possibleValuesExpression = possibleValuesExpression;
            _showNoneSelected = showNoneSelected;
        }

        public String getName() {
            return _name;
        }

        public String getType() {
            return _type;
        }

        public String getDisplayName() {
            return _displayName;
        }

        public String getDefaultValueExpression() {
            // An empty or missing expression is returned as the text "null", so callers always get
            // a non-empty expression string.
            if (StringUtils.isEmpty(_defaultValueExpression)) {
                return "null";
            }
            return _defaultValueExpression;
        }

        public String getPossibleValuesExpression() {
            // Same fallback to "null" as getDefaultValueExpression.
            if (StringUtils.isEmpty(_possibleValuesExpression)) {
                return "null";
            }
            return _possibleValuesExpression;
        }

        public boolean isShowNoneSelected() {
            return _showNoneSelected;
        }
    }

    /**
     * Inner class tied to this object's Document: a KeyableBean value is replaced by the bean with
     * the same ID already in the Document's bundle, or else added to that bundle, so beans stored
     * through put share one bundle. Bean values need a non-null Document.
     */
    public class ContextObjectValueMap extends HashMap<String, Object> {
        @Override
        public Object put(String key, Object value) {
            Object valueToSet = value;
            if (valueToSet instanceof KeyableBean) {
                KeyableBean bean = (KeyableBean) valueToSet;
                Bundle docBundle = _document.getBundle();
                // Looking up by ID first reuses the bundle's own copy instead of adding a second
                // bean with the same ID.
                if (InternalMethods.asBundleInternal(docBundle).getBeanInBundle(bean.getID()) != null) {
                    valueToSet = InternalMethods.asBundleInternal(docBundle).getBeanInBundle(bean.getID());
                } else {
                    valueToSet = docBundle.add(bean);
                }
            }
            return super.put(key, valueToSet);
        }
    }

    public interface GlobalContextProducer {

        /**
         * Called once from the constructor with the map to fill; those entries seed the context
         * object values at every reset.
         */
        void setContext(Map<String, Object> globalValuesMap);

    }
    
    static {
        // Gives code outside this class access to the private creation state through
        // DocumentCreationInfoAccessor; each method delegates to the matching private member.
        DocumentCreationInfoAccessor.FRIEND_ACCESSOR.init(new DocumentCreationInfoAccessor.FriendAccess() {

            public String getDocumentCreationContents(DocumentCreationInfo dci) {
                return dci.getDocumentCreationContents();
            }

            public void setDocumentCreationContents(DocumentCreationInfo dci, String documentCreationContents) {
                dci.setDocumentCreationContents(documentCreationContents);
            }

            public String getDocumentCreationFileExt(DocumentCreationInfo dci) {
                return dci.getDocumentCreationFileExt();
            }

            public void setDocumentCreationFileExt(DocumentCreationInfo dci, String documentCreationFileExt) {
                dci.setDocumentCreationFileExt(documentCreationFileExt);
            }

            public String getPriorDocumentFilePath(DocumentCreationInfo dci) { 
                return dci.getPriorDocumentFilePath(); 
            }
            
            public boolean isCommitRequested(DocumentCreationInfo dci) {
                return dci.isCommitRequested();
            }

            public boolean isDocumentCreationScriptRun(DocumentCreationInfo dci) {
                return dci.isDocumentCreationScriptRun();
            }

            public void setDocumentCreationScriptRun(DocumentCreationInfo dci, boolean documentCreationScriptRun) {
                dci.setDocumentCreationScriptRun(documentCreationScriptRun);
            }

            public Map<String, Object> getContextObjectMap(DocumentCreationInfo dci) {
                return dci.getContextObjectMap();
            }

        });
    }
    
}
