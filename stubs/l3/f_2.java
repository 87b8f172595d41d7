// Stand-in for androidx.core's FontsContractCompat.FontInfo (the name l3.f_2 the restored code uses).
package l3;

public class f_2 {
}
