/*
 * Keeps a process-wide registry of profiler tags keyed by name, plus a map from each tag to its
 * category. Each tag constructor registers itself in both maps. getProfilerTagFromTagName returns
 * an existing tag or builds a new ProfilerTag under a lock, so concurrent callers asking for the
 * same name share one instance. The category map holds real entries only while the analysis tool
 * runs, and getProfilerCategory falls back to Other when it finds no category. clear and
 * setProfilerTags let callers swap the whole name registry out and back in.
 */
package gw.api.profiler;

import com.elnovio.commons.profiler.ProfilerAnalysisToolGUIInit;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.util.EmptyMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base class for Profiler tags. Do not use this unless you are notifying the platform developers
 * to use your names in their code.
 */
abstract class ProfilerTagBase implements Comparable<ProfilerTagBase> {
    public static final int NAME_MAX_LENGTH = 100;
    /**
     * Serializes tag creation in getProfilerTagFromTagName, while reads of the concurrent registry
     * stay lock-free.
     */
    private static final Lock lock = new ReentrantLock();

    static Map<String, ProfilerTagBase> profilerTagNamesToProfilerTags = new ConcurrentHashMap<String, ProfilerTagBase>();
    static Map<ProfilerTagBase, ProfilerCategory> profilerTagToCategory;

    static {
        reinitProfilerTagToCategoryMap();
    }

    static void reinitProfilerTagToCategoryMap() {
        // A real concurrent map is kept only while the analysis tool is running; otherwise an
        // EmptyMap is installed in its place.
        if (ProfilerAnalysisToolGUIInit.IS_RUNNING_TOOL)
            profilerTagToCategory = new ConcurrentHashMap<ProfilerTagBase, ProfilerCategory>();
        else {
            profilerTagToCategory = new EmptyMap();
        }
    }

    /**
     * Installs a fresh empty registry and rebuilds the category map, then returns the old registry
     * so a caller can later pass it back to setProfilerTags.
     */
    static Map<String, ProfilerTagBase> clear() {
        final Map<String, ProfilerTagBase> map = ProfilerTagBase.profilerTagNamesToProfilerTags;
        profilerTagNamesToProfilerTags = new ConcurrentHashMap<String, ProfilerTagBase>();
        reinitProfilerTagToCategoryMap();
        return map;
    }

    static void setProfilerTags(Map<String, ProfilerTagBase> map) {
        ProfilerTagBase.profilerTagNamesToProfilerTags = map;
    }

    public static ProfilerTag getProfilerTagFromTagName(String tagName) {
        ProfilerTag profilerTag = (ProfilerTag) profilerTagNamesToProfilerTags.get(tagName);
        if (profilerTag == null)
            try {
                lock.lock();
                // Second lookup under the lock, because another thread may have created the tag
                // between the first check and taking the lock.
                profilerTag = (ProfilerTag) profilerTagNamesToProfilerTags.get(tagName);
                if (profilerTag == null) {
                    tagName = new String(tagName);
                    // The new ProfilerTag registers itself in the registry through the base
                    // constructor, so later lookups find this same instance.
                    profilerTag = new ProfilerTag(tagName);
                }

            } finally {
                lock.unlock();
            }
        return profilerTag;
    }

    public static ProfilerCategory getProfilerCategory(ProfilerTag tag) {
        ProfilerCategory category = profilerTagToCategory.get(tag);

        if (category == null)
            return ProfilerCategory.Other;
        return category;
    }

    private final String _name;

    protected ProfilerTagBase(String name) {
        this(name, ProfilerCategory.Other);
    }

    protected ProfilerTagBase(String name, ProfilerCategory category) {
        validate(name);
        if (name != null) {
            // Names longer than 100 characters are cut to their first 100, and the tag is
            // registered under the cut name.
            if (name.length() > NAME_MAX_LENGTH) {
                name = name.substring(0, NAME_MAX_LENGTH);
            }
        }
        // The registry put replaces any earlier tag with the same name; validate only logs a
        // warning for such a duplicate.
        _name = name;

        // Add in instance of this tag
        profilerTagNamesToProfilerTags.put(name, this);
        profilerTagToCategory.put(this, category);
    }

    public String getName() {return _name;}

    public int compareTo(ProfilerTagBase other) {
        return _name.compareTo(other._name);
    }

    public String toString() {
        return _name;
    }

    private void validate(String name) {
        // A newline in the name is rejected with an exception, but a name already in the registry
        // is only logged and then accepted.
        if (name.contains("\n")) {
            throw new IllegalArgumentException("Invalid profiler tag name (\\n not allowed): " + name);
        }

        // Check for a duplicate.
        if (profilerTagNamesToProfilerTags.containsKey(name))
            PLLoggerCategory.SERVER_PROFILER.warn("Duplicate tag name: " + name + ".");
    }
}
