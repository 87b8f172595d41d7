// Stand-in for Compose's Alignment.Horizontal (the readable name ui.HorizontalAlignment the restored code uses): a d1.HorizontalAlignment.
package ui;

public class HorizontalAlignment extends d1.HorizontalAlignment {
}
