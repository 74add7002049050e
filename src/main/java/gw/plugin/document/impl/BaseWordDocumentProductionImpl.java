/*
 * Supplies the Word settings for the mail-merge base class: the script resources are the platform
 * script resource, WordMerge.js and Utility.js, in that order. The created MIME type is
 * application/msword. The three-argument asynchronous overload always throws
 * UnsupportedOperationException.
 */
package gw.plugin.document.impl;

import com.elnovio.pl.document.DocumentsUtilBaseInternal;

import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.Map;

/**
 * The base class for Word-based document production
 */
public abstract class BaseWordDocumentProductionImpl extends BaseMailMergeDocumentProductionImpl{

	private static final String WORDMERGE_SCRIPT = "WordMerge.js";
	private static final String UTILITY_SCRIPT   = "Utility.js";

  protected String[] getMergeScriptResourceNames ()
	{
    return new String[] { DocumentsUtilBaseInternal.getScriptResourcePlatform(), WORDMERGE_SCRIPT,UTILITY_SCRIPT };
	}

	@Override
	protected String getCreatedDocumentMimeType() {
		return "application/msword";
	}

	public String createDocumentAsynchronously(
			IDocumentTemplateDescriptor templateDescriptor, Map parameters,
			Map formValues) {
		throw new UnsupportedOperationException("Asynchronous client-side MailMerge-based generation is not supported!");
	}

}
