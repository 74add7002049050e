/*
 * Holds the state for editing an existing Document's details: the Document, an optional new file
 * and whether a new file is to be uploaded.
 */
package gw.document;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.document.DocumentWebFileInfo;
import com.elnovio.pl.web.document.StreamWebFile;

import gw.api.web.WebFile;
import gw.lang.PublishInGosu;
import gw.pl.document.entity.Document;

import java.io.InputStream;

/**
 * Holder of information needed for editing a Document's details
 */
@PublishInGosu
public class DocumentDetailsInfo implements DocumentWebFileInfo {

    private Document _document;  // the linked Document
    private WebFile _file;  // file for upload
    private boolean _uploadFile = false;  // whether we're uploading a new file 

    public DocumentDetailsInfo(Document document) {
        super();
        setDocument(document);
    }

    public Document getDocument() {
        return _document;
    }
    
    private void setDocument( Document document )
    {
        _document = document;
        // Registers this object as the Document's web file info; the Document must not be null.
        InternalMethods.asDocumentInternal(document).setDocumentWebFileInfo(this);
    }

    public WebFile getFile() {
        return _file;
    }

    public void setFile(WebFile file) {
        _file = file;
        // Requires a non-null file; copies its MIME type onto the Document and touches it.
        _document.setMimeType(file.getMIMEType());
        _document.touch();
    }

    public void setFile(String name, String mimeType, InputStream inputStream) {
        setFile(new StreamWebFile(name, mimeType, inputStream));
    }

    public boolean isUploadFile() {
        return _uploadFile;
    }

    public void setUploadFile(boolean uploadFile) {
        _uploadFile = uploadFile;
        // Turning uploading off drops any chosen file; turning it on keeps the current one.
        if( !uploadFile )
        {
            _file = null;
        }
    }
    
}
