// Stand-in for the preferences holder a database file lookup names (the readable name prefs.PrefsHolder).
package prefs;

public class PrefsHolder {
}
