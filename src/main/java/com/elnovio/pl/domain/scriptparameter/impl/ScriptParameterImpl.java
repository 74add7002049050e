/*
 * Stores a named configuration value in whichever typed column its parameter type selects.
 * getOrCreateParameter either returns the cached parameter for a name, creates and commits one
 * with the configured type and default value, or commits a corrected type when the cached one
 * differs. getValue reads back the value column named by a property info.
 */
package com.elnovio.pl.domain.scriptparameter.impl;

import com.google.common.base.Objects;
import com.elnovio.pl.domain.scriptparameter.gen.ScriptParameterStub;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.gosu.ScriptParameterPropertyInfo;
import com.elnovio.pl.system.gosu.entity.ScriptParameterPack;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.scriptparameter.entity.ScriptParameter;
import gw.pl.scriptparameter.typekey.ScriptParameterType;

import java.math.BigDecimal;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class ScriptParameterImpl extends
		ScriptParameterStub implements UpdateCallback, InsertCallback, ScriptParameterInternal
{

	@Override
	public void initNew()
	{
		// New parameters start as decimal; getOrCreateParameter then overwrites this with the
		// configured typekey.
		this.setParameterType(ScriptParameterType.TC_DECIMAL.get());//default parameter type
		super.initNew();
	}

	@Override
	public String getAccessorName()
	{
		// Codes group and user are returned unchanged, and any other code gets Value appended, so
		// a code of string would give stringValue; a null parameter type throws
		// NullPointerException here.
		String code = getParameterType().getCode();
		if ("group".equals(getParameterType().getCode()) || "user".equals(code))
			return code;
		return code + "Value";
	}


	@Override
	public String getDescription()
	{
		return ScriptParameterPack.getDescription(getParameterName());
	}

	/**
	 * Gets the value for this script parameter based on the type.
	 * @param propInfo
	 *  property info describing which column holds the value of this parameter
	 */
	public Object getValue(ScriptParameterPropertyInfo propInfo) {
		IEntityPropertyInfo propertyInfo = propInfo.getParamPack().getProperty();
		Object value;
		if (propertyInfo instanceof ILinkPropertyInfo) {
			//links are resolved to the linked entity
			value = getFieldValue(propertyInfo);
		} else {
			//other types read the raw column value
			value = getRawFieldValue(propertyInfo);
		}

		//decimal values are stored as strings
		if (ObjectUtils.equals(propertyInfo, DECIMALVALUE_PROP.get())) {
			// Only the decimal column is converted: a null or empty string becomes null, and any
			// other text must parse as a BigDecimal or NumberFormatException is thrown, e.g. 12.50
			// becomes a BigDecimal with scale 2.
			if (StringUtils.isEmpty((String) value)) {
				value = null;
			} else {
				value = new BigDecimal((String)value);
			}
		}
		return value;
	}

	public static ScriptParameterImpl getOrCreateParameter(ScriptParameterPropertyInfo propInfo)
	{
		if (propInfo == null) {
			throw new IllegalArgumentException("Tried to get or create a ScriptParameter for a null ScriptParameterPropertyInfo");
		}
		// A cache hit is reused as is when its type already matches the pack's typekey.
		ScriptParameterImpl sp = (ScriptParameterImpl) PLDependencies.getScriptParameterCache()
				.getScriptParameterByName(propInfo.getName());
		if (sp == null) {
			// A fresh bundle is committed at once, so creation does not depend on any caller's
			// bundle.
			Bundle b = new EntityBundleImpl();
			sp = (ScriptParameterImpl) ScriptParameter.TYPE.newInstance(b);
			sp.setParameterName(propInfo.getName());
			sp.setParameterType(propInfo.getParamPack().getTypeTypekey());
			sp.setFieldValue(propInfo.getParamPack().getProperty(), propInfo.getParamPack().getDefaultValueForDB());
			b.commit();
		} else if (!Objects.equal(sp.getParameterType(), propInfo.getParamPack().getTypeTypekey())) {
			//stored type differs from the configured one, so update it
			Bundle b = new EntityBundleImpl();
			// The cached entity is added to the new bundle and sp is reassigned to the returned
			// instance, so the type change is made on the bundle's copy and that copy is returned.
			sp = b.add(sp);
			sp.setParameterType(propInfo.getParamPack().getTypeTypekey());
			b.commit();
		}
		return sp;
	}

	@Override
	public void beforeUpdate()
	{
		PLLoggerCategory.CONFIG.info("Script parameter " + this.getParameterName() + " value changed.");
	}

	@Override
	public void beforeInsert()
	{
		PLLoggerCategory.CONFIG.info("Script parameter " + this.getParameterName() + " value added.");
	}
}
