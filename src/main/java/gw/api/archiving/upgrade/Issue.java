package gw.api.archiving.upgrade;

/**
 * Upgrade logic can report issues which occured during step.
 */
public interface Issue {
}
