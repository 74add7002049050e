/*
 * Gives typed access to the typelist named "ProfilerConfig", with one TC_ constant for each of its
 * seven codes. Every constant is built from TYPE, and the static lookups and readResolve each call
 * TYPE.get(). A key reached by constant, by code, by listing or by deserialization therefore
 * resolves against the same list.
 */
package gw.pl.profiler.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ProfilerConfig extends SubtypeKey { 

  /**
   * Each TC_ constant below is built from TYPE. Static fields initialize in textual order, so this
   * declaration has to stay above them.
   */
  public static final TypeListTypeReference<ProfilerConfig> TYPE = new TypeListIntrinsicTypeCache<ProfilerConfig>("ProfilerConfig");
  public static final TypeKeyReference<ProfilerConfig> TC_BPPROFILERCONFIG = new TypeKeyCache<ProfilerConfig>(TYPE, "BPProfilerConfig");
  public static final TypeKeyReference<ProfilerConfig> TC_MDPROFILERCONFIG = new TypeKeyCache<ProfilerConfig>(TYPE, "MDProfilerConfig");
  public static final TypeKeyReference<ProfilerConfig> TC_PROFILERCONFIG = new TypeKeyCache<ProfilerConfig>(TYPE, "ProfilerConfig");
  public static final TypeKeyReference<ProfilerConfig> TC_SPPROFILERCONFIG = new TypeKeyCache<ProfilerConfig>(TYPE, "SPProfilerConfig");
  public static final TypeKeyReference<ProfilerConfig> TC_WQPROFILERCONFIG = new TypeKeyCache<ProfilerConfig>(TYPE, "WQProfilerConfig");
  public static final TypeKeyReference<ProfilerConfig> TC_WSPROFILERCONFIG = new TypeKeyCache<ProfilerConfig>(TYPE, "WSProfilerConfig");
  public static final TypeKeyReference<ProfilerConfig> TC_WEBPROFILERCONFIG = new TypeKeyCache<ProfilerConfig>(TYPE, "WebProfilerConfig");
  
  public ProfilerConfig(ITypeList type, String code) {
		super(type, code);
	}
	
	/**
	 * The cast assumes the list holds ProfilerConfig keys. A key of any other class would raise
	 * ClassCastException here.
	 */
	public static ProfilerConfig getTypeKey(String code) {
		return  (ProfilerConfig)TYPE.get().getTypeKey(code);
	}

	public static List<ProfilerConfig> getAllTypeKeys() {
		return  TYPE.get().getTypeKeys(true);
	}

  /**
   * On deserialization this swaps the read copy for the list's key with the same code, found
   * through getTypeKey.
   */
  protected Object readResolve() {
    return ProfilerConfig.getTypeKey(getCode());
  }
}
