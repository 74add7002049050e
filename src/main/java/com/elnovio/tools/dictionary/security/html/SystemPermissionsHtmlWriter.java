/*
 * Generates the system-permission part of the HTML security dictionary. It writes an index page,
 * list.html, that links each non-retired system permission into a frame named detailFrame, and
 * then one detail page per system permission, retired ones included. The constructor builds two
 * reverse lookups keyed by permission code (roles that grant the code, and permission keys that
 * list it as related) plus a page permission mapping. writeContent only reads these while writing.
 * Each detail page lists the granting roles, the related permission keys, and the page attributes
 * and screen elements that reference the permission directly or through one of those keys.
 */
package com.elnovio.tools.dictionary.security.html;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.tools.dictionary.common.html.HtmlWriterHelper;
import com.elnovio.tools.dictionary.security.model.Page;
import com.elnovio.tools.dictionary.security.model.PageAttributePermissionRef;
import com.elnovio.tools.dictionary.security.model.PermissionKey;
import com.elnovio.tools.dictionary.security.model.Role;
import com.elnovio.tools.dictionary.security.model.ScreenElementPermissionRef;
import com.elnovio.tools.dictionary.security.model.SecurityDictionary;
import com.elnovio.tools.dictionary.security.model.SystemPermission;
import com.elnovio.tools.dictionary.security.model.SystemPermissionRef;

import gw.util.Pair;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

class SystemPermissionsHtmlWriter extends AbstractHtmlWriter
{
	/**
	 * Orders keys by object type and compares the permission only when object types tie, because
	 * ComparisonChain stops at the first non-zero result, so keys for one object type stay
	 * together on the detail page.
	 */
	private static final Comparator<PermissionKey> PERMISSION_KEY_COMPARATOR = new Comparator<PermissionKey>() {
		@Override
		public int compare(PermissionKey o1, PermissionKey o2) {
			return ComparisonChain.start().compare(o1.getObjectType(), o2.getObjectType()).compare(o1.getPermission(),
					o2.getPermission()).result();
		}
	};

	/**
	 * Orders roles by the natural order of their names, giving the Roles section a stable listing.
	 */
	private static final Comparator<Role> ROLE_COMPARATOR = new Comparator<Role>() {
		@Override
		public int compare(Role o1, Role o2) {
			return o1.getName().compareTo(o2.getName());
		}
	};

	/**
	 * Reverse index from system permission code to every role whose permission list references
	 * that code. ArrayListMultimap keeps duplicates, so a role listing the same code twice is
	 * stored twice.
	 */
	private final Multimap<String, Role> _roleBySystemPermission = ArrayListMultimap.create();
	/**
	 * Reverse index from system permission code to every permission key whose related permissions
	 * name that code. It is filled once in the constructor and only read afterwards.
	 */
	private final Multimap<String, PermissionKey> _permissionKeyBySystemPermission;
	/**
	 * Source of the page attribute and screen element references that the two page sections look
	 * up by permission or by key.
	 */
	private final GlobalPagePermissionMapping _pagePermissionMapping;

	public SystemPermissionsHtmlWriter(SecurityDictionary securityDictionary, File outputDir)
	{
		// Detail and index files go into the systempermissions subdirectory, which is the same
		// name that getLinkToSystemPermission puts in its relative href.
		super(securityDictionary, new File(outputDir, "systempermissions"));

		// Inverts role-to-permission into code-to-role, so each detail page finds its roles with
		// one lookup instead of scanning every role.
		for (Role role : _securityDictionary.getRoles().getRoles()) {
			for (SystemPermissionRef permissionRef : role.getPermissions().getSystemPermissionRefs()) {
				_roleBySystemPermission.put(permissionRef.getCode(), role);
			}
		}
		
		_permissionKeyBySystemPermission = ArrayListMultimap.create();
		// Same inversion for permission keys, keyed by the code of each related system permission
		// ref.
		for (PermissionKey permissionKey : _securityDictionary.getPermissionKeys().getPermissionKeys()) {
			for (SystemPermissionRef systemPermissionRef : permissionKey.getRelatedPermissions().getSystemPermissions()) {
				_permissionKeyBySystemPermission.put(systemPermissionRef.getCode(), permissionKey);
			}
		}

		_pagePermissionMapping = new GlobalPagePermissionMapping(_securityDictionary.getPages());
	}

	@Override
	public void writeContent()
			throws IOException
	{
		// The index is written first, then one detail file per system permission in dictionary
		// order, including retired ones that the index leaves out.
		printIndex();
		for (SystemPermission permission : _securityDictionary.getSystemPermissions().getSystemPermissions()) {
			printPermission(permission);
		}
	}

	private void printIndex()
			throws IOException
	{
		try (PrintWriter pw = newPrintWriter(new File(_outputDir, "list.html"))) {
			pw.println("<html>");
			printTitle(pw, "System Permission Info");

			pw.println("<body>");

			printIndexLinks(pw);

			// Entries appear in the dictionary's own order; they are not sorted.
			for (SystemPermission systemPermission : _securityDictionary.getSystemPermissions().getSystemPermissions()) {
				// don't show retired entries
				if (systemPermission.isRetired()) {
					continue;
				}
				
				// The file name is the code plus .html, the same name printPermission writes to,
				// so each link resolves to its detail page.
				String fileName = getHtmlFileForSystemPermission(systemPermission);
				pw.println("<a href='" + fileName + "' target='detailFrame'>" + systemPermission.getCode() + "</a><br>");
			}

			pw.println("</body>");
			pw.println("</html>");
		}
	}

	private void printPermission(final SystemPermission permission)
			throws IOException
	{
		// Multimap.get returns an empty collection for a code with no keys, never null. Making a
		// sorted copy means every later section walks the keys in comparator order.
		try (PrintWriter pw = newPrintWriter(new File(_outputDir, getHtmlFileForSystemPermission(permission)))) {
			final Collection<PermissionKey> relatedPermissionKeys = Ordering.from(PERMISSION_KEY_COMPARATOR).sortedCopy(
					_permissionKeyBySystemPermission.get(permission.getCode()));

			printHeader(pw, permission.getCode());
			// True when at least one related key is object based. A permission with no related
			// keys has an empty collection, so Iterables.any yields false and it is labelled not
			// object based.
			boolean isObjectBased = Iterables.any(relatedPermissionKeys, new Predicate<PermissionKey>() {
				@Override
				public boolean apply(PermissionKey permissionKey) {
					return permissionKey.isObjectBased();
				}
			});
			String name = permission.getCode();
			// A retired permission still gets a detail page, and the marker is appended to its
			// title as underlined text.
			if (permission.isRetired()) {
				name += ": <u>retired</u>";
			}
			// The description line joins the localized object-based label, a dash and the
			// unlocalized name, for example "<label> - Some name".
			String nameDesc = (isObjectBased ? PLDisplayKeys.Java_Dictionary_Security_Permission_ObjectBased_True.localize() :
				PLDisplayKeys.Java_Dictionary_Security_Permission_ObjectBased_False.localize()) + " - " + permission.getUnlocalizedName();
			HtmlWriterHelper.writeTitleBox(name, nameDesc, permission.getDescription(), pw);

			// Sections are written in a fixed order: roles, related keys, page attributes, screen
			// elements.
			printRoles(permission, pw);

			printRleatedPermissionKeys(relatedPermissionKeys, pw);

			printPageAttributeRefs(permission, relatedPermissionKeys, pw);

			printPageScreenElementsRefs(permission, relatedPermissionKeys, pw);

			pw.println("</body>");
			pw.println("</html>");
		}
	}

	private void printRoles(SystemPermission permission, PrintWriter pw)
	{
		// Unlike the other sections, the Roles heading is written even when no role grants the
		// code, leaving an empty section.
		Collection<Role> roles = Ordering.from(ROLE_COMPARATOR).sortedCopy(_roleBySystemPermission.get(permission.getCode()));
		HtmlWriterHelper.writeSubsectionBox("Roles", pw);

		for (Role role : roles) {
			HtmlWriterHelper.writeBasicColumn(pw, role.getName(), RolesHtmlWriter.getLinkToRole(role), "", new String[0], false, false,
					role.getDescription());
		}
	}

	private void printRleatedPermissionKeys(Collection<PermissionKey> relatedPermissionKeys, PrintWriter pw)
	{
		// The whole section, heading included, is skipped when the permission has no related keys.
		if (!relatedPermissionKeys.isEmpty()) {
			HtmlWriterHelper.writeSubsectionBox("Related Application Permission Keys", pw);

			for (PermissionKey permissionKey : relatedPermissionKeys) {
				String elementName = PermissionKeysHtmlWriter.toString(permissionKey);
				String link = PermissionKeysHtmlWriter.getLinkToPermissionKey(permissionKey);
				// The description attribute on PermissionKey is optional, so a missing one is
				// written as an empty string.
				HtmlWriterHelper.writeBasicColumn(pw, elementName, link, "", new String[0], false, false,
						Strings.nullToEmpty(permissionKey.getDescription()));
			}
		}
	}

	private void printPageAttributeRefs(SystemPermission permission, Collection<PermissionKey> relatedPermissionKeys, PrintWriter pw)
	{
		final GlobalPagePermissionMapping.ReferenceMap<PageAttributePermissionRef> refMap = _pagePermissionMapping.getAttributePermissionMap();
		// Direct references come first, then references reached through each related key are
		// appended without removing duplicates. A page reached both directly and via a key
		// therefore appears once per route. The copy into a new list is what makes addAll
		// possible.
		List<Pair<Page, PageAttributePermissionRef>> pageAttributeReferences = Lists.newArrayList(refMap.getReferences(permission));
		for (PermissionKey relatedPermissionKey : relatedPermissionKeys) {
			Collection<Pair<Page, PageAttributePermissionRef>> refs = refMap.getReferences(relatedPermissionKey);
			pageAttributeReferences.addAll(refs);
		}
		if (!pageAttributeReferences.isEmpty()) {
			HtmlWriterHelper.writeSubsectionBox("Related Pages", pw);
			// The display order comes from refMap.sort, not from the order in which references
			// were collected.
			List<Pair<Page, PageAttributePermissionRef>> sortedRefs = refMap.sort(pageAttributeReferences);

			for (Pair<Page, PageAttributePermissionRef> ref : sortedRefs) {
				String pageFileName = PagesHtmlWriter.getLinkToPage(ref.getFirst());
				// A reference with no permission key is labelled as a UI permission reference;
				// otherwise the label links to the key it goes through.
				String titleDesc = ref.getSecond().getPermissionKey() == null ? "UI permission reference" :
					"via " + PermissionKeysHtmlWriter.getLinkToPermissionKey(ref.getSecond().getPermissionKey());
				HtmlWriterHelper.writeBasicColumn(pw, ref.getFirst().getName(), pageFileName, titleDesc, new String[0], false, false, "");
			}
		}
	}

	private void printPageScreenElementsRefs(SystemPermission permission, Collection<PermissionKey> relatedPermissionKeys, PrintWriter pw)
	{
		final GlobalPagePermissionMapping.ReferenceMap<ScreenElementPermissionRef> refMap = _pagePermissionMapping.getScreenElementPermissionMap();

		// Gathers references the same way as the page attribute section: direct ones first, then
		// those via each related key.
		List<Pair<Page, ScreenElementPermissionRef>> screenElementReferences = Lists.newArrayList(refMap.getReferences(permission));
		for (PermissionKey relatedPermissionKey : relatedPermissionKeys) {
			Collection<Pair<Page, ScreenElementPermissionRef>> refs = refMap.getReferences(relatedPermissionKey);
			screenElementReferences.addAll(refs);
		}
		if (!screenElementReferences.isEmpty()) {
			HtmlWriterHelper.writeSubsectionBox("Related Elements", pw);
			List<Pair<Page, ScreenElementPermissionRef>> sortedRefs = refMap.sort(screenElementReferences);

			for (Pair<Page, ScreenElementPermissionRef> ref : sortedRefs) {
				// The title names the attribute and, when the reference goes through a key, adds a
				// "via" link to that key.
				String titleDesc = ref.getSecond().getAttributeName() + " attribute";
				if (ref.getSecond().getPermissionKey() != null) {
					titleDesc += " via " + PermissionKeysHtmlWriter.getLinkToPermissionKey(ref.getSecond().getPermissionKey());
				}
				String elementName = ref.getSecond().getPageElementName();
				String desc = PagesHtmlWriter.getLinkToPage(ref.getFirst()) + " (" + ref.getFirst().getFileName() + ")";
				// The element name fills both the name and link arguments. The description links
				// to the page and shows its file name in parentheses.
				HtmlWriterHelper.writeBasicColumn(pw, elementName, elementName, titleDesc, new String[0], false, false, desc);
			}
		}
	}

	/**
	 * Takes the ref type so that both full permissions and references map to the same code-based
	 * file name.
	 */
	private static String getHtmlFileForSystemPermission(SystemPermissionRef systemPermission)
	{
		return systemPermission.getCode() + ".html";
	}

	static String getLinkToSystemPermission(SystemPermissionRef permission)
	{
		// The link text defaults to the permission code.
		return getLinkToSystemPermission(permission, permission.getCode());
	}

	static String getLinkToSystemPermission(SystemPermissionRef permission, String text)
	{
		// The ../ prefix makes the link resolve from a page in any sibling output subdirectory
		// back into systempermissions.
		return "<a href='../systempermissions/" + getHtmlFileForSystemPermission(permission) + "'>" + text + "</a>";
	}
}
