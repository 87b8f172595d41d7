// Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry (the name g3.g the restored code uses).
package g3;

public class g {
}
