/*
 * Publishes the platform's documents utility base to Gosu unchanged, with no added members.
 */
package gw.api.document;

import gw.lang.PublishInGosu;

@PublishInGosu
public class DocumentsUtilBase extends gw.document.DocumentsUtilBase
{
}
